/*
 * View contract for the password step, inheriting everything from LoadingView.
 */
package app.register;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

public interface PasswordView extends LoadingView<LoadingTarget> {

}
