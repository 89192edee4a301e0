/*
 * Shows a feed's comments in an expandable list and runs the dialogs for new comments and replies.
 * The presenter arrives through onResult, and onCreateView already calls it, so it must be set by
 * then; onCreateView reads the feed id and type from the arguments and asks for the detail.
 * showDetail then builds the adapter and listeners over the returned list. Posting a comment or a
 * reply dismisses the open dialog and reloads the detail, and a posted comment is also announced
 * on EventBus. updateVote edits the adapter's item in place.
 */
package app.topic.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;
import com.mitatro.sufeeds.component_topic.module.comment.CommentExpandableListView;

import e.x.a.model.EmptyModel;
import e.x.a.model.KeyValue;
import app.topic.comment.adapter.CommentAdapter;
import app.topic.feed.FeedPresenter;
import app.topic.feed.FeedPresenterImpl;
import app.topic.feed.FeedView;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import app.ui.resource.ids.InputMode;
import app.ui.resource.ids.ResourceIds;
import app.ui.resource.ids.ResourceLayouts;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.common.prefs.PropertyFactory;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CommentFragment extends BaseLoadingFragment implements FeedView {
    public View rootView;
    public CommentExpandableListView commentListView;
    public CommentAdapter commentAdapter;
    /**
     * List from the last loaded detail, replaced on each showDetail; the adapter, vote callback
     * and group click listener built there all hold this same list.
     */
    public List<HotDiscussDetail.CommentBean> comments;
    public FeedPresenter commentPresenter;
    public BottomSheetDialog commentDialog ;
    public String feedId;
    /**
     * Index into comments of the comment being replied to; showReplyDialog sets it and
     * ReplyEditorActionListener reads it when the reply is sent.
     */
    public int replyPosition;
    public String feedType;

    public CommentFragment() {
        // Required empty public constructor
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(ResourceLayouts.fragment_comment, container, false);
        commentListView = (CommentExpandableListView) rootView.findViewById(ResourceIds.detail_page_lv_comment);
        // 添加无评论状态页面
        View emptyView = LayoutInflater.from(getContext()).inflate(ResourceLayouts.no_comment_view, null);
        // setEmptyView only switches visibility, so the empty view must first be in the layout; it
        // is added to the list's own parent at full size so it fills the list's area when there
        // are zero comments.
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup)commentListView.getParent()).addView(emptyView);
        commentListView.setEmptyView(emptyView);

        // requireNonNull throws a NullPointerException at once when the fragment has no arguments;
        // feed_id and feed_type can still come back null.
        feedId = Objects.requireNonNull(getArguments()).getString("feed_id");
        feedType = getArguments().getString("feed_type");
        ((FeedPresenterImpl) commentPresenter).loadDetail(feedId,
                        PropertyFactory.getToken(getContext()),
                        PropertyFactory.getUserId(getContext()));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery to the visible
        // fragment; a sticky event posted while the fragment is stopped arrives on the next
        // register.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCommentInDetailClick(EmptyModel data){
        // The sticky event is removed as soon as it arrives, so the dialog opens once instead of
        // again on every later register in onStart.
        EventBus.getDefault().removeStickyEvent(data);
        commentDialog = new BottomSheetDialog(getContext(), InputMode.BottomSheetEditText);
        View v = LayoutInflater.from(getContext()).inflate(ResourceLayouts.comment_dialog_layout, null);
        EditText inputField = v.findViewById(ResourceIds.dialog_comment_et);
        inputField.setOnEditorActionListener(new CommentEditorActionListener(this, inputField));

        commentDialog.setContentView(v);
        // The sheet's behaviour is taken from the content's parent, which exists only after
        // setContentView. Measuring with zero specs (unspecified mode) gives the content's natural
        // height, which is used as the peek height so the whole input row shows when the sheet
        // opens.
        BottomSheetBehavior<View> mDialogBehavior = BottomSheetBehavior.from((View) v.getParent());
        v.measure(0,0);
        mDialogBehavior.setPeekHeight(v.getMeasuredHeight());

        commentDialog.show();
    }


    @Override
    public void updateVote(int position, boolean voteUp, boolean voted) {
        // The item is changed locally instead of reloading the detail; position must be a valid
        // index into the adapter's comments, and voted is the new state for the chosen vote type.
        HotDiscussDetail.CommentBean commentBean = commentAdapter.comments.get(position);
        if (voteUp) {
            commentBean.setUp(voted);
            // Counts move by one in step with the flag, for example 5 becomes 6 when voted is true
            // and back to 5 when cleared.
            commentBean.setUpNums(voted ? commentBean.getUpNums() + 1 : commentBean.getUpNums() - 1);
        } else {
            commentBean.setDown(voted);
            commentBean.setDownNums(voted ? commentBean.getDownNums() + 1 : commentBean.getDownNums() - 1);
        }
        commentAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDetail(HotDiscussDetail t) {
        comments = t.getComment();
        // The local name points to the same list as the field; it is the list the adapter, the
        // vote callback and the group click listener share until the next showDetail.
        List<HotDiscussDetail.CommentBean> comments =this.comments;
        commentListView.setGroupIndicator(null);
        commentAdapter = new CommentAdapter(getContext(), comments, new CommentVoteCallback(this,comments));
        commentListView.setAdapter(commentAdapter);
        // Every group is expanded so replies show without a tap; the group click listener returns
        // true, which also keeps taps from collapsing them again.
        for(int i=0; i<comments.size(); i++) {
            commentListView.expandGroup(i);
        }
        commentListView.setOnGroupClickListener(new CommentGroupClickListener(this,comments));
        commentListView.setOnChildClickListener(new CommentChildClickListener(this));
        // 配置子分组展开回调
        commentListView.setOnGroupExpandListener(new CommentGroupExpandListener(this));
    }

    /**
     * Static accessors that let the listener classes reach the presenter, the reply dialog and the
     * current comment list.
     */
    public static FeedPresenter getPresenter(CommentFragment fragment) {
        return fragment.commentPresenter;
    }

    public static void showReplyDialogAt(CommentFragment fragment, int position) {
        fragment.showReplyDialog(position);
    }

    public static List getComments(CommentFragment fragment) {
        return fragment.comments;
    }

    /**
     * position must be a valid index into comments, since the hint reads that comment's user name.
     * replyPosition is stored before the listener is attached, so a send uses this comment.
     */
    public final void showReplyDialog(int position) {
        commentDialog = new BottomSheetDialog(getContext(), InputMode.BottomSheetEditText);
        replyPosition = position;
        View v = LayoutInflater.from(getContext()).inflate(ResourceLayouts.comment_dialog_layout, null);
        EditText inputField = v.findViewById(ResourceIds.dialog_comment_et);
        inputField.setOnEditorActionListener(new ReplyEditorActionListener(this,inputField));
        inputField.setHint("回复 " + comments.get(replyPosition).getUsername() + " 的评论:");

        commentDialog.setContentView(v);
        commentDialog.show();
    }
    @Override
    public void onResult(LoadingTarget t) {
        // The loading target is cast to FeedPresenter here, and the listeners cast it further to
        // FeedPresenterImpl, so it must be of that type.
        commentPresenter = (FeedPresenter)t;
    }

    @Override
    public void onCommentPosted(String result) {
        // commentDialog always holds the most recently created dialog, whether it was opened for a
        // comment or a reply, and that dialog is the one dismissed.
        commentDialog.dismiss();
        // 发表新评论后自动拉取数据
        ((FeedPresenterImpl) commentPresenter).loadDetail(feedId,
                PropertyFactory.getToken(getContext()),
                PropertyFactory.getUserId(getContext()));
        // Broadcasts the feed id and type as a KeyValue so other EventBus subscribers can react to
        // the new comment.
        EventBus.getDefault().post(new KeyValue(feedId, feedType));
    }

    @Override
    public void onReplyPosted(String result) {
        // Unlike onCommentPosted, a reply only reloads the detail and posts no event.
        commentDialog.dismiss();
        // 重新拉取评论数据
        ((FeedPresenterImpl) commentPresenter).loadDetail(feedId,
                PropertyFactory.getToken(getContext()),
                PropertyFactory.getUserId(getContext()));
    }

    @Override
    public void onLikeResult(String result) {
    }
}
