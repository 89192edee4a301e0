/*
 * Contract for screens that show toasts, loading state and typed results.
 */
package app.ui.base;

public interface LoadingView<T> {

    void showToast(String msg);

    void onResult(T item);

    void showLoading();

    void hideLoading();
}
