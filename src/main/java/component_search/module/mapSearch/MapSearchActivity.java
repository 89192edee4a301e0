/*
 * Shows the map search screen: it inflates act_search, puts a MapSearchFragment into
 * search_content, and binds a MapSearchPresenter to that fragment. The fragment is added only when
 * none is found there yet.
 */
package component_search.module.mapSearch;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.common.search.res.Ids;
import app.common.search.res.Layouts;
import app.ui.base.BaseActivity;
import app.map.search.MapSearchFragment;
import app.map.search.MapSearchPresenter;

public final class MapSearchActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return Layouts.act_search;
    }

    @Override
    public void initListeners() {
        // After the activity is recreated, the fragment manager may already hold the fragment, and
        // reusing it avoids adding a second copy.
        MapSearchFragment fragment = (MapSearchFragment) getSupportFragmentManager().findFragmentById(Ids.search_content);

        if (fragment == null) {
            fragment = MapSearchFragment.newInstance();

            FragmentManager fm = getSupportFragmentManager();
            // open a transaction on the fragment manager and add the fragment
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(Ids.search_content, fragment);
            transaction.commit();
        }

        Context applicationContext = this.getApplicationContext();
        // The presenter gets the application context, not the activity, and no reference to it is
        // kept here.
        new MapSearchPresenter(applicationContext, fragment);
    }
}
