/*
 * Hosts the search screen: it sets the layout, reuses or adds the search fragment in its content
 * container, then creates a presenter that joins that fragment to the shared remote search source.
 */
package com.mitatro.sufeeds.component_main.module.search;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import app.ui.base.LoadingActivity;
import app.feeds.module.main.Layouts;
import app.feeds.module.main.ViewIds;
import search.remote.SearchRemote;
import app.search.view.SearchFragment;
import app.search.view.SearchPresenter;

/**
 *
 * 搜索页面
 *
 */
public class SearchActivity extends LoadingActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layouts.act_search);
        // The fragment is looked up first so that a fragment the manager restores after recreation
        // is reused instead of a second one being added.
        SearchFragment searchFragment = (SearchFragment) getSupportFragmentManager().
                findFragmentById(ViewIds.search_content) ;
        if (searchFragment == null){
            searchFragment = new SearchFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(ViewIds.search_content, searchFragment);
            transaction.commit();
        }
        // A presenter is built on every onCreate, even when the fragment was restored.
        new SearchPresenter(SearchRemote.INSTANCE,searchFragment);
    }

}
