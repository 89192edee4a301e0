/*
 * Click listener whose constructor ignores the activity passed in and whose onClick takes no
 * action.
 */
package app.login.forgot;

import android.view.View;

import com.selrorel.component_login.forgot.ForgotPasswordActivity;

public class ResetPasswordClickListener implements View.OnClickListener {

    public ResetPasswordClickListener(ForgotPasswordActivity activity) {

    }

    @Override
    public void onClick(View v) {

    }
}
