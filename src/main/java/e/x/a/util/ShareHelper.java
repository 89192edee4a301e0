/*
 * Exposes a no-argument share() to WebView page script, which opens the system chooser with a
 * fixed link sent as plain text. The context given at construction starts the chooser activity and
 * is held in a public field.
 */
package e.x.a.util;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

/**
 * 分享助手,用于提供关于分享操作相关的封装操作.
 */
public class ShareHelper {
    public Context context;

    public ShareHelper(Context context) {
        this.context = context;
    }

    /**
     * Page script can call only methods that carry this annotation, once this object is added to a
     * WebView.
     */
    @JavascriptInterface
    public void share() {
        share(context, "https://share.example/#/?s=00000000-0000-0000-0000-000000000000");
    }

    /**
     * Create a share action with the specified url.
     */
    private void share(Context context, String url) {
        // A null or empty url returns without starting anything.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        shareIntent.setType("text/plain");
        // The chooser wraps the send intent, so the user picks a target each time under the given
        // title.
        context.startActivity(Intent.createChooser(shareIntent, "分享至"));
    }
}
