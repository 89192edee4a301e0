/*
 * Marker interface with no members, implemented by LoadingActivity.
 */
package app.ui.base;

public interface ToastCapable {
}
