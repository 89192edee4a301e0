/*
 * Holds the repository and the view, and hands itself to the view so the fragment can reach the
 * model.
 */
package app.vegetable.price;

import android.content.Context;

import app.feeds.data.FeedsRepository;

public class VegetablePresenterImpl implements VegetablePresenter {
    public VegetableView view;
    public final FeedsRepository model;

    public VegetablePresenterImpl(FeedsRepository repository,
                                  VegetableView view,
                                  Context context) {
        this.view = view;
        this.model = repository;
        // This call must precede the fragment's onCreateView, which casts and uses this presenter.
        this.view.onResult(this);
    }
}
