package app.route.list;

import app.ui.base.LoadingTarget;

// 查找公交
public interface SearchPresenter extends LoadingTarget {

}
