/*
 * Binds each FeedEntity to a feed row. With showTopicInfo set, it also fills the topic header, the
 * relative time, the counts and the like button. Title, abstract, expand label and image grid are
 * bound for every row. Likes go out through FeedLikeListener, abstract toggling goes through
 * ExpandTouchListener into toggleExpand, and share, content, comment and group taps go through the
 * base adapter's child clicks.
 */
package app.topic.adapter2;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import e.x.a.util.DateUtils;
import com.bumptech.glide.Glide;
import app.ui.resource.ids.ColorRes;
import app.topic.LayoutRes;
import app.ui.resource.ids.ResourceIds;

import com.lzy.ninegrid.NineGridView;
import com.mitatro.sufeeds.component_topic.entity.FeedEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends BaseQuickAdapter<FeedEntity, BaseViewHolder> {

    /**
     * Called with the entity and layout position when a finger lifts off the like button, so it
     * must be non-null while showTopicInfo is true.
     */
    public FeedLikeListener likeListener;
    public Boolean showTopicInfo;

    public FeedAdapter(List<FeedEntity> data, boolean showTopicInfo, FeedLikeListener likeListener) {
        super(LayoutRes.item_topic_feed, data);
        this.showTopicInfo = showTopicInfo;
        this.likeListener = likeListener;
        // This is a static call on NineGridView, so the loader is set on the class rather than on
        // this adapter's views, and it is set again each time an adapter is built.
        NineGridView.setImageLoader(new NineGridImageLoader(this));
    }

    @Override
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "ClickableViewAccessibility"})
    protected void convert(BaseViewHolder viewHolder, FeedEntity feedEntity) {
        if (showTopicInfo) {
            // The day gap from the feed time to now picks the label. 0 gives 今天 and 1 gives 昨天.
            // Any other value up to 7, such as 5, gives 5天前. 8 or more shows the raw time string.
            long daySpace = DateUtils.elapsedSince(feedEntity.getTime(), DateUtils.DiffUnit.DAY);
            String daybefore = daySpace == 0 ?
                    "今天" :
                    daySpace == 1 ?
                            "昨天" :
                            daySpace <= 7 ?
                                    daySpace + "天前" : feedEntity.getTime();
            viewHolder.setText(ResourceIds.topic_name, "# " + feedEntity.getTopicDesc());
            viewHolder
                    .setText(ResourceIds.publish_time, daybefore + " 发布");
            boolean liked = feedEntity.getLiked();
            // The feed_like id is used as a Checkable, a TextView and a CheckBox below, so the
            // layout must give it a CheckBox. The checked state mirrors getLiked on each bind.
            View v = viewHolder.getView(ResourceIds.feed_like);
            if (v instanceof Checkable){
                ((Checkable) v).setChecked(liked);
            }
            viewHolder
                    .setText(ResourceIds.feed_share, String.valueOf(feedEntity.getShareNums()));
            viewHolder
                    .setText(ResourceIds.feed_comment, String.valueOf(feedEntity.getmCommentNums()));
            viewHolder
                    .setText(ResourceIds.feed_like, feedEntity.getMheatLevel() + "℃");
            TextView likeTV = viewHolder.getView(ResourceIds.feed_like);
            int textColor = feedEntity.getLiked() ? mContext.getColor(ColorRes.unsafe_red) : mContext.getColor(ColorRes.textColorSafeFoodUnselected);
            likeTV.setTextColor(textColor);

            CheckBox likeButton = viewHolder.getView(ResourceIds.feed_like);
            // Only ACTION_UP reports a like, so a press that ends in cancel does nothing.
            // Returning true for every action consumes the gesture, so the box never toggles
            // itself and its state changes only when the row is rebound.
            likeButton.setOnTouchListener((view, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                        likeListener.onLike(
                                feedEntity,
                                viewHolder.getLayoutPosition());
                        break;
                    default:
                        break;
                }
                return true;
            });

            Glide.with(mContext)
                    .load(feedEntity.getImg())
                    .centerCrop()
                    .into((ImageView) viewHolder.getView(ResourceIds.topic_icon));
        }

        viewHolder.setText(ResourceIds.feed_title, feedEntity.getmTitle().trim());
        TextView contentTV = viewHolder.getView(ResourceIds.feed_content);
        viewHolder.setText(ResourceIds.feed_content, feedEntity.getmAbstract().trim());
        TextView expandTV = viewHolder.getView(ResourceIds.showAll);
        // A recycled row starts collapsed again, with the label that expands it.
        contentTV.setMaxLines(4);
        expandTV.setText("展开全文");
        // The label is shown only for abstracts longer than 100 characters: 150 shows it and 100
        // hides it. The test counts characters, not rendered lines.
        expandTV.setVisibility(feedEntity.getmAbstract().length() > 100 ? View.VISIBLE : View.GONE);
        expandTV.setOnTouchListener(new ExpandTouchListener(expandTV, contentTV));

        // These ids go to the base adapter's child-click handling, so taps on them reach the
        // owner's item child click listener.
        viewHolder.addOnClickListener(ResourceIds.feed_share);
        viewHolder.addOnClickListener(ResourceIds.feed_content);
        viewHolder.addOnClickListener(ResourceIds.feed_comment);
        viewHolder.addOnClickListener(ResourceIds.feed_group);

        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        String[] urls = feedEntity.getAttachImages();
        // A null or empty array leaves the list empty, which gives a grid with no cells. Each URL
        // serves as both thumbnail and full-size image.
        if (urls != null && urls.length > 0) {
            for (String url :
                    urls) {
                ImageInfo uploadInfo = new ImageInfo();
                uploadInfo.thumbnailUrl = url;
                uploadInfo.bigImageUrl = url;
                imageInfo.add(uploadInfo);
            }
        }
        NineGridView nineGridView = viewHolder.getView(ResourceIds.feed_images);

        // The same list is passed twice: ImageGridAdapter sizes its URL array from the second and
        // fills it from the first.
        nineGridView.setAdapter(new ImageGridAdapter(this, mContext, imageInfo, imageInfo));
    }

    /**
     * The expanded state lives in the label text alone. On ACTION_UP, 展开全文 lifts the line limit
     * and relabels to 收起, 收起 restores four lines, and any other text does nothing. The label
     * strings must match the ones convert writes.
     */
    public static boolean toggleExpand(TextView expandView, TextView contentView, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                if ("展开全文".equals(expandView.getText().toString())) {
                    contentView.setMaxLines(Integer.MAX_VALUE);
                    expandView.setText("收起");
                } else if ("收起".equals(expandView.getText().toString())) {
                    contentView.setMaxLines(4);
                    expandView.setText("展开全文");
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                break;
        }
        return true;
    }
}
