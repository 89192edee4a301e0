/*
 * Holds one page of FeedEntity items with its page count; TopicHistoryEntity extends it without
 * change for a single topic's feeds.
 */
package com.mitatro.sufeeds.component_topic.entity;

import java.util.List;

/**
 * A page of feeds.
 */
public class RecommendFeedsEntity {
    public List<FeedEntity> feeds;
    public PaginationBean pagination;

    public List<FeedEntity> getFeeds() {
        return feeds;
    }

    public PaginationBean getPagination() {
        return pagination;
    }
}
