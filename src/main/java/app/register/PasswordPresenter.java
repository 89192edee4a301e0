/*
 * Marker type for the password step's presenter; it adds no methods.
 */
package app.register;

import app.ui.base.LoadingTarget;

public interface PasswordPresenter extends LoadingTarget {
}
