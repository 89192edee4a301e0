package app.route.list;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

// 查找公交
public interface SearchView extends LoadingView<LoadingTarget> {
}
