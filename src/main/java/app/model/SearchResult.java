/*
 * Holds the topics and feeds returned by a home-page search, which SearchCallback lists as rows
 * the user can tap.
 */
package app.model;

import com.mitatro.sufeeds.component_topic.entity.FeedEntity;
import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import java.util.List;

/**
 * 首页搜索结果数据
 */
public class SearchResult {

    public List<TopicListEntity.TopicBean> topics;

    public List<FeedEntity> feeds;

    public void reset() {
    }
}
