/*
 * Presenter that links itself to its detail view as soon as it is constructed.
 */
package app.topic.foodsafety;

public class FoodSafetyPresenter implements FoodSafetyView {
    public FoodSafetyDetailView view;

    public FoodSafetyPresenter(FoodSafetyDetailView view) {
        this.view=view;
        // The fragments keep this as their presenter; onCreateView needs it before the view is
        // inflated.
        this.view.onResult(this);
    }
}
