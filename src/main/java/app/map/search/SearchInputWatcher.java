/*
 * Shows the clear button of the search field while the field holds text and hides it when the
 * field is empty.
 */
package app.map.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import core.module.resource.R;

public final class SearchInputWatcher implements TextWatcher {
    public SearchInputWatcher(MapSearchFragment mapSearchFragment) {
        this.fragment = mapSearchFragment;
    }

    public final MapSearchFragment fragment;

    @Override
    public void afterTextChanged(Editable val) {
    }

    @Override
    public void beforeTextChanged(CharSequence val, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence val, int start, int before, int count) {
        // The button is looked up in the fragment's root view on every change, so getRootView()
        // must return the inflated layout by the time typing starts.
        ImageView imageView = (ImageView) this.fragment.getRootView().findViewById(R.id.searchInputClear);
        // The whole text's length decides, so deleting characters keeps the button while text
        // remains.
        imageView.setVisibility(val.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
