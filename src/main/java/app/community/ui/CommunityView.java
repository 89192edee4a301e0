/*
 * Marker for LoadingTarget objects that CommunityFragment accepts in onResult.
 */
package app.community.ui;

import app.ui.base.LoadingTarget;

public interface CommunityView extends LoadingTarget {
}
