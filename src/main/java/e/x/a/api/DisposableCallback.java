/*
 * The Disposable is null until onSubscribe runs. After that, a holder can call dispose() on it to
 * stop further delivery. Both a non-zero code and a stream error end at onFailure, so callers
 * handle one failure path.
 */
package e.x.a.api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 实现{@link Observer}接口,在{@link #onSubscribe(Disposable)}
 * 中保存{@link Disposable},在{@link #onNext(ApiResult)}
 * 中将结果分发到{@link #onSuccess(Object)}和{@link #onFailure(String)}.
 */
public abstract class DisposableCallback<T> implements Observer<ApiResult<T>> {
    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(String msg);

    @Override
    public void onNext(ApiResult<T> tApiResult) {
        if (tApiResult.getCode() == 0) {
            onSuccess(tApiResult.getData());
        } else {
            onFailure(tApiResult.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // A throwable's message may be null, so onFailure can receive null here.
        onFailure(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
