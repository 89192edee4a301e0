/*
 * Screen-side contract: a LoadingView over LoadingTarget that adds no members.
 */
package app.topic.home2;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

public interface TopicHomeContract extends LoadingView<LoadingTarget> {
}
