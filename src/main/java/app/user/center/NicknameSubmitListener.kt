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
class NicknameSubmitListener(
    private val fragment: UserCenterFragment,
    private val nameInput: EditText,
    private val dialog: BottomSheetDialog
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // Only the Send action is handled; returning false for others leaves them to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            val text = nameInput.text.toString()
            // Hand-rolled trim: currentPos 0 moves startPos past leading chars <= ' ', then
            // currentPos 1 moves endPos back past trailing ones. For "  ab " this gives start 2,
            // end 3, so "ab".
            var startPos = 0
            var endPos = text.length - 1
            var currentPos = 0
            // trim string represented by [startPos, endPos]
            while (startPos <= endPos) {
                val check = when (currentPos) {
                    0 -> startPos
                    else -> endPos
                }
                // check if char at check is whitespace
                val match = text[check] <= ' '
                when (currentPos) {
                    0 -> {
                        if (match) {
                            startPos++
                        } else {
                            currentPos = 1
                        }
                    }
                    else -> {
                        if (match) {
                            endPos--
                        } else {
                            break
                        }
                    }
                }
            }
            // check for empty string after trim
            val substring = text.substring(startPos, endPos + 1)
            if (!TextUtils.isEmpty(substring)) {
                // hide input method
                val imm = fragment.context!!.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                // The keyboard is hidden before the dialog closes, while the edit text still has
                // its window token.
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(nameInput.windowToken, 0)
                }
                dialog.dismiss()
                // submit edit to server
                val presenter = fragment.presenter as UserCenterPresenterImpl
                // The untrimmed text is what gets submitted; the trim above only decides whether
                // it is empty.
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
