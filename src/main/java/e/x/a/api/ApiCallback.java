/*
 * Adapts an Observer of ApiResponse to two callbacks. Code 0 delivers the payload to onSuccess,
 * and any other code passes the server's error object to onApiError. A stream error is wrapped in
 * a new ErrorResponse carrying the throwable's message. Unlike DisposableCallback, it does not
 * keep the Disposable.
 */
package e.x.a.api;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ApiCallback<T> implements Observer<ApiResponse<T>> {
    public abstract void onApiError(ErrorResponse errorResponse);

    public abstract void onSuccess(T data);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(ApiResponse<T> tApiResponse) {
        if (tApiResponse.code == 0) {
            onSuccess(tApiResponse.data);
        } else {
            onApiError(tApiResponse.error);
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.message = e.getMessage();
        onApiError(errorResponse);
    }

    @Override
    public void onComplete() {

    }
}
