package app.route.list;

import app.ui.base.LoadingTarget;

// 附近站点
public interface NearbyPresenter extends LoadingTarget {

}
