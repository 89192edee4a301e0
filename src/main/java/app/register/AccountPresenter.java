/*
 * Marker type for the phone-number step's presenter; it adds no methods.
 */
package app.register;

import app.ui.base.LoadingTarget;

public interface AccountPresenter extends LoadingTarget {
}
