/*
 * Empty marker interface that TopicListPresenter implements; it declares no methods.
 */
package app.topic.list;

public interface TopicListPresenterContract {
}
