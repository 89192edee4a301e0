/*
 * Marker interface that FoodSafetyPresenter implements; it adds nothing to LoadingTarget.
 */
package app.topic.foodsafety;

import app.ui.base.LoadingTarget;

public interface FoodSafetyView extends LoadingTarget {

}
