/*
 * Binds ThemeEntity items to recommendation cards. On each bind an embedded WebView is set up to
 * render the item's HTML brief. The name, time and publisher text is filled in, the cover image is
 * loaded with Glide, and three child views are registered for clicks. The adapter also registers
 * itself in the WebView as a JavaScript object, so script in the brief can call its
 * @JavascriptInterface methods.
 */
package app.theme.adapter;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.mitatro.sufeeds.component_navigation.entity.ThemeEntity;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 推荐主题列表
 */
public class RecommendThemeAdapter extends BaseQuickAdapter<ThemeEntity, BaseViewHolder> {

    public RecommendThemeAdapter(List<ThemeEntity> data) {
        super(LayoutIds.item_recommend, data);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override protected void convert(BaseViewHolder helper, ThemeEntity item) {
        // The WebView comes from a recycled holder, so every setting below is applied again on
        // each bind.
        WebView webView = helper.getView(ViewIds.brief);
        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are turned on so the brief's script can run and reach the
        // adapter through the bridge.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setLoadsImagesAutomatically(true);
        // Page script sees this adapter as window.SuFeeds; only methods annotated
        // @JavascriptInterface, details and viewImage, can be called.
        webView.addJavascriptInterface(this, "SuFeeds");
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalFadingEdgeEnabled(false);
        // Replaces whatever the recycled WebView showed with this item's brief HTML, read as
        // UTF-8.
        webView.loadData(item.getBrief(), "text/html;charset=UTF-8", null);

        helper.setText(ViewIds.theme_name, item.getName())
                .setText(ViewIds.publish_time, item.getTime())
                .setText(ViewIds.released_by, item.getReleaseBy());

        // centerCrop fills the icon view, trimming any part of the image that overflows its aspect
        // ratio.
        Glide.with(mContext)
                .load(item.getImgUrl())
                .centerCrop()
                .into((ImageView) helper.getView(ViewIds.topic_icon));
        // Taps on like, share and more actions go to the item-child click listener, where the view
        // id tells the three apart.
        helper.addOnClickListener(ViewIds.theme_like);
        helper.addOnClickListener(ViewIds.theme_share);
        helper.addOnClickListener(ViewIds.theme_more_actions);
    }

    /**
     * Called from page script on the WebView's bridge thread, not the main thread.
     */
    @JavascriptInterface public void details(String page) {

    }

    @JavascriptInterface public void viewImage(String url, String[] siblings) {

    }
}
