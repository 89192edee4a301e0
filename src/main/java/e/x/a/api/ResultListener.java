/*
 * Two-way outcome callback: data on success, or a message string on failure.
 */
package e.x.a.api;

public interface ResultListener<T> {
    void onSuccess(T data);

    void onFailure(String msg);
}
