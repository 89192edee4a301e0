/*
 * A marker interface that the fragment uses to hold its presenter. It extends LoadingTarget and
 * adds no members of its own.
 */
package app.search.view;

import app.ui.base.LoadingTarget;

public interface SearchViewContract extends LoadingTarget {
}
