/*
 * Handles the search field's editor action by hiding the keyboard and passing the field's current
 * text to the fragment's presenter as a keyword search.
 */
package app.map.search;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchEditorListener implements TextView.OnEditorActionListener {
    public SearchEditorListener(MapSearchFragment mapSearchFragment) {
        this.fragment = mapSearchFragment;
    }

    public final MapSearchFragment fragment;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        this.fragment.hideKeyboard();
        MapSearchContract presenter = this.fragment.getPresenter();
        String keyword = view.getText().toString();
        presenter.searchKeyword(keyword);
        // Returning true for every action id marks the event as consumed.
        return true;
    }
}
