/*
 * Hands the food-safety detail request result to the presenter's view. Both outcomes first end the
 * loading state.
 */
package app.topic.foodsafety;

import com.mitatro.sufeeds.component_topic.entity.FoodSafetyDetail;

import e.x.a.api.ResultListener;

public class FoodSafetyCallback implements ResultListener{

    public final FoodSafetyPresenter presenter;

    public FoodSafetyCallback(FoodSafetyPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.hideLoading();
        // The error text is shown as a toast and no detail is bound.
        presenter.view.showToast(errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
        FoodSafetyDetail detail = (FoodSafetyDetail) data;
        presenter.view.hideLoading();
        presenter.view.showSafetyDetail(detail);
    }
}
