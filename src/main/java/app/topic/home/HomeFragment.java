package app.topic.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import b.b.a.m_2;
import b.m.a.n;
import b.m.a.z;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mitatro.baselib.base.WebViewActivity;
import com.mitatro.sufeeds.component_navigation.module.navigation.NavigationActivity;
import com.mitatro.sufeeds.component_navigation.module.vegetable.VegetablePriceActivity;
import com.youth.banner.Banner;

import e.e.b.a.a.b_2;
import e.n.a.o;

import app.feed.tab.FeedTab;
import app.feed.topic.TopicType;
import app.client.feed.navigation.DrawableIds;
import app.navigation.LayoutIds;
import app.navigation.MenuResources;
import app.navigation.ViewIds;
import app.topic.loading.FeedListFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Home screen with toolbar, banner, shortcuts, followed topics and the FOCUS and RECOMMEND feed
 * tabs.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {

    public View rootView;
    public Banner banner;
    public boolean loggedIn;
    public SlidingTabLayout tabLayout;
    public TextView mySubscriptionView;
    public ViewPager viewPager;
    public View subscriptionView;
    
    @Override
    public void Z() {
        F = true;
        // The subscription entry is shown only when the stored login value is non-empty.
        loggedIn = !TextUtils.isEmpty(o.d(i().getApplicationContext()));
        mySubscriptionView.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

        View followedView = subscriptionView;
        b_2.a_2 builder = b_2.c("component.topic");
        b_2.a(builder.a, "refresh_followed_topics_view");
        builder.a(p());
        // subscriptionView may be null when the component returned no view.
        b_2.a(builder.a).put("params_followed_view", followedView);
        builder.a().a();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup root, Bundle b) {
        rootView = inflater.inflate(LayoutIds.frag_home, root, false);
        
        Toolbar toolbar = (Toolbar) rootView.findViewById(ViewIds.main_toolbar);
        TextView titleView = (TextView) rootView.findViewById(ViewIds.home_title);
        banner = (Banner) rootView.findViewById(ViewIds.banner);
        tabLayout = (SlidingTabLayout) rootView.findViewById(ViewIds.tabLayout);
        viewPager = (ViewPager) rootView.findViewById(ViewIds.viewPager);
        mySubscriptionView = (TextView) rootView.findViewById(ViewIds.main_my_subscription);
        View searchView = rootView.findViewById(ViewIds.et_home_search);
        searchView.setOnClickListener(this);
        View busView = rootView.findViewById(ViewIds.go_bus);
        busView.setOnClickListener(this);
        View vegetablePriceView = rootView.findViewById(ViewIds.vegetable_price);
        vegetablePriceView.setOnClickListener(this);
        View newsView1 = rootView.findViewById(ViewIds.food_map);
        newsView1.setOnClickListener(this);
        View newsView2 = rootView.findViewById(ViewIds.school_map);
        newsView2.setOnClickListener(this);

        // Push the toolbar below the status bar
        FrameLayout.LayoutParams trueParams = (CollapsingToolbarLayout.a_2) toolbar.getLayoutParams();
        // A status bar height resource that is not found gives id 0, and getDimensionPixelSize
        // then throws.
        int resourceId = B().getIdentifier("status_bar_height", "dimen", "android");
        trueParams.setMargins(0, B().getDimensionPixelSize(resourceId), 0, 0);
        toolbar.setLayoutParams(trueParams);

        m_2 home = (m_2) i();
        // Needs the host activity to be an m_2; another host fails on the cast.
        Objects.requireNonNull(home).a(toolbar);

        mySubscriptionView.setOnClickListener(this);

        List<Integer> images = new ArrayList<>();
        // The banner has a single image, so only position 0 has a click action.
        images.add(DrawableIds.ncov_banner2);
        banner.a(new BannerImageLoader());
        banner.a(position -> {
            if (position == 0) {
                Intent intent = new Intent();
                intent.setClass(i(), WebViewActivity.class);
                String url = "https://epidemic-map.example/#/?s=YOUR_SERVICE_ID&platform=android";
                intent.putExtra("extra_web_url", url);
                intent.putExtra("extra_title", "苏州疫情实时地图");
                i().startActivity(intent);
            }
        });
        banner.a(images);
        banner.b();

        LinearLayout subscriptionContainer = (LinearLayout) rootView.findViewById(ViewIds.main_subscription_list);
        b_2.a_2 builder = b_2.c("component.topic");
        b_2.a(builder.a, "get_followed_topics_view");
        builder.a(p());
        // Kept in a field so that Z can ask for this same view to be refreshed.
        subscriptionView = (View) builder.a().a().b("followed_view");
        if (subscriptionView != null) {
            subscriptionContainer.addView(subscriptionView);
        }

        List<String> topicTabList = new ArrayList<>();
        // Titles are in the same order as the fragments below: FOCUS first, then RECOMMEND.
        topicTabList.add("关注");
        topicTabList.add("推荐");
        
        List<FeedListFragment> fragments = new ArrayList<>();
        FeedListFragment recommendFragment = FeedListFragment.newInstance(FeedTab.RECOMMEND);
        fragments.add(FeedListFragment.newInstance(FeedTab.FOCUS));
        fragments.add(recommendFragment);
        
        String[] titles = new String[topicTabList.size()];
        titles = topicTabList.toArray(titles);
        // The 1 is the behavior flag passed to the z constructor.
        HomePagerAdapter adapter = new HomePagerAdapter(o(), 1, fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit of 3 with two pages keeps both feed fragments loaded, so both keep their views
        // and refresh state.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.a(viewPager, titles);
        // Opens on the RECOMMEND tab.
        tabLayout.setCurrentTab(1);
        tabLayout.setOnTabSelectListener(new TabSelectListener(this, fragments));
        return rootView;
    }
    
    /**
     * The checks are independent ifs; one view id matches at most one branch.
     */
    @Override 
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.main_my_subscription) {
            b_2.a_2 builder = b_2.c("component.topic");
            builder.a(p());
            b_2.a(builder.a, "action_go_followed_topic_list");
            builder.a().a();
        }
        if (id == ViewIds.et_home_search) {
            b_2.a_2 builder1 = b_2.c("component.search");
            builder1.a(p());
            b_2.a(builder1.a, "action_go_topic_search_page");
            builder1.a().a();
        }
        if (id == ViewIds.go_bus) {
            b_2.a_2 builder2 = b_2.c("component.bus");
            builder2.a(p());
            b_2.a(builder2.a, "action_go_bus");
            builder2.a().a();
        }
        if (id == ViewIds.vegetable_price) {
            Intent intent = new Intent(p(), VegetablePriceActivity.class);
            a(intent, null);
        }
        if (id == ViewIds.food_map) {
            ((NavigationActivity)i()).openSubjectMap(TopicType.FOOD);
        }
        if (id == ViewIds.school_map) {
            ((NavigationActivity)i()).openSubjectMap(TopicType.SCHOOL);
        }
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuResources.menu_home, menu);
    }

    /**
     * Pager adapter over a fixed fragment list; titles must have at least as many entries as
     * fragments.
     */
    private class HomePagerAdapter extends z {
    
        public List<FeedListFragment> mFragments;
        public String[] mTitles;
        
        public HomePagerAdapter(n fm, int behavior, List<FeedListFragment> feedsFragments, 
                         String[] titles) {
            super(fm, behavior);
            this.mFragments = feedsFragments;
            this.mTitles = titles;
        }
    
        @Override
        public int a() {
            return mFragments.size();
        }
        
        @Override
        public CharSequence a(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment c(int position) {
            return mFragments.get(position);
        }
    }
    
    /**
     * Loads the banner image into its ImageView with the image library in use.
     */
    private class BannerImageLoader extends e.A.a.b.a_2 {
        @Override public void a(Context context, Object path, View imgView) {
            ImageView imageView = (ImageView) imgView;
            e.g.a.e_2.d(context).a(path).a(imageView);
        }
    }
}
