/*
 * Screen-side contract: a LoadingView over LoadingTarget that adds no members.
 */
package app.topic.list2;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

public interface TopicListContract extends LoadingView<LoadingTarget> {

}
