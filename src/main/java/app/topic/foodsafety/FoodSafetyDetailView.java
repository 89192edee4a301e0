/*
 * View for food-safety detail, with its loading and presenter hooks from LoadingView.
 */
package app.topic.foodsafety;

import com.mitatro.sufeeds.component_topic.entity.FoodSafetyDetail;

import app.ui.base.LoadingTarget;
import app.ui.base.LoadingView;

public interface FoodSafetyDetailView extends LoadingView<LoadingTarget> {
    void  showSafetyDetail( FoodSafetyDetail detail);
}
