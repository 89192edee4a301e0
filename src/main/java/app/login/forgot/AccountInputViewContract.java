/*
 * View contract for the account page, a LoadingView of LoadingTarget, adding nothing.
 */
package app.login.forgot;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

public interface AccountInputViewContract extends LoadingView<LoadingTarget> {
}
