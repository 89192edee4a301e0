/*
 * Empty marker interface that FeedsPresenter implements; it declares no methods.
 */
package app.topic.feeds2;

public interface FeedsPresenterContract {
}
