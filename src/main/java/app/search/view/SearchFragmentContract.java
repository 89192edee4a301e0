/*
 * A marker interface that ties the search fragment to the LoadingView contract over LoadingTarget
 * and adds no members.
 */
package app.search.view;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

public interface SearchFragmentContract extends LoadingView<LoadingTarget> {
}
