package component_search.module.mapSearch;

import android.content.Context;

import b.m.a.C;
import b.m.a.n;
import b.m.a.v;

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
        // A fragment already found under search_content is reused; a new one is created and added
        // only when the lookup gives null.
        MapSearchFragment fragment = (MapSearchFragment) g().a(Ids.search_content);

        if (fragment == null) {
            fragment = MapSearchFragment.newInstance();

            n fm = g();
            // open a transaction on the fragment manager and add the fragment
            C transaction = new b.m.a.a_2((v) fm);
            transaction.a(Ids.search_content, fragment);
            transaction.a();
        }

        Context applicationContext = this.getApplicationContext();
        // The presenter is not stored here and is built on every call, for either the reused or
        // the new fragment.
        new MapSearchPresenter(applicationContext, fragment);
    }
}
