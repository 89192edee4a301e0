/*
 * Exposes getIdArray to WebView JavaScript, which passes it an array of event ids.
 */
package app.map.feeds;

import android.webkit.JavascriptInterface;

public interface MapIdsBridge {
    @JavascriptInterface
    void getIdArray(String[] eventIds);
}
