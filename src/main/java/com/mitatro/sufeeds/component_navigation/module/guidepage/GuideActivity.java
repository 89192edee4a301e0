/*
 * Runs a four-page intro pager, then leaves for the home screen. initListeners inflates the pages,
 * fills a list shared with the inner GuidePagerAdapter, and registers a GuidePageChangeListener.
 * That listener can read the views back through the static getters. A click on the go-main button
 * checks the stored credentials. If both are present, it asks the login component to auto-login
 * asynchronously and opens home in the callback; otherwise it opens home at once. Either way the
 * activity finishes, and the status bar setup makes the window fullscreen.
 */
package com.mitatro.sufeeds.component_navigation.module.guidepage;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.billy.cc.core.component.CC;
import com.gyf.immersionbar.ImmersionBar;
import app.ui.base.BaseActivity;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import app.topic.guide.GuidePageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity
        implements View.OnClickListener{

    public ViewPager viewPager;
    public List<View> pages;
    public TextView goMainButton;
    public TextView indicator;

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.goMain) {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String account = preferences.getString("user_account", "");
            // Both values must be non-empty. A missing key reads as empty through the default, so
            // a saved account without a password goes straight home.
            if (!TextUtils.isEmpty(preferences.getString("user_password", ""))
                    && !TextUtils.isEmpty(account)) {
                CC.Builder request = CC.obtainBuilder("component_login");
                request.setContext(this);
                request.setActionName("action_auto_login");

                // The callback ignores the result, so home opens and the activity finishes whether
                // auto-login succeeded or not.
                request.build().callAsyncCallbackOnMainThread((cc, result) -> {
                    CC.Builder home = CC.obtainBuilder("component.main");
                    home.setContext(this);
                    home.setActionName("action_go_home_page");
                    home.build().call();
                    finish();

                });
            } else {
                // This is the same home call as in the callback, made synchronously when no
                // complete credentials are stored.
                CC.Builder home = CC.obtainBuilder("component.main");
                home.setContext(this);
                home.setActionName("action_go_home_page");
                home.build().call();
                finish();
            }
        }
    }

    @Override
    public void initListeners() {
        goMainButton = findViewById(ViewIds.goMain);
        indicator = findViewById(ViewIds.indicator);
        goMainButton.setOnClickListener(this);
        viewPager = findViewById(ViewIds.viewpage_guide);

        // The order of adding sets page order: guide1 is position 0 and guide4 is position 3, so
        // the adapter's getCount returns 4.
        pages = new ArrayList<>();
        LayoutInflater layoutInflater = getLayoutInflater();
        layoutInflater = LayoutInflater.from(this);
        //创建需要装入ViewPager的View
        View guidePage1 = layoutInflater.inflate(LayoutIds.guide1, null);
        View guidePage2 = layoutInflater.inflate(LayoutIds.guide2, null);
        View guidePage3 = layoutInflater.inflate(LayoutIds.guide3, null);
        View guidePage4 = layoutInflater.inflate(LayoutIds.guide4, null);

        //添加到pages
        pages.add(guidePage1);
        pages.add(guidePage2);
        pages.add(guidePage3);
        pages.add(guidePage4);

        //创建adapter
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(pages);
        viewPager.setAdapter(guidePagerAdapter);
        viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
    }

    // 供页面切换监听读取界面元素
    public static List getPages(GuideActivity activity) {
        return activity.pages;
    }

    public static TextView getGoMainButton(GuideActivity activity) {
        return activity.goMainButton;
    }

    public static ViewPager getViewPager(GuideActivity activity) {
        return activity.viewPager;
    }

    public static TextView getIndicator(GuideActivity activity) {
        return activity.indicator;
    }

    public class GuidePagerAdapter extends PagerAdapter {

        /**
         * This is the same list object the activity holds, so each page view is inflated once and
         * reused whenever its position is shown again.
         */
        public List<View> views;

        public GuidePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity comparison
            // is enough to match them.
            return view == object;
        }

        /**
         * 要点1 从当前container中删除指定位置(position)的View
         *
         * @param container
         * @param position
         * @param object
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The view is removed by position rather than through object. It stays in the list, so
            // instantiateItem can add it again later.
            container.removeView(views.get(position));
        }

        /**
         * 要点2 将指定位置(position)的View添加到container，不做直接返回
         *
         * @param container
         * @param position
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }
    }
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_guide;
    }

    @Override
    public void initStatusBar() {
        // The fullscreen flag is set on the window before ImmersionBar initialises with its
        // defaults.
        Window window=getWindow();
        //设置全屏的相关属性，获得系统的支持
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ImmersionBar.with(this)
                .init();
    }
}
