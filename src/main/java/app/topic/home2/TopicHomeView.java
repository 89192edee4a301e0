/*
 * Presenter-side marker type: a LoadingTarget adding no members.
 */
package app.topic.home2;

import app.ui.base.LoadingTarget;

public interface TopicHomeView extends LoadingTarget {
}
