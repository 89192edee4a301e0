package app.theme.adapter;

import android.annotation.SuppressLint;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.mitatro.sufeeds.component_navigation.entity.ThemeEntity;

import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import e.h.a.a.a.e_2;
import e.h.a.a.a.h_2;
import e.n.a.o;

import java.util.List;

/**
 * 推荐主题列表
 */
public class RecommendThemeAdapter extends e_2<ThemeEntity, h_2> {

    public RecommendThemeAdapter(List<ThemeEntity> data) {
        super(LayoutIds.item_recommend, data);
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override public void a(h_2 helper, ThemeEntity item) {
        WebView webView = (WebView) helper.d(ViewIds.brief);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        settings.setLoadsImagesAutomatically(true);
        webView.addJavascriptInterface(this, "SuFeeds");
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalFadingEdgeEnabled(false);
        webView.loadData(item.getBrief(), "text/html;charset=UTF-8", null);

        helper.a(ViewIds.theme_name, item.getName())
                .a(ViewIds.publish_time, item.getTime())
                .a(ViewIds.released_by, item.getReleaseBy());

        o.f(x)
                .a_7(item.getImgUrl())
                .c_5()
                .a((ImageView) helper.d(ViewIds.topic_icon));
        helper.c(ViewIds.theme_like);
        helper.c(ViewIds.theme_share);
        helper.c(ViewIds.theme_more_actions);
    }

    @JavascriptInterface public void details(String page) {

    }

    @JavascriptInterface public void viewImage(String url, String[] siblings) {

    }
}
