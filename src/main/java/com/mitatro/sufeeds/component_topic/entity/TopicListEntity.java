/*
 * Holds one page of TopicBean rows with its PaginationBean; each row carries an id, description,
 * image and follower count, plus a followed flag.
 */
package com.mitatro.sufeeds.component_topic.entity;

import java.util.List;

/**
 * A page of topics; followed is set on the client from the followed-topics cache.
 */
public class TopicListEntity {
    public List<TopicBean> topics;
    public PaginationBean pagination;

    public List<TopicBean> getTopics() {
        return topics;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public static class TopicBean {
        public String id;
        public String desc;
        public String img;
        public int followerSum;
        /**
         * This is false until something sets it.
         */
        public boolean followed;

        public String getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }

        public String getImg() {
            return img;
        }

        public int getFollowerSum() {
            return followerSum;
        }

        /**
         * Only followerSum and followed have setters, so a follow toggle can update the shown
         * row's count and flag in place.
         */
        public void setFollowerSum(int followerSum) {
            this.followerSum = followerSum;
        }

        public boolean isFollowed() {
            return followed;
        }

        public void setFollowed(boolean followed) {
            this.followed = followed;
        }
    }
}
