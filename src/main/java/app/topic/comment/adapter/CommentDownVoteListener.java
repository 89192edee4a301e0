/*
 * Touch handler on a comment's down button that reports a down vote for its bound group position
 * to the adapter's listener when the finger lifts.
 */
package app.topic.comment.adapter;

import android.view.MotionEvent;
import android.view.View;

import app.topic.comment.CommentVoteCallback;

public class CommentDownVoteListener implements View.OnTouchListener {
  public final CommentAdapter adapter;
  public final int position;

  public CommentDownVoteListener(CommentAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Only the release reports the vote, so one tap calls onVote once.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      ((CommentVoteCallback) CommentAdapter.getListener(adapter)).onVote(false, position);
    }
    // Returning true for every event consumes the touch, so the radio button does not check
    // itself; its state changes only when the adapter rebinds.
    return true;
  }
}
