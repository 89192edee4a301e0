/*
 * Shows the topic search screen: it inflates act_search, colours the status bar blue with light
 * icons, and places a SearchFragment in search_content, adding it only when none is there yet. It
 * then binds a SearchPresenter that gets data from SearchRemote.INSTANCE.
 */
package component_search.module.topicSearch;

import android.annotation.SuppressLint;

import androidx.fragment.app.FragmentTransaction;

import app.resource.Colors;
import app.common.search.res.Ids;
import app.common.search.res.Layouts;
import app.ui.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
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
    public void initStatusBar() {
        // ImmersionBar collects the settings here; nothing is applied until init is called.
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(Colors.textColorBlue);
        // false keeps the status bar font light against the blue background.
        statusBar.statusBarDarkFont(false, 0.2f);
        statusBar.init();
    }

    @Override
    public void initListeners() {

        // Looks the fragment up first, so a fragment the fragment manager restored after
        // recreation is reused, not added a second time.
        SearchFragment fragment = (SearchFragment) getSupportFragmentManager().findFragmentById(Ids.search_content);

        if (fragment == null) {
            fragment = new SearchFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(Ids.search_content, fragment);
            transaction.commit();
        }
        // Created after the fragment exists, whether it was found or newly added; no reference to
        // the presenter is kept here.
        new SearchPresenter(SearchRemote.INSTANCE, fragment);
    }
}
