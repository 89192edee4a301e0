/*
 * Shows one feed's detail. onCreateView reads the feed id and type, inflates the layout and asks
 * the presenter to load; showDetail later fills the title, text, date, counters, like box, images
 * and first reply. The presenter must already be set through onResult before onCreateView runs,
 * since it is cast to FeedPresenterImpl there. Like taps go out through LikeTouchListener and come
 * back through onLikeResult, which also posts the feed id and type on the EventBus. While started,
 * the fragment is registered on the default EventBus and adds one to its comment counter on each
 * KeyValue event.
 */
package app.topic.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.ninegrid.NineGridView;
import com.mitatro.sufeeds.appconfig.entity.TopicMsgEntity;
import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;
import com.mitatro.sufeeds.component_topic.module.topichomepage.TopicHomePageActivity;

import app.ui.resource.ids.ColorRes;
import app.topic.LayoutRes;
import app.ui.resource.ids.ResourceIds;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import e.x.a.model.KeyValue;
import e.x.a.model.ValuePair;
import e.x.a.util.DateUtils;

import com.billy.cc.core.component.CC;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class TopicFeedFragment extends BaseLoadingFragment implements FeedView {

  /**
   * Inflated in onCreateView; showDetail and onCommentNumsAdd look up their views in it.
   */
  public View rootView;
  public FeedPresenter presenter;
  /**
   * Set in showDetail; LikeTouchListener reads its checked state and onLikeResult updates it.
   */
  public CheckBox likeCheckBox;
  /**
   * Read from the arguments in onCreateView and posted together with the type after each like
   * result.
   */
  public String feedId;
  public String feedType;

  @Override
  public void onStart() {
    super.onStart();
    // Registering in onStart and unregistering in onStop limits comment-count events to the time
    // the fragment is started.
    org.greenrobot.eventbus.EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
  }

  @Override
  public void showDetail(HotDiscussDetail result) {
    int commentCount;
    HotDiscussDetail.BasicInfoBean info = result.getBasicInfo();
    // Counts top-level comments only; replies are not included.
    commentCount = result.getComment().size();
    List<HotDiscussDetail.ExtensionBean> extensions = result.getExtension();
    TextView textView = rootView.findViewById(ResourceIds.topic_name);
    textView.setText(info.getTopicDesc());
    ImageView imageView = rootView.findViewById(ResourceIds.topic_icon);
    com.bumptech.glide.Glide.with(getActivity()).load(info.getImg()).centerCrop().into(imageView);
    TextView feedTitle = rootView.findViewById(ResourceIds.feed_title);
    feedTitle.setText(info.getTitle());
    final TextView feedContent = rootView.findViewById(ResourceIds.feed_content);
    feedContent.setText(info.getmAbstract());
    final TextView commentText = rootView.findViewById(ResourceIds.feed_comment);
    commentText.setText(String.valueOf(commentCount));
    commentText.setOnClickListener(new CommentEventClickListener(this));
    final TextView toggleView = rootView.findViewById(ResourceIds.showOrHideAllText);
    // When the text runs past four lines it is clamped and the toggle is shown; otherwise the
    // toggle keeps its layout visibility.
    if (feedContent.getLineCount() > 4) {
      feedContent.setMaxLines(4);
      toggleView.setVisibility(View.VISIBLE);
    }
    toggleView.setOnClickListener(new ExpandTextClickListener(this, feedContent, toggleView));
    // Whole days since the publish time pick the label: 0 gives the today text, 1 the yesterday
    // text, and 2 to 7 a count (3 gives "3天前"). Larger values show the raw time string.
    long days = DateUtils.elapsedSince(info.getTime(), DateUtils.DiffUnit.DAY);
    String time;
    if (days == 0) {
      time = "今天";
    } else if (days == 1) {
      time = "昨天";
    } else if (days <= 7) {
      time = days + "天前";
    } else {
      time = info.getTime();
    }
    TextView dateText = rootView.findViewById(ResourceIds.publish_time);
    dateText.setText(time);
    TextView shareText = rootView.findViewById(ResourceIds.feed_share);
    shareText.setText(String.valueOf(info.getShareNums()));
    // Sharing goes through a CC component call by name, passing a TopicMsgEntity built from the
    // same basic info.
    shareText.setOnClickListener(v -> {
      CC.Builder b = CC.obtainBuilder("component.share");
      b.setContext(getContext());
      b.setActionName("action_go_share");
      TopicMsgEntity feedsModel = new TopicMsgEntity(Objects.requireNonNull(info).getTopicId(), info.getFeedId(),
          info.getImg(), info.getTopicDesc(), info.getTime(), info.getmAbstract(),
          info.getSource(), info.getAttachImages(), info.getTitle());
      b.addParam("feeds_entity", feedsModel);
      b.build().call();
    });
    likeCheckBox = rootView.findViewById(ResourceIds.feed_like);
    likeCheckBox.setText(String.valueOf(info.getHeatLevel()));
    likeCheckBox.setChecked(info.isLiked());
    // Red marks a liked feed and the unselected color an unliked one; onLikeResult applies the
    // same pairing.
    likeCheckBox.setTextColor(info.isLiked() ? getContext().getColor(ColorRes.unsafe_red) : getContext().getColor(ColorRes.textColorSafeFoodUnselected));
    // The listener keeps this info object, so later like requests use the feed id from this load.
    likeCheckBox.setOnTouchListener(new LikeTouchListener(this, info));
    final String topicId = info.getTopicId();
    View groupView = rootView.findViewById(ResourceIds.feed_group);
    // Opens the home page of this feed's topic, using the id captured above.
    groupView.setOnClickListener((View v) -> {
      Intent intent = new Intent(getContext(), TopicHomePageActivity.class);
      intent.putExtra("extra_topic_id", topicId);
      startActivity(intent);
    });
    TextView replyUser = rootView.findViewById(ResourceIds.reply_user);
    TextView replyContent = rootView.findViewById(ResourceIds.reply_content);
    // Only the first extension's first reply is shown; an empty extension list shows none.
    HotDiscussDetail.ExtensionBean extensionBean = extensions.isEmpty() ? null : extensions.get(0);//获得回复类型的数据，然后显示在下面：
    // When there is no first reply, both reply views keep the text they already had.
    if (extensionBean != null && extensionBean.getReply().size() > 0) {
      replyUser.setText(extensionBean.getReply().get(0).getReplyUser());
      replyContent.setText(extensionBean.getReply().get(0).getContent());
    }

    NineGridView feedImages = rootView.findViewById(ResourceIds.feed_images);
    ArrayList imageInfos = new ArrayList();
    String[] images = info.getAttachImages();
    // A null or empty attachment array leaves the grid with an empty list.
    if (images != null && images.length > 0) {
      for (String image : images) {
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.thumbnailUrl = image;
        imageInfo.bigImageUrl = image;
        imageInfos.add(imageInfo);
      }
    }
    // The same list is passed as both the image infos and the images, which keeps
    // ImageGridAdapter's URL array the right size.
    ImageGridAdapter adapter = new ImageGridAdapter(this, getContext(), imageInfos, imageInfos);
    feedImages.setAdapter(adapter);
  }

  @Override
  public void updateVote(int position, boolean isUp, boolean voted) {
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    // The arguments must be present and must carry feed_type, or requireNonNull throws; a missing
    // feed_id is allowed and stays null.
    feedId = Objects.requireNonNull(getArguments()).getString("feed_id");
    feedType = Objects.requireNonNull(getArguments().getString("feed_type"));
    rootView = inflater.inflate(LayoutRes.frag_topic_feed, container, false);
    ((FeedPresenterImpl) presenter).loadDetail(feedId, app.common.prefs.PropertyFactory.getToken(getContext()), app.common.prefs.PropertyFactory.getUserId(getContext()));
    return rootView;
  }

  @Override
  public void onResult(LoadingTarget target) {
    // Called from the FeedPresenterImpl constructor; the cast assumes the target is a
    // FeedPresenter.
    presenter = (FeedPresenter) target;
  }

  @Override
  public void onCommentPosted(String content) {
    //NOP
  }

  @Override
  public void onLikeResult(String result) {
    // Only the two exact replies change the box: the first marks it liked and the second unliked,
    // and any other text leaves it as it was. The ValuePair below is posted in every case.
    if (Objects.equals("点赞成功", result)) {
      likeCheckBox.setChecked(true);
      likeCheckBox.setTextColor(getContext().getColor(ColorRes.unsafe_red));
    }
    if (Objects.equals("已取消", result)) {
      likeCheckBox.setChecked(false);
      likeCheckBox.setTextColor(getContext().getColor(ColorRes.textColorSafeFoodUnselected));
    }
    ValuePair pair = new ValuePair(feedId, feedType);
    org.greenrobot.eventbus.EventBus.getDefault().post(pair);
  }

  @Override
  public void onReplyPosted(String content) {
    //NOP
  }

  @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
  public void onCommentNumsAdd(KeyValue pair) {
    TextView commentText = rootView.findViewById(ResourceIds.feed_comment);
    String text = commentText.getText().toString();
    // The counter text must be numeric; showDetail sets it from the comment count, and text that
    // does not parse throws NumberFormatException.
    int number = Integer.valueOf(text) + 1;
    commentText.setText(String.valueOf(number));
  }
}
