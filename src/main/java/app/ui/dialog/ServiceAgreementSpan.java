/*
 * Clickable span that forwards a tap to the dialog listener's onUserClauseClick, and throws if no
 * listener is set.
 */
package app.ui.dialog;

import android.text.style.ClickableSpan;
import android.view.View;

public class ServiceAgreementSpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public ServiceAgreementSpan(PrivacyDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        PrivacyDialog.getListener(dialog).onUserClauseClick();
    }
}
