/*
 * Dialog that shows a consent notice containing two clickable spans, which forward taps to the
 * listener's clause callbacks. Confirm dismisses this dialog and the listener's dialog, stores
 * showLaw as false in the listener's preferences and continues from the splash. Cancel dismisses
 * both dialogs and finishes the listener's activity.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.splash.SplashPolicyListener;
import app.ui.R;

import com.mitatro.sufeeds.SplashActivity;

public class PrivacyDialog extends Dialog implements View.OnClickListener{

    public Button cancelButton;
    public Button confirmButton;
    /**
     * Must be a SplashPolicyListener; onClick casts it unchecked.
     */
    public ClauseListener listener;
    public TextView contentText;

    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.clause_dialog_layout);
        confirmButton = findViewById(R.id.confirm);
        cancelButton = findViewById(R.id.cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        contentText = findViewById(R.id.textView);
        final String content = "请你务必审慎阅读、充分理解“服务信息”和“隐私政策”各条款，包括但不限于：" +
                "为了向你提供附近热点、内容分享等服务，我们需要收集你的位置信息、操作日志等个人信息。" +
                "你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n" +
                "你可阅读《服务协议》和《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。";
        // The four span bounds are fixed character offsets into content, so any edit to the text
        // needs them recomputed.
        final int protocolStart = 113;
        final int protocolEnd = 119;
        final int privacyStart = 120;
        final int privacyEnd = 126;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(content);
        ServiceAgreementSpan agreementSpan
                = new ServiceAgreementSpan(this);
        PrivacyPolicySpan policySpan = new PrivacyPolicySpan(this);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the clickable range.
        stringBuilder.setSpan(agreementSpan,protocolStart
                ,protocolEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.setSpan(policySpan,privacyStart
                ,privacyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(stringBuilder);
        // LinkMovementMethod is needed for ClickableSpan taps to reach onClick.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(stringBuilder);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.confirm) {
            dismiss();
            if (listener != null) {
                SplashPolicyListener policyListener
                        = (SplashPolicyListener)listener;
                policyListener.dialog.dismiss();
                SharedPreferences.Editor editor
                        = policyListener.preferences.edit();
                // apply writes the preference asynchronously, after the in-memory value has
                // already changed.
                editor.putBoolean("showLaw",false);
                editor.apply();
                SplashActivity.proceedFromSplash(policyListener
                        .activity);
            }
        } else if (v.getId() == R.id.cancel) {
            dismiss();
            if (listener != null) {
                SplashPolicyListener policyListener
                        = (SplashPolicyListener)listener;
                policyListener.dialog.dismiss();
                // Cancel saves nothing, and only closes the dialogs and the activity.
                policyListener.activity.finish();
            }
        }
    }

    /**
     * Static accessor for the span classes; it returns null when no listener was set, and a span
     * click then throws.
     */
    public static ClauseListener getListener(PrivacyDialog dialog) {
        return dialog.listener;
    }

    public interface ClauseListener {
        void onUserClauseClick();

        void onPrivacyPolicyClick();
    }
}
