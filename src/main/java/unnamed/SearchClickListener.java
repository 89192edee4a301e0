/*
 * Each instance carries a fixed action code and the fragment it acts on; any code other than 0 to
 * 3 makes the click do nothing.
 */
package unnamed;

import android.view.View;

import app.map.search.MapSearchFragment;
import app.map.search.MapSearchContract;

/**
 * The map search screen's buttons: 0 searches the input, 1 clears it, 2 goes back, 3 clears the
 * history.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final int which;
    public final MapSearchFragment fragment;

    public SearchClickListener(int which, MapSearchFragment fragment) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The presenter is fetched on each click, not in the constructor, so the fragment's
        // current presenter is used.
        MapSearchContract presenter = fragment.getPresenter();
        if (which == 0) {
            fragment.hideKeyboard();
            presenter.searchKeyword(fragment.searchInput.getText().toString());
        } else if (which == 1) {
            fragment.searchInput.setText("");
        } else if (which == 2) {
            fragment.requireActivity().finish();
        } else if (which == 3) {
            presenter.clearResults();
        }
    }
}
