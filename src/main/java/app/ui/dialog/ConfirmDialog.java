/*
 * Bottom sheet with confirm and cancel buttons. Each click first dismisses the sheet and then
 * calls signOut or cancelSignOut on the listener. The listener field is typed ConfirmListener but
 * is cast to SignOutListener, so a listener of any other type throws ClassCastException.
 * ConfirmListener's own onConfirm is not called here.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.ui.R;
import app.user.center.SignOutListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ConfirmDialog extends BottomSheetDialog implements View.OnClickListener {

    public Button cancelButton;
    public Button confirmButton;
    public ConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context, 0);
        setContentView(R.layout.confirm_dialog_layout);
        confirmButton = findViewById(R.id.confirm);
        cancelButton = findViewById(R.id.cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            // Dismissing before the callback means the sheet is already closing when signOut runs.
            dismiss();
            if (listener != null) {
                ((SignOutListener)listener).signOut();
            }
        } else if (v.getId() == R.id.cancel) {
            dismiss();
            if (listener != null) {
                ((SignOutListener)listener).cancelSignOut();
            }
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
