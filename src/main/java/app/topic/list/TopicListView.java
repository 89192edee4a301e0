package app.topic.list;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import java.util.List;

/**
 * Description:<br>
 * 话题列表
 */
public interface TopicListView<Presenter> {
    /**
     * Receives an empty list when no token is given.
     */
    void showTopics(List<TopicListEntity.TopicBean> entities);

    void showError(String error);
}
