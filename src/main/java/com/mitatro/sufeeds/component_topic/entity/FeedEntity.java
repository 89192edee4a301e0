/*
 * A feed record mapped from JSON by Gson. Most fields take the JSON key of the same name, and four
 * use @SerializedName to bind their JSON keys to m-prefixed fields. There is a getter for every
 * field except collected. Setters exist only for the heat level, liked, comment count, collect
 * count and collected.
 */
package com.mitatro.sufeeds.component_topic.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A feed of a list: its topic, text, images and counts.
 */
public class FeedEntity {
    public String feedId;
    public String topicId;
    public String topicType;
    public String topicDesc;
    public String img;
    @SerializedName("title")
    public String mTitle;
    /**
     * "abstract" is a Java keyword and cannot name a field, so the JSON key is mapped here.
     */
    @SerializedName("abstract")
    public String mAbstract;
    public String time;
    public String source;
    public String[] attachImages;
    /**
     * heatLevel and commentNums arrive as ints, and a missing key leaves 0.
     */
    @SerializedName("heatLevel")
    public int mheatLevel;
    /**
     * liked and collected stay false when the JSON leaves them out.
     */
    public boolean liked;
    @SerializedName("commentNums")
    public int mCommentNums;
    public int shareNums;
    public int collectNums;
    public boolean collected;

    public String getFeedId() {
        return feedId;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicType() {
        return topicType;
    }

    public String getTopicDesc() {
        return topicDesc;
    }

    public String getImg() {
        return img;
    }

    public String getmTitle() {
        return mTitle;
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

    public int getMheatLevel() {
        return mheatLevel;
    }

    public void setMheatLevel(int heatLevel) {
        mheatLevel = heatLevel;
    }

    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getmCommentNums() {
        return mCommentNums;
    }

    public void setmCommentNums(int commentNums) {
        mCommentNums = commentNums;
    }

    public int getShareNums() {
        return shareNums;
    }

    public int getCollectNums() {
        return collectNums;
    }

    public void setCollectNums(int collectNums) {
        this.collectNums = collectNums;
    }

    /**
     * collected has a setter but no getter, so readers use the public field directly.
     */
    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}
