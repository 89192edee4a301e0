/*
 * Turns a tap on a top-level comment into a reply dialog for that comment, after logging the
 * tapped comment's content.
 */
package app.topic.comment;

import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;

import java.util.List;

public class CommentGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final CommentFragment fragment;
    public final List comments;
    public CommentGroupClickListener(CommentFragment fragment, List comments) {
        this.fragment=fragment;
        this.comments = comments ;
    }
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        Log.e("CommentFragment", "onGroupClick: 当前的评论内容>>>"+ ((HotDiscussDetail.CommentBean)comments.get(groupPosition)).getContent());
        CommentFragment.showReplyDialogAt(fragment,groupPosition);
        // Returning true marks the click as handled, so the list does not expand or collapse the
        // group when it is tapped.
        return true ;
    }
}
