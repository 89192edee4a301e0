/*
 * Marker type with no methods of its own; the fragment stores it and casts it to FeedPresenterImpl
 * to make calls.
 */
package app.topic.feed;

import app.ui.base.LoadingTarget;

public interface FeedPresenter extends LoadingTarget {
}
