/*
 * View contract for the phone-number step, inheriting everything from LoadingView.
 */
package app.register;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

public interface AccountView extends LoadingView<LoadingTarget> {

}
