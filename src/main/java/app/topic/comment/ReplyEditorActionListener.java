/*
 * Sends a reply when the keyboard's send action fires in the reply dialog's input field. Like the
 * new-comment listener, it hides the soft keyboard and trims the text. The target is the comment
 * at the fragment's replyPosition, so showReplyDialog must set that position before any send.
 * Empty text shows a toast and makes no presenter call.
 */
package app.topic.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;

import app.topic.feed.FeedPresenterImpl;

import app.common.prefs.PropertyFactory;

public class ReplyEditorActionListener implements TextView.OnEditorActionListener {
    public final CommentFragment fragment;
    public final EditText inputField;
    public ReplyEditorActionListener(CommentFragment fragment, EditText inputField) {
        this.fragment=fragment;
        this.inputField=inputField ;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean opt = false;
        // Only IME_ACTION_SEND is handled; other actions return false and keep the editor's
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
            }
            // After the trim, text made only of spaces counts as empty and takes the toast branch.
            String msg = inputField.getText().toString().trim();
            // The comment id is looked up at send time through getComments, so the index applies
            // to whatever list the fragment holds at that moment.
            if (!TextUtils.isEmpty(msg)) {
                ((FeedPresenterImpl) CommentFragment.getPresenter(fragment)).replyComment(
                        PropertyFactory.getUserId(fragment.getContext()),
                        PropertyFactory.getToken(fragment.getContext()),
                        ((HotDiscussDetail.CommentBean)CommentFragment.getComments(fragment).get(fragment.replyPosition)).getCommentId(),
                        msg);
            } else {
                fragment.showToast("回复内容不能为空");
            }
            opt = true;
        }
        return opt;
    }
}
