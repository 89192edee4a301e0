package component_search.module.topicSearch;

import android.annotation.SuppressLint;

import b.m.a.C;

import app.resource.Colors;
import app.common.search.res.Ids;
import app.common.search.res.Layouts;
import app.ui.base.BaseActivity;
import e.n.a.j_2;
import search.remote.SearchRemote;
import app.search.view.SearchFragment;
import app.search.view.SearchPresenter;

/**
 * 主题搜索 搜索页
 */
public class TopicSearchActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return Layouts.act_search;
    }

    @Override
    @SuppressLint("ResourceType")
    public void initLoading() {
        j_2 statusBar = j_2.b(this);
        statusBar.a(Colors.textColorBlue);
        statusBar.a(false, 0.2f);
        statusBar.c();
    }

    @Override
    public void initListeners() {

        // An existing fragment under search_content is reused, so a second one is added to that
        // container only when the lookup gives null.
        SearchFragment fragment = (SearchFragment) g().a(Ids.search_content);

        if (fragment == null) {
            fragment = new SearchFragment();

            C transaction = g().a();
            transaction.a(Ids.search_content, fragment);
            transaction.a();
        }
        // A presenter is built on every call, whichever fragment ends up in place, and is not kept
        // by this activity.
        new SearchPresenter(SearchRemote.INSTANCE, fragment);
    }
}
