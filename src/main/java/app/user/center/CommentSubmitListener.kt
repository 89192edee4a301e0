/*
 * Handles the send key on the nickname field of the edit-profile bottom sheet. Blank input only
 * shows a toast and leaves the dialog open. Otherwise the keyboard is hidden, the dialog is
 * dismissed and the text is passed to the presenter. Any other editor action is left to the
 * TextView's default handling.
 */
package app.user.center

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog

@SuppressLint("RestrictedApi")
class CommentSubmitListener(
    private val fragment: UserCenterFragment,
    private val nameInput: EditText,
    private val dialog: BottomSheetDialog
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only IME_ACTION_SEND is consumed. Returning false for other actions lets the field
        // handle them itself.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            val text = nameInput.text.toString()
            // check for empty string after trim
            val trimmed = text.trim { it <= ' ' }
            if (!TextUtils.isEmpty(trimmed)) {
                // hide input method
                val imm = fragment.context!!.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(nameInput.windowToken, 0)
                }
                // The dialog is dismissed before the request is made, so the user sees no dialog
                // while the presenter works.
                dialog.dismiss()
                // submit edit to server
                val presenter = fragment.presenter as UserCenterPresenterImpl
                // The untrimmed text is sent, so " Bob " reaches the presenter with its spaces.
                val newName = nameInput.text.toString()
                presenter.setNewNickname(newName)
            } else {
                Toast.makeText(fragment.context, "昵称不允许为空", Toast.LENGTH_SHORT).show()
            }
            return true
        }
        return false
    }
}
