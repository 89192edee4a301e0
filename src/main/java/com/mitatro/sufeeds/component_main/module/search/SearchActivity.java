package com.mitatro.sufeeds.component_main.module.search;

import android.os.Bundle;

import b.m.a.C;

import app.feeds.lib.base.BaseActivity;
import app.feeds.module.main.Layouts;
import app.feeds.module.main.ViewIds;
import app.feeds.module.main.data.DataRepository;
import app.feeds.module.main.ui.search.SearchFragment;
import app.feeds.module.main.ui.search.SearchPresenter;

/**
 *
 * 搜索页面
 *
 */
public class SearchActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.act_search);
        SearchFragment searchFragment = (SearchFragment) h().
                a(ViewIds.search_content) ;
        // A new fragment is created and attached only when none is found at search_content, so a
        // fragment already present there is reused rather than added a second time.
        if (searchFragment == null){
            searchFragment = new SearchFragment();
            C transaction = h().a();
            transaction.a(ViewIds.search_content, searchFragment);
            transaction.a();
        }
        // The presenter is built on every onCreate, whether the fragment was found or newly
        // created.
        new SearchPresenter(new DataRepository(this),searchFragment);
    }

}
