/*
 * Sends a new top-level comment when the keyboard's send action fires in the comment dialog's
 * input field. It hides the soft keyboard and trims the text. Non-empty text goes to the
 * fragment's presenter together with the stored user id, token and the fragment's feed id; empty
 * text shows a toast instead. The presenter is read at send time, so the fragment must already
 * have received it through onResult.
 */
package app.topic.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import app.topic.feed.FeedPresenterImpl;

import app.common.prefs.PropertyFactory;

public class CommentEditorActionListener implements TextView.OnEditorActionListener {
    public final CommentFragment fragment;
    public final EditText inputField;
    public CommentEditorActionListener(CommentFragment fragment, EditText inputField) {
        this.fragment=fragment;
        this.inputField=inputField ;
    }
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean opt = false;
        // Only the send action is handled; any other action returns false so the editor keeps its
        // default behaviour.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            InputMethodManager imm = (InputMethodManager) fragment.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
            }
            // Because of the trim, input made only of spaces counts as empty and leads to the
            // toast rather than a post.
            String msg = inputField.getText().toString().trim();
            if (!TextUtils.isEmpty(msg)) {
                ((FeedPresenterImpl) CommentFragment.getPresenter(fragment)).postComment(
                        PropertyFactory.getUserId(fragment.getContext()),
                        PropertyFactory.getToken(fragment.getContext()),
                        fragment.feedId,msg);
            } else {
                fragment.showToast("评论内容不能为空");
            }
            opt = true;
        }
        return opt;
    }
}
