package app.feed.tab;

/**
 * Feed tabs, in declaration order.
 */
public enum FeedTab {
    // 推荐
    RECOMMEND,
    // 关注
    FOCUS,
    // 关心
    CONCERNED,
    // 历史
    HISTORY
}
