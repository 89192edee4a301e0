/*
 * View contract for the verification-code step, inheriting everything from LoadingView.
 */
package app.register;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

public interface CodeView extends LoadingView<LoadingTarget> {
}
