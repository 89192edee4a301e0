/*
 * Adds nothing to LoadingView<LoadingTarget>; FeedsFragment implements it as the view.
 */
package app.topic.feeds;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

public interface FeedsPresenter extends LoadingView<LoadingTarget> {
}
