/*
 * Callbacks a feed tab uses to report finished loading, errors and reloads.
 */
package app.feed.tab;

public interface FeedCallback {
    // 加载完成
    void onComplete();

    // 加载错误
    void onError(String msg);

    // 重新加载
    void onRefresh();
}
