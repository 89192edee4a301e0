/*
 * Bridges a DisposableCallback subscriber to a ResultListener. Error messages pass through
 * unchanged, and success payloads are cast to RecommendFeedsEntity before being handed on.
 */
package app.feeds.data;

import com.mitatro.sufeeds.component_navigation.entity.RecommendFeedsEntity;

import e.x.a.api.DisposableCallback;
import e.x.a.api.ResultListener;

/**
 * 网络请求回调
 */
public class FeedsCallback extends DisposableCallback {

    public final ResultListener callback;

    public FeedsCallback(final FeedsRepository repository,
                         final ResultListener callback) {
        this.callback = callback;
    }

    @Override public void onFailure(final String errorMsg) {
        callback.onFailure(errorMsg);
    }

    @Override public void onSuccess(final Object feedsEntity) {
        // Assumes the subscribed stream emits a RecommendFeedsEntity; any other payload throws
        // ClassCastException here, before the listener is reached.
        RecommendFeedsEntity entity = (RecommendFeedsEntity) feedsEntity;
        callback.onSuccess(entity);
    }
}
