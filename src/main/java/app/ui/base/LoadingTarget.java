/*
 * Memberless type used as LoadingView's result type in BaseLoadingFragment.
 */
package app.ui.base;

public interface LoadingTarget {
}
