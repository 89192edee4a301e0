package com.mitatro.sufeeds.component_topic.entity;

/**
 * A page of one topic's feeds.
 */
public class TopicHistoryEntity extends RecommendFeedsEntity {
}
