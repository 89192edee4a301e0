package app.route.list;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

// 附近站点
public interface NearbyView extends LoadingView<LoadingTarget> {
}
