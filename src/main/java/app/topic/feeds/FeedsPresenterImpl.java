package app.topic.feeds;

import app.feeds.data.FeedsRepository;

/**
 * Holds the repository and the view, and registers itself with that view when built.
 */
public class FeedsPresenterImpl implements FeedsPresenterContract {

    public final FeedsRepository repository;
    public FeedsContract view;

    public FeedsPresenterImpl(FeedsRepository repository, FeedsContract view) {
        this.repository = repository;
        this.view = view;
        // Runs last so that the fields are set before the view receives this object.
        this.view.onResult(this);
    }
}
