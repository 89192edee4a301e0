/*
 * Fields match JSON keys by name for Gson, and the getters return them as they are, so an absent
 * key leaves an object, list or array null, a number 0 and a boolean false. The detail splits into
 * one BasicInfoBean, a list of CommentBean that each carry their own replies, and a list of
 * ExtensionBean whose replies name their author under a different key. Only CommentBean can be
 * changed through setters.
 */
package com.mitatro.sufeeds.component_topic.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A feed's detail: the feed, its comments with their replies, and its first replies.
 */
public class HotDiscussDetail {
    public BasicInfoBean basicInfo;
    public List<CommentBean> comment;
    /**
     * Each ExtensionBean holds a reply list of its own rather than being one reply.
     */
    public List<ExtensionBean> extension;

    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public List<ExtensionBean> getExtension() {
        return extension;
    }

    public static class BasicInfoBean {
        public String feedId;
        public String topicId;
        public String topicDesc;
        public String img;
        public String title;
        /**
         * The key "abstract" is a Java keyword, so the field takes another name and the annotation
         * maps it back.
         */
        @SerializedName("abstract")
        public String mAbstract;
        public String time;
        public String source;
        /**
         * This is an array, not a List, and it is null when the key is absent, so check it before
         * reading its length.
         */
        public String[] attachImages;
        public int shareNums;
        public int heatLevel;
        public boolean liked;

        public String getFeedId() {
            return feedId;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicDesc() {
            return topicDesc;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public String getmAbstract() {
            return mAbstract;
        }

        public String getTime() {
            return time;
        }

        public String getSource() {
            return source;
        }

        public String[] getAttachImages() {
            return attachImages;
        }

        public int getShareNums() {
            return shareNums;
        }

        public int getHeatLevel() {
            return heatLevel;
        }

        public boolean isLiked() {
            return liked;
        }
    }

    public static class CommentBean {
        public String commentId;
        public String username;
        public String content;
        public String commentTime;
        public int upNums;
        public int downNums;
        public boolean up;
        public boolean down;
        public List<ReplyBean> reply;

        public String getCommentId() {
            return commentId;
        }

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public int getUpNums() {
            return upNums;
        }

        /**
         * Setters exist only for the four vote values, so a comment's counts and up/down flags can
         * change after it is loaded.
         */
        public void setUpNums(int upNums) {
            this.upNums = upNums;
        }

        public int getDownNums() {
            return downNums;
        }

        public void setDownNums(int downNums) {
            this.downNums = downNums;
        }

        public boolean isUp() {
            return up;
        }

        public void setUp(boolean up) {
            this.up = up;
        }

        public boolean isDown() {
            return down;
        }

        public void setDown(boolean down) {
            this.down = down;
        }

        public List<ReplyBean> getReply() {
            return reply;
        }

        /**
         * This class shares its simple name with ExtensionBean.ReplyBean but reads the author from
         * "username", not "replyUser"; refer to it through its outer class to keep the two apart.
         */
        public static class ReplyBean {
            public String username;
            public String content;

            public String getUsername() {
                return username;
            }

            public String getContent() {
                return content;
            }
        }
    }

    public static class ExtensionBean {
        public List<ReplyBean> reply;

        public List<ReplyBean> getReply() {
            return reply;
        }

        public static class ReplyBean {
            public String replyUser;
            public String content;

            public String getReplyUser() {
                return replyUser;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
