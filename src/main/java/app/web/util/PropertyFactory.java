package app.web.util;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Loads a web app's page into a WebView that keeps its links inside.
 */
public final class PropertyFactory {
    private PropertyFactory() {
    }

    public static void load(Context context, WebView webView, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        // DOM storage for pages that use localStorage.
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
