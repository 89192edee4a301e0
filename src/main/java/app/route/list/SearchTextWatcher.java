package app.route.list;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher implements TextWatcher {

    public final SearchFragment owner;

    public SearchTextWatcher(SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text length decides, not the number of characters inserted, so a deletion keeps
        // the button while some text remains.
        if (s.length() == 0) {
            SearchFragment.getClearInputButton(owner).setVisibility(View.GONE);
        } else {
            SearchFragment.getClearInputButton(owner).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
