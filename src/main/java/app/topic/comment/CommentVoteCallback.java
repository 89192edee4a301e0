/*
 * Forwards up and down votes from the comment adapter to the presenter, using the stored user id
 * and token and the comment id at the given position. The flag sent is the opposite of the
 * comment's current state for that vote type, so a second tap on the same vote asks to clear it.
 * The list is the one showDetail handed over, so position indexes the list currently shown.
 */
package app.topic.comment;

import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;

import app.topic.adapter2.ItemListener;
import app.topic.feed.FeedPresenterImpl;

import app.common.prefs.PropertyFactory;

import java.util.List;

public class CommentVoteCallback implements ItemListener {
    public final CommentFragment fragment;
    public final List comments;
    public CommentVoteCallback(CommentFragment fragment, List comments) {
        this.fragment=fragment;
        this.comments = comments ;
    }
    @Override
    public void onVote(boolean up, int position) {
        // up picks voteUp or voteDown. For example, a comment whose isUp() is true sends false,
        // which withdraws the up vote; a comment whose isDown() is false sends true.
        if (up) {
            ((FeedPresenterImpl) CommentFragment.getPresenter(fragment)).voteUp(
                    PropertyFactory.getUserId(fragment.getContext()),
                    PropertyFactory.getToken(fragment.getContext()),
                    ((HotDiscussDetail.CommentBean)comments.get(position)).getCommentId(),
                    position,!((HotDiscussDetail.CommentBean)comments.get(position)).isUp());
        } else {
            ((FeedPresenterImpl) CommentFragment.getPresenter(fragment)).voteDown(
                    PropertyFactory.getUserId(fragment.getContext()),
                    PropertyFactory.getToken(fragment.getContext()),
                    ((HotDiscussDetail.CommentBean)comments.get(position)).getCommentId(),
                    position,!((HotDiscussDetail.CommentBean)comments.get(position)).isDown());
        }
    }
}
