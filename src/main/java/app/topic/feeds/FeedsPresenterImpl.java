/*
 * Holds the feeds repository and the view; its constructor passes itself to the view's onResult,
 * which is how FeedsFragment gets its presenter.
 */
package app.topic.feeds;

import app.feeds.data.FeedsRepository;

public class FeedsPresenterImpl implements FeedsView2 {

    public final FeedsRepository repository;
    public FeedsPresenter view;

    public FeedsPresenterImpl(FeedsRepository repository, FeedsPresenter view) {
        this.repository = repository;
        this.view = view;
        this.view.onResult(this);
    }
}
