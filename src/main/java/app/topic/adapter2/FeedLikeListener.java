/*
 * Receives a like tap on a feed row, with its entity and position.
 */
package app.topic.adapter2;

import com.mitatro.sufeeds.component_topic.entity.FeedEntity;

public interface FeedLikeListener {
    void onLike(FeedEntity data, int pos);
}
