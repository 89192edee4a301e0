package app.topic.foodsafety;

import app.ui.base.BaseView;

/**
 * Marker type used as the presenter type held by the food safety fragments.
 */
public interface FoodSafetyView extends BaseView {

}
