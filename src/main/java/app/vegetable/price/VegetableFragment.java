/*
 * Builds the vegetable price screen: a collapsing header with the data date and a news card, above
 * a web view showing today's prices. The presenter arrives through onResult, which must run before
 * onCreateView, because onCreateView casts it to VegetablePresenterImpl and starts both repository
 * loads. The callbacks of those loads write into this fragment's public view fields. Tapping the
 * news card opens the item's URL in WebViewActivity.
 */
package app.vegetable.price;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mitatro.baselib.base.WebViewActivity;
import com.mitatro.sufeeds.component_navigation.entity.NewsEntity;

import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import app.web.util.PropertyFactory;

public class VegetableFragment extends BaseLoadingFragment implements VegetableView {
    public VegetablePresenter presenter;

    public TextView dateText;
    public TextView newsTitle;
    public TextView newsSource;
    public TextView goDetail;
    public AppBarLayout appBar;

    @Override
    public void onResult(LoadingTarget presenter) {
        // VegetablePresenterImpl's constructor calls this, and onCreateView later reads the stored
        // presenter.
        this.presenter = (VegetablePresenter) presenter;
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.frag_vegetable, container, false);
        Toolbar toolbar = (Toolbar)view.findViewById(ViewIds.toolbar);
        // The back button finishes the hosting activity instead of popping the fragment.
        view.findViewById(ViewIds.goback).setOnClickListener(v -> {
            getActivity().finish();
        });

        // Push the toolbar below the status bar.
        FrameLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams)toolbar.getLayoutParams();
        // Looks up the platform's status bar height dimension, and its pixel size becomes the
        // toolbar's top margin.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        layoutParams.setMargins(0, getResources().getDimensionPixelSize(resourceId), 0, 0);
        toolbar.setLayoutParams(layoutParams);

        // dateText is assigned before loadRecentPrices is called, so RecentPriceCallback finds it
        // set.
        dateText = view.findViewById(ViewIds.date);
        VegetablePresenterImpl pricePresenter = (VegetablePresenterImpl)presenter;
        pricePresenter.model.loadRecentPrices(new RecentPriceCallback(pricePresenter));

        // The news views are looked up before loadNews for the same reason, because NewsCallback
        // writes to them and wires goDetail.
        newsTitle = view.findViewById(ViewIds.news_title);
        newsSource = view.findViewById(ViewIds.news_source);
        goDetail = view.findViewById(ViewIds.go_detail);

        VegetablePresenterImpl newsPresenter = (VegetablePresenterImpl)presenter;
        newsPresenter.model.loadNews(new NewsCallback(newsPresenter));

        appBar = view.findViewById(ViewIds.appbar_layout);
        // Header details are shown only while the app bar is fully expanded.
        appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
           // The offset is 0 only when the bar is fully expanded, and any other offset hides the
           // source, date and price views.
           if(verticalOffset == 0) {
               appBar.findViewById(ViewIds.source).setVisibility(View.VISIBLE);
               appBar.findViewById(ViewIds.date).setVisibility(View.VISIBLE);
               appBar.findViewById(ViewIds.price).setVisibility(View.VISIBLE);
           }
           else {
               appBar.findViewById(ViewIds.source).setVisibility(View.GONE);
               appBar.findViewById(ViewIds.date).setVisibility(View.GONE);
               appBar.findViewById(ViewIds.price).setVisibility(View.GONE);
           }
        });

        WebView webView = view.findViewById(ViewIds.web_vegetable);
        // Loads the fixed page of today's prices into the embedded web view through
        // PropertyFactory.
        PropertyFactory.load(getContext(), webView, "https://prices.example/static/app/index.html#/todayprice");

        return view;
    }

    @Override
    public void onResume() {
        // Adds no behaviour beyond the superclass.
        super.onResume();
    }

    public void onNewsClick(NewsEntity news, android.view.View view) {
        // Passes the news item's URL to WebViewActivity as the extra_web_url extra.
        Intent i = new Intent(getActivity(), WebViewActivity.class);
        i.putExtra("extra_web_url", news.getUrl());
        startActivity(i);
    }
}
