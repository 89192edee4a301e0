/*
 * Feeds an expandable list in which each group is a comment and each child is one of that
 * comment's replies. Both are read straight from the shared comments list by position. Group rows
 * are inflated once and reused through a CommentHolder tag, then rebound on each call, and child
 * rows do the same with a ReplyHolder. Each group bind attaches fresh up and down touch listeners.
 * These carry the group position back to this adapter's listener, which they reach through
 * getListener.
 */
package app.topic.comment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;

import app.topic.DrawableRes;
import app.topic.LayoutRes;
import app.ui.resource.ids.ResourceIds;
import app.topic.adapter2.ItemListener;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CommentAdapter extends BaseExpandableListAdapter {

  /**
   * Assigned from the caller, not copied here; groups and children are indexed into it again on
   * every call, so the caller's edits are what the next bind reads.
   */
  public List<HotDiscussDetail.CommentBean> comments;
  public Context context;
  /**
   * Expected to also implement CommentVoteCallback, since both vote listeners cast it to that type
   * when a touch is released; any other listener throws ClassCastException there.
   */
  public ItemListener listener;

  public CommentAdapter(Context context, List<HotDiscussDetail.CommentBean> comments,
                        ItemListener listener) {
    this.context = context;
    this.comments = comments;
    this.listener = listener;
  }

  /**
   * Static accessor the vote listeners use to reach the listener field.
   */
  public static ItemListener getListener(CommentAdapter adapter) {
    return adapter.listener;
  }

  @Override
  public Object getChild(int groupPosition, int childPosition) {
    // Throws if the comment's reply list is null; getChildrenCount reports 0 for that case, so the
    // list view does not ask for such a child.
    return comments.get(groupPosition).getReply().get(childPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // Packs group and child positions into one long through the base class helper, so the id
    // follows the position rather than the reply itself.
    return getCombinedChildId(groupPosition, childPosition);//获取子元素ID
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // A comment with a null reply list counts as having no children.
    if (comments.get(groupPosition).getReply() == null) {
      return 0;
    }
    // The ternary yields the size in every case because a size is never negative, so an empty list
    // also gives 0.
    return comments.get(groupPosition).getReply().size() > 0 ? comments.get(groupPosition).getReply().size() : 0;
  }

  @Override
  public Object getGroup(int groupPosition) {
    return comments.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    return comments.size();
  }

  @Override
  public long getGroupId(int groupPosition) {
    // Group ids are positions, so with hasStableIds true an inserted or removed comment shifts the
    // ids of every comment after it.
    return groupPosition;
  }

  @Override
  public boolean hasStableIds() {
    return true;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    CommentHolder commentHolder;
    // The first use of a row inflates the layout and caches the looked-up views in the tag;
    // recycled rows skip the lookups.
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(LayoutRes.comment_item_layout, parent, false);
      commentHolder = new CommentHolder(convertView);
      convertView.setTag(commentHolder);
    } else {
      commentHolder = (CommentHolder) convertView.getTag();
    }
    // Always loads the bundled default avatar, cropped to a circle, and shows the arrow drawable
    // if loading fails; no per-user image is used.
    com.bumptech.glide.Glide.with(context)
        .load(DrawableRes.default_avatar)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .error(DrawableRes.arrow)
        .circleCrop()
        .into(commentHolder.logo);
    commentHolder.userName.setText(comments.get(groupPosition).getUsername());
    commentHolder.time.setText(comments.get(groupPosition).getCommentTime());
    commentHolder.content.setText(comments.get(groupPosition).getContent());
    commentHolder.upButton.setText(String.valueOf(comments.get(groupPosition).getUpNums()));
    commentHolder.downButton.setText(String.valueOf(comments.get(groupPosition).getDownNums()));
    // Clearing first stops a recycled row from keeping the checked state of the comment it showed
    // before.
    commentHolder.radioGroup.clearCheck();
    commentHolder.upButton.setChecked(comments.get(groupPosition).isUp());
    commentHolder.downButton.setChecked(comments.get(groupPosition).isDown());
    // New listeners replace those of a recycled row, so each touch reports the position of the
    // comment now bound, not the earlier one.
    commentHolder.upButton.setOnTouchListener(new CommentUpVoteListener(this, groupPosition));
    commentHolder.downButton.setOnTouchListener(new CommentDownVoteListener(this, groupPosition));
    return convertView;
  }

  @Override
  public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView,
                           ViewGroup parent) {
    ReplyHolder replyHolder;
    if (convertView == null) {
      convertView = LayoutInflater.from(context).inflate(LayoutRes.comment_reply_item_layout, parent, false);
      replyHolder = new ReplyHolder(convertView);
      convertView.setTag(replyHolder);
    } else {
      replyHolder = (ReplyHolder) convertView.getTag();
    }
    // An empty or null username falls back to the fixed placeholder; for example "user1" is shown
    // as "user1:".
    String username=comments.get(groupPosition).getReply().get(childPosition).getUsername();
    if(!TextUtils.isEmpty(username)){
        replyHolder.userName.setText(username+ ":");
    }else {
        replyHolder.userName.setText("无名" + ":");
    }

    replyHolder.content.setText(comments.get(groupPosition).getReply().get(childPosition).getContent());
    return convertView;
  }

  /**
   * Holds the looked-up views of one comment row so that rebinding skips findViewById.
   */
  private class CommentHolder {
    public ImageView logo;
    public TextView userName;
    public TextView time;
    public TextView content;
    public RadioButton upButton;
    public RadioButton downButton;
    public RadioGroup radioGroup;

    public CommentHolder(View convertView) {
      logo = convertView.findViewById(ResourceIds.comment_item_logo);
      content = convertView.findViewById(ResourceIds.comment_item_content);
      userName = convertView.findViewById(ResourceIds.comment_item_userName);
      time = convertView.findViewById(ResourceIds.comment_item_time);
      upButton = convertView.findViewById(ResourceIds.up);
      downButton = convertView.findViewById(ResourceIds.down);
      radioGroup = convertView.findViewById(ResourceIds.radio_group);
    }
  }

  /**
   * Holds the two text views of one reply row, found once at inflation.
   */
  private class ReplyHolder {
    public TextView userName;
    public TextView content;

    public ReplyHolder(View convertView) {
      userName = convertView.findViewById(ResourceIds.reply_item_user);
      content = convertView.findViewById(ResourceIds.reply_item_content);
    }
  }
}
