/*
 * Empty generic view type whose parameter names its presenter type.
 */
package app.user.center;

public interface MvpView<Presenter> {
}
