/*
 * Marker type for the price screen's view, whose presenter is a LoadingTarget.
 */
package app.vegetable.price;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

public interface VegetableView extends LoadingView<LoadingTarget> {
}
