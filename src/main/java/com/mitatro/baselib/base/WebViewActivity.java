/*
 * Shows a web page in an activity. initViews reads the extras and prepares the WebView, and
 * initData loads the stored url into it. The share item in the options menu sends that same url as
 * plain text through a chooser.
 */
package com.mitatro.baselib.base;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.navigation.LayoutIds;
import app.navigation.MenuResources;
import app.navigation.ViewIds;
import app.ui.base.BaseActivity;

/**
 * Shows the page of extra_web_url under a toolbar titled extra_title; the menu shares the link.
 */
public class WebViewActivity extends BaseActivity {

    public WebView webView;
    public String url;

    @Override
    public int getLayoutId() {
        return LayoutIds.act_webview;
    }

    @Override
    public void initViews() {
        // The url is kept in a field because both initData and the share action read it.
        url = getIntent().getStringExtra("extra_web_url");
        setupToolbar(ViewIds.act_toolbar, getIntent().getStringExtra("extra_title"), true);
        webView = findViewById(ViewIds.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this WebView rather than in a separate
        // browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        webView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.act_webview_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ViewIds.share) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, url);
            // The chooser is titled with the menu item's own title.
            startActivity(Intent.createChooser(intent, item.getTitle()));
            return true;
        }
        // Any other menu item is left to the base class.
        return super.onOptionsItemSelected(item);
    }
}
