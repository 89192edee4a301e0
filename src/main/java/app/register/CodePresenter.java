/*
 * Marker type for the verification-code step's presenter; it adds no methods.
 */
package app.register;

import app.ui.base.LoadingTarget;

public interface CodePresenter extends LoadingTarget {
}
