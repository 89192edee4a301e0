package app.community.ui;

import android.content.Context;

/**
 * Registers itself with the given {@link CommunityContract} on creation.
 */
public class CommunityPresenterImpl implements CommunityPresenterContract {

    public CommunityContract view;

    public CommunityPresenterImpl(CommunityContract view, Context context) {
        this.view = view;
        this.view.onResult(this);
    }

}
