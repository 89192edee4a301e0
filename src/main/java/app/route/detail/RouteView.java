/*
 * Lets the route fragment act as a loading view that receives its presenter.
 */
package app.route.detail;

import app.ui.base.LoadingView;
import app.ui.base.LoadingTarget;

public interface RouteView extends LoadingView<LoadingTarget> {}
