/*
 * Raw RxJava Observer that casts each emitted item to TopicListEntity and passes it to the
 * ResultListener. Errors go on as their message, which may be null.
 */
package app.topic.net;

import e.x.a.api.ResultListener;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TopicListObserver implements Observer {

    public final ResultListener callback;

    public TopicListObserver(TopicSubscriptionManager repository, ResultListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Any item that is not a TopicListEntity throws ClassCastException here. Unlike
        // TopicListCallback, this path leaves the topic cache as it is.
        TopicListEntity entity = (TopicListEntity) o;
        callback.onSuccess(entity);
    }

    @Override
    public void onError(Throwable e) {
        callback.onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
