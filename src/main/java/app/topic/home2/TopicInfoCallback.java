/*
 * Applies a loaded topic's info to the home fragment: it hides the loading indicator, sets the
 * title in both the header and the collapsed toolbar, and loads the icon with Glide into the icon
 * view. A failure only hides the loader and shows the message.
 */
package app.topic.home2;

import com.mitatro.sufeeds.component_topic.entity.TopicInfoEntity;

import e.x.a.api.ResultListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;

import java.text.MessageFormat;

/**
 * 话题信息加载回调
 */
public class TopicInfoCallback implements ResultListener {

    public final TopicHomePresenter presenter;

    public TopicInfoCallback(TopicHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String message) {
        presenter.view.hideLoading();
        //提示消息
        presenter.view.showToast(message);
    }

    @Override
    public void onSuccess(Object body) {
        TopicInfoEntity info = (TopicInfoEntity) body;
        presenter.view.hideLoading();
        TopicHomeFragment fragment = (TopicHomeFragment) presenter.view;
        fragment.titleView.setText(info.getTopicTitle());
        fragment.toolbarTitle.setText(info.getTopicTitle());
        Glide.with(fragment)
                .load(info.getTopicIcon())
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(fragment.iconView);
        // MessageFormat formats a numeric argument with the default locale's grouping, so a count
        // of 1234 shows as 1,234 under an English locale.
        fragment.followersView.setText(MessageFormat.format("关注：{0}", info.getFollowerSum()));
        fragment.msgSumView.setText(MessageFormat.format("帖子：{0}", info.getFeedSum()));
    }
}
