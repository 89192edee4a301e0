/*
 * Builds a vertical feed list for one FeedTab, optionally inside a pull-to-refresh layout, and
 * serves as the view of a presenter pair. The presenter set through setPresenter is cast to
 * FeedsPresenter wherever it is used. It loads pages and calls back replaceFeeds, appendFeeds,
 * hideLoading and the other view methods. A tapped row can open sharing, a topic home page or the
 * detail screen, and a like tap becomes a presenter request. The shared field position ties a tap
 * to later results: applyInteraction edits that row directly. EventBus events keyed by feed id
 * look the row up again and ask the presenter to reload it, and onHotLevelClick or onCommentClick
 * write the reply back.
 */
package com.mitatro.sufeeds.component_topic.module.feeds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ajguan.library.EasyRefreshLayout;
import com.ajguan.library.LoadModel;
import com.mitatro.sufeeds.appconfig.entity.TopicMsgEntity;
import com.mitatro.sufeeds.component_topic.entity.FeedEntity;
import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;
import com.mitatro.sufeeds.component_topic.module.feeddetail.FeedDetailActivity;
import com.mitatro.sufeeds.component_topic.module.topichomepage.TopicHomePageActivity;

import app.common.prefs.PropertyFactory;
import app.feed.tab.FeedCallback;
import app.feed.tab.FeedTab;
import app.topic.adapter2.FeedAdapter;
import app.topic.feeds2.FeedsPresenter;
import app.topic.feeds2.FeedsPresenterContract;
import app.topic.feeds2.FeedsRefreshListener;
import app.topic.feeds2.FeedsView2;
import app.ui.resource.ids.InteractionType;
import app.ui.resource.ids.ResourceIds;
import app.main.component.topic.StringRes;
import e.x.a.model.KeyValue;
import e.x.a.model.ValuePair;
import com.billy.cc.core.component.CC;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 信息流列表视图
 */

public class FeedsView extends LinearLayout implements FeedsView2<FeedsPresenterContract> {

//    当前信息流所属的tab
    public FeedTab feedType = FeedTab.RECOMMEND;
    /**
     * Must be set through setPresenter before any fetch, refresh, like tap or load-more, since
     * each of these dereferences it without a null check.
     */
    public FeedsPresenterContract presenter;
    /**
     * Holds only the initial empty list; later code reads rows through adapter.getData().
     */
    public List<FeedEntity> feeds;
    public FeedAdapter adapter;
    public EasyRefreshLayout refreshLayout;
    /**
     * Read once, by initView, which each constructor calls after assigning the fields. Only the
     * three-argument constructor can turn refresh on, and changing the flag later has no effect.
     */
    public boolean refreshEnabled = false;

    /**
     * Row index of the last like tap, content tap or comment tap. applyInteraction indexes with it
     * directly, while notifyFeedChanged ignores the value passed in and searches by feed id.
     */
    public int position;
    public RecyclerView recyclerView;
    public FeedCallback listener;
    /**
     * Runs once from each constructor. It registers on EventBus first, so onAttachedToWindow's
     * isRegistered check later skips a second register.
     */
    public final void initView() {
        //订阅
        EventBus.getDefault().register(this);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
//第一层布局子view
        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
//       第二层布局子view
        if (refreshEnabled) {
//            生成带有下拉布局的View
            refreshLayout = new EasyRefreshLayout(getContext(), null);
            // LoadModel.NONE turns off the refresh layout's own load-more, leaving paging to the
            // adapter's load-more listener.
            refreshLayout.setLoadMoreModel(LoadModel.NONE);
            refreshLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(refreshLayout);
            refreshLayout.addView(recyclerView);
            refreshLayout.addEasyEvent(new FeedsRefreshListener(this));
        } else {
            addView(recyclerView);
        }

        /**
         * 生成每一项目的数据
         */
        if (feeds == null){
            feeds = new ArrayList<>();
        }

        // The like-button callback records the row position so that applyInteraction can later
        // update the same row.
        adapter = new FeedAdapter(feeds,true,(feed, position) -> {
            // The current like state picks the request: a liked feed sends CANCEL_LIKE, any other
            // sends LIKE. The row itself is not changed here.
            boolean isLiked = feed.getLiked();
            FeedsView.this.position = position;
            if (isLiked){
                //    取消点赞
                ((FeedsPresenter) presenter).toggleLike(Objects.requireNonNull(feed).getFeedId(), PropertyFactory.getUserId(FeedsView.this.getContext()),PropertyFactory.getToken(FeedsView.this.getContext()),InteractionType.CANCEL_LIKE);
            }else {
                ((FeedsPresenter) presenter).toggleLike(Objects.requireNonNull(feed).getFeedId(), PropertyFactory.getUserId(FeedsView.this.getContext()),PropertyFactory.getToken(FeedsView.this.getContext()),InteractionType.LIKE);
            }
        });

        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            int viewId = view.getId();
            FeedEntity feed = (FeedEntity) baseQuickAdapter.getItem(position);
            String feedId = feed.getFeedId();
            // The tapped row's topic icon and name views become the shared elements of the
            // topic-page transition.
            View topic_icon = baseQuickAdapter.getViewByPosition(position, ResourceIds.topic_icon);
            View topic_name = baseQuickAdapter.getViewByPosition(position,ResourceIds.topic_name);

            String iconName = getContext().getString(StringRes.transition_topic_icon);
            Pair<View, String> iconPair = new Pair<>(topic_icon, iconName);
            String titleName = getContext().getString(StringRes.transition_topic_title);
            Pair<View, String> titlePair = new Pair<>(topic_name, titleName);
            // Sharing goes through the CC component call "component.share" with action
            // "action_go_share", and the feed is packed into a TopicMsgEntity.
            if (viewId == ResourceIds.feed_share){
                CC.Builder builder = CC.obtainBuilder("component.share");
                builder.setContext(getContext());
                {

                    builder.setActionName("action_go_share");
                    TopicMsgEntity topicMsgEntity = new TopicMsgEntity(Objects.requireNonNull(feed).getTopicId(),feedId,feed.getImg(),
                            feed.getTopicDesc(),feed.getTime(),feed.getmAbstract(),feed.getSource(),feed.getAttachImages(),feed.getmTitle());

                    builder.addParam("feeds_entity", topicMsgEntity);
                }
                builder.build().call();
            }else if (viewId ==  ResourceIds.feed_group) {
                // 历史记录页不跳转
                if (feedType == FeedTab.HISTORY) {
                    return;
                }
                Intent it = new Intent(FeedsView.this.getContext(), TopicHomePageActivity.class);
                it.putExtra("extra_topic_id", feed.getTopicId());
                // The view must have been created with an Activity context; any other context
                // makes this cast throw ClassCastException.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) getContext(), iconPair, titlePair);
                getContext().startActivity(it, options.toBundle());
            } else if (viewId == ResourceIds.feed_content) {
                // Sends the extras FeedDetailActivity reads. The tab name sent as
                // feed_view_list_type is the same string the event handlers below compare against.
                FeedsView.this.position = position;
                Intent it = new Intent(FeedsView.this.getContext(), FeedDetailActivity.class);
                it.putExtra("feed_id",feedId);
                it.putExtra("feed_view_list_type",feedType.toString());
                it.putExtra("topic_type",feed.getTopicType());
                // The scale-up animation starts from the list's whole area, from (0,0) to its
                // current width and height.
                ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(FeedsView.this.recyclerView,
                        0,0, FeedsView.this.recyclerView.getWidth(), FeedsView.this.recyclerView.getHeight());
                getContext().startActivity(it,options.toBundle());
            } else if (viewId == ResourceIds.feed_comment) {
                // Same as a content tap plus need_scroll_up=true, which makes FeedDetailActivity
                // post its sticky EmptyModel.
                FeedsView.this.position = position;
                Intent it = new Intent(FeedsView.this.getContext(), FeedDetailActivity.class);
                it.putExtra("feed_id",feedId);
                it.putExtra("topic_type",feed.getTopicType());
                it.putExtra("need_scroll_up",true);
                it.putExtra("feed_view_list_type",feedType.toString());
                ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(FeedsView.this.recyclerView,
                        0,0, FeedsView.this.recyclerView.getWidth(), FeedsView.this.recyclerView.getHeight());
                getContext().startActivity(it,options.toBundle());
            }
        });

        // Fires near the end of the list. appendFeeds or showNoMoreData then ends that load-more
        // round.
        adapter.setOnLoadMoreListener(() -> {
            ((FeedsPresenter) presenter).loadNextPage();
        },recyclerView);
//        设置RecyclerView的子项目
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
//        关闭item变化动画

        SimpleItemAnimator animator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        // Turning off change animations makes refreshNotifyItemChanged redraw a single row in
        // place, without the default cross-fade.
        animator.setSupportsChangeAnimations(false);
    }

    /**
     * Uses the RECOMMEND tab without pull-to-refresh.
     */
    public FeedsView(Context context) {
        super(context);
        initView();
    }

    public FeedsView(Context context,FeedTab feedtype){
        super(context);
        this.feedType = feedtype;
        initView();
    }

    public FeedsView(Context context, FeedTab feedTab, boolean enable) {
        super(context);
        this.feedType = feedTab;
        this.refreshEnabled = enable;
        initView();
    }

    public void fetchFeeds(){
        ((FeedsPresenter) this.presenter).fetchFeeds(this.feedType,false);
    }

    /**
     * 重置到第一页并重新加载
     */
    public void refresh(){
       FeedsPresenter presenter = (FeedsPresenter) this.presenter;
        // The page counter is reset to 1 before reloading, and the reload uses the presenter's own
        // feedsType, not this view's feedType.
        presenter.currentPage = 1;
        presenter.loadFeeds(presenter.feedsType);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentNumsAdd(KeyValue bean) {
        // Only the tab whose name matches the event value reloads the row listing the feed, not the last
        // stored position.
        if (this.feedType.toString().equals(bean.value)) {
            notifyFeedChanged(this.position, bean.key, FeedUpdateType.COMMENT);

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFeedLikeStatusChanged(ValuePair bean) {
        // Events for the CONCERNED tab are also accepted, because applyInteraction posts its update
        // events with that value.
        if (feedType.toString().equals(bean.value)
                || FeedTab.CONCERNED.toString().equals(bean.value)) {
            // applyInteraction always posts CONCERNED, so every registered FeedsView passes this
            // check, the sender included. notifyFeedChanged then does nothing in views that don't
            // list the feed.
            notifyFeedChanged(this.position, bean.key, FeedUpdateType.HOT_LEVEL);
        }
    }

    @Override
    public void setPresenter(FeedsPresenterContract presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String msg) {
        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * 替换数据
     * @param list
     */
    @Override
    public void replaceFeeds(List<FeedEntity> list) {
        adapter.setNewData(list);
    }

    @Override
    public void hideLoading() {
        // Both completion paths run independently: the external callback if one is set, and the
        // refresh spinner if the refresh layout exists.
        if (this.listener != null) {
            this.listener.onComplete();
        }
        if (this.refreshLayout != null) {
            this.refreshLayout.refreshComplete();
        }
    }

    @Override
    public void showNoMoreData() {
        // Marks load-more as finished, so the adapter stops calling loadNextPage.
        adapter.loadMoreEnd();
    }
    public void notifyFeedChanged(int position, String key, FeedUpdateType updateType) {
        // The row is the one that lists the feed; a view that does not list it is left as it is.
        position = -1;
        // With several matches, the last one wins: for row ids [a, b, a] and key a, position ends
        // as 2.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getFeedId().equals(key)) {
                position = i;
            }
        }
        if (position < 0) {
            return;
        }
        String accessToken = PropertyFactory.getToken(this.getContext());
        String uid = PropertyFactory.getUserId(this.getContext());
        ((FeedsPresenter) presenter).loadHotDiscuss(position, key, accessToken, uid, updateType);
    }

    @Override
    public void onHotLevelClick(HotDiscussDetail detail, int position) {
        // The reply's like state and heat level are copied into the row at position, and only that
        // row is redrawn. The position must still be within the adapter's data.
        this.adapter.getData().get(position).setLiked(detail.getBasicInfo().isLiked());
        this.adapter.getData().get(position).setMheatLevel(detail.getBasicInfo().getHeatLevel());
        this.adapter.refreshNotifyItemChanged(position);
    }

    @Override
    public void onCommentClick(HotDiscussDetail detail, int position) {
        // The count becomes the size of the returned comment list; for example, three comments
        // give 3.
        this.adapter.getData().get(position).setmCommentNums(detail.getComment().size());
        this.adapter.refreshNotifyItemChanged(position);
    }
    @Override
    public void applyInteraction(InteractionType type) {
        // Indexes with the stored position. LIKE on a row with heat 10 marks it liked with heat
        // 11, and CANCEL_LIKE takes it back to 10 and unliked. Collect works the same way on
        // collectNums.
        FeedEntity feedEntity = adapter.getData().get(position);
        switch (type) {
            case COLLECT:
                adapter.getData().get(position).setCollected(true);
                int i = feedEntity.getCollectNums();
                feedEntity.setCollectNums(i + 1);
                break;
            case LIKE:
                adapter.getData().get(position).setLiked(true);
                i = feedEntity.getMheatLevel();
                feedEntity.setMheatLevel(i + 1);
                break;
            case CANCEL_LIKE:
                adapter.getData().get(position).setLiked(false);
                i = feedEntity.getMheatLevel();
                feedEntity.setMheatLevel(i - 1);
                break;
            case CANCEL_COLLECT:
                adapter.getData().get(position).setCollected(false);
                i = feedEntity.getCollectNums();
                feedEntity.setCollectNums(i - 1);
                break;
            default:
                break;
        }
        // The refresh and the post below also run for any other type, which leaves the row
        // unchanged.
        adapter.refreshNotifyItemChanged(position);
//        发送关注页面更新数据
        EventBus.getDefault().post(new ValuePair(adapter.getData().get(position).getFeedId(), FeedTab.CONCERNED.toString()));

    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered again when the view is shown again after being detached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view taken off its screen, e.g. when its tab or screen is destroyed, stops listening.
        EventBus.getDefault().unregister(this);
    }

    /**
     * This callback receives onRefresh from showLoading, onComplete from hideLoading and onError
     * from showRefreshError; with no listener set, those calls do nothing.
     */
    public void setListener(FeedCallback listener) {
        this.listener = listener;
    }



    @Override
    public void showLoading() {
        if (this.listener != null) {
            this.listener.onRefresh();

        }
    }

    @Override
    public void showRefreshError(String info) {
        if (this.listener != null) {
            this.listener.onError(info);
        }
    }

    @Override
    public void appendFeeds(List<FeedEntity> list) {
        // Inside pull-to-refresh, the refresh layout is told that load-more completed; otherwise
        // the adapter's own load-more state is reset.
        adapter.addData(list);
        if (this.refreshLayout != null) {
                this.refreshLayout.loadMoreComplete();
        } else {
            adapter.loadMoreComplete();
        }
    }
    public void scrollToTop(){
        // Jumps straight to the first row, without smooth scrolling.
        this.recyclerView.scrollToPosition(0);
    }

    /**
     * Carried through notifyFeedChanged to loadHotDiscuss: like events send HOT_LEVEL and comment
     * events send COMMENT.
     */
    public static enum FeedUpdateType {HOT_LEVEL, COMMENT}
}
