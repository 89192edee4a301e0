/*
 * A marker interface with no members. It types the view that MapSearchPresenter receives and casts
 * to MapSearchFragment.
 */
package app.map.search;

public interface PresenterHolder<Presenter> {
}
