package app.community.ui;

import android.content.Context;

/**
 * Registers itself with the given {@link CommunityPresenter} on creation.
 */
public class CommunityPresenterImpl implements CommunityView {

    public CommunityPresenter view;

    /**
     * The constructor hands this instance to the view, so onResult runs before construction
     * returns.
     */
    public CommunityPresenterImpl(CommunityPresenter view, Context context) {
        this.view = view;
        this.view.onResult(this);
    }

}
