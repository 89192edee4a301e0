/*
 * View side of the community screen, typed so results arrive as LoadingTarget.
 */
package app.community.ui;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

public interface CommunityPresenter extends LoadingView<LoadingTarget> {
}
