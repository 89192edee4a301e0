/*
 * Presenter-side marker type: a LoadingTarget adding no members.
 */
package app.topic.list2;

import app.ui.base.LoadingTarget;

public interface TopicListView extends LoadingTarget {
}
