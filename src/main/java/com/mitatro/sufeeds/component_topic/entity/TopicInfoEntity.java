/*
 * Read-only holder for a topic's title, icon, follower count and feed count; the fields are
 * public, so unset counts read 0 and unset strings null.
 */
package com.mitatro.sufeeds.component_topic.entity;

/**
 * A topic's home page header.
 */
public class TopicInfoEntity {
    public String topicTitle;
    public String topicIcon;
    public int followerSum;
    public int feedSum;

    public String getTopicTitle() {
        return topicTitle;
    }

    public String getTopicIcon() {
        return topicIcon;
    }

    public int getFollowerSum() {
        return followerSum;
    }

    public int getFeedSum() {
        return feedSum;
    }
}
