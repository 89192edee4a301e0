/*
 * Marks the route presenter as a LoadingTarget that a RouteView can receive.
 */
package app.route.detail;

import app.ui.base.LoadingTarget;

public interface RoutePresenter extends LoadingTarget {}
