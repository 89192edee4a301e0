/*
 * Marker type for the price screen's presenter, adding nothing to LoadingTarget.
 */
package app.vegetable.price;

import app.ui.base.LoadingTarget;

public interface VegetablePresenter extends LoadingTarget {
}
