/*
 * Adds nothing to LoadingTarget; FeedsFragment casts onResult's argument to this type.
 */
package app.topic.feeds;

import app.ui.base.LoadingTarget;

public interface FeedsView2 extends LoadingTarget {
}
