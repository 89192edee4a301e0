// Small stand-in for the KProgressHUD library, written for this project (the real one is not served here).
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class KProgressHUD {
    public enum Style { SPIN_INDETERMINATE }

    private final Context context;
    private Dialog dialog;
    private boolean cancellable;
    private float dimAmount;

    public KProgressHUD(Context context) { this.context = context; }

    /**
     * The style and the animation speed are ignored here, so the HUD is always a plain
     * indeterminate spinner; in KProgressHUD they pick the indicator and its speed.
     */
    public KProgressHUD setStyle(Style style) { return this; }
    public KProgressHUD setCancellable(boolean cancellable) { this.cancellable = cancellable; return this; }
    public KProgressHUD setAnimationSpeed(int speed) { return this; }
    public KProgressHUD setDimAmount(float dimAmount) { this.dimAmount = dimAmount; return this; }

    public KProgressHUD show() {
        if (!isShowing()) showDialog();
        return this;
    }

    public void dismiss() {
        if (isShowing()) dialog.dismiss();
    }

    private boolean isShowing() { return dialog != null && dialog.isShowing(); }

    private void showDialog() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = Math.round(16 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        box.addView(spinner);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(cancellable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(dimAmount);
        }
        dialog.show();
    }
}
