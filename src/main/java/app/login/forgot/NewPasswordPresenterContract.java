/*
 * Marker contract for the new-password presenter, adding nothing to LoadingTarget.
 */
package app.login.forgot;

import app.ui.base.LoadingTarget;

public interface NewPasswordPresenterContract extends LoadingTarget {
}
