package app.login.forgot;

import android.view.View;

import com.selrorel.component_login.forgot.ResetPasswordActivity;

/**
 * Click handler with no behaviour; the activity passed in is not kept.
 */
public class ResetPasswordClickListener implements View.OnClickListener {

    public ResetPasswordClickListener(ResetPasswordActivity activity) {

    }

    @Override
    public void onClick(View v) {

    }
}
