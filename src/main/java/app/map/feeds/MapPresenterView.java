/*
 * Marker type for views. MapIdsBridgeImpl casts it to MapFragment to set itself as presenter.
 */
package app.map.feeds;

public interface MapPresenterView<Presenter> {
}
