/*
 * Builds the home screen: a collapsing toolbar, a one-image banner, shortcut buttons, the
 * followed-topics strip and a two-tab pager of FeedListFragment instances. Most features come from
 * other components through CC calls named by component and action; local screens are started by
 * Intent or through the NavigationActivity host. onCreateView must run before onResume, because
 * onResume reads mySubscriptionView and sends subscriptionView back to be refreshed in place.
 */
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mitatro.baselib.base.WebViewActivity;
import com.mitatro.sufeeds.component_navigation.module.navigation.NavigationActivity;
import com.mitatro.sufeeds.component_navigation.module.vegetable.VegetablePriceActivity;
import com.youth.banner.Banner;
import com.bumptech.glide.Glide;
import com.billy.cc.core.component.CC;

import app.common.prefs.PropertyFactory;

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

public class HomeFragment extends Fragment implements View.OnClickListener {

    public View rootView;
    public Banner banner;
    /**
     * Set in onResume from whether a stored token exists; it only controls whether the
     * my-subscription entry is shown.
     */
    public boolean loggedIn;
    public SlidingTabLayout tabLayout;
    public TextView mySubscriptionView;
    public ViewPager viewPager;
    /**
     * The followed-topics view returned by the topic component; when it is null, nothing is added
     * to the list container.
     */
    public View subscriptionView;
    
    @Override
    public void onResume() {
        super.onResume();
        // A non-empty token counts as logged in; an empty or missing one hides the my-subscription
        // entry.
        loggedIn = !TextUtils.isEmpty(PropertyFactory.getToken(getActivity().getApplicationContext()));
        mySubscriptionView.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

        // Passes back the view fetched in onCreateView, so the topic component refreshes that same
        // view in place on every resume.
        CC.Builder builder = CC.obtainBuilder("component.topic");
        builder.setActionName("refresh_followed_topics_view");
        builder.setContext(getContext());
        builder.addParam("params_followed_view", subscriptionView);
        builder.build().call();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle b) {
        rootView = inflater.inflate(LayoutIds.frag_home, root, false);
        
        Toolbar toolbar = (Toolbar) rootView.findViewById(ViewIds.main_toolbar);
        TextView titleView = (TextView) rootView.findViewById(ViewIds.home_title);
        banner = (Banner) rootView.findViewById(ViewIds.banner);
        tabLayout = (SlidingTabLayout) rootView.findViewById(ViewIds.tabLayout);
        viewPager = (ViewPager) rootView.findViewById(ViewIds.viewPager);
        mySubscriptionView = (TextView) rootView.findViewById(ViewIds.main_my_subscription);
        // Each shortcut and the my-subscription entry route to onClick, which dispatches on the
        // view id.
        View searchView = rootView.findViewById(ViewIds.et_home_search);
        searchView.setOnClickListener(this);
        View busView = rootView.findViewById(ViewIds.go_bus);
        busView.setOnClickListener(this);
        View vegetablePriceView = rootView.findViewById(ViewIds.vegetable_price);
        vegetablePriceView.setOnClickListener(this);
        View foodMapView = rootView.findViewById(ViewIds.food_map);
        foodMapView.setOnClickListener(this);
        View schoolMapView = rootView.findViewById(ViewIds.school_map);
        schoolMapView.setOnClickListener(this);

        // Push the toolbar below the status bar
        FrameLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        // The top margin equals the platform's status_bar_height dimension; the cast requires the
        // toolbar's parent to be a CollapsingToolbarLayout.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        layoutParams.setMargins(0, getResources().getDimensionPixelSize(resourceId), 0, 0);
        toolbar.setLayoutParams(layoutParams);

        AppCompatActivity home = (AppCompatActivity) getActivity();
        // Needs the host activity to be an AppCompatActivity; another host fails on the cast.
        Objects.requireNonNull(home).setSupportActionBar(toolbar);

        mySubscriptionView.setOnClickListener(this);

        // The banner holds one drawable resource id, which BannerImageLoader loads.
        List<Integer> images = new ArrayList<>();
        images.add(DrawableIds.ncov_banner2);
        banner.setImageLoader(new BannerImageLoader());
        // Only position 0, the single image, has an action: it opens WebViewActivity with a fixed
        // URL and title in the extra_web_url and extra_title extras.
        banner.setOnBannerListener(position -> {
            if (position == 0) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), WebViewActivity.class);
                String url = "https://epidemic-map.example/#/?s=YOUR_SERVICE_ID&platform=android";
                intent.putExtra("extra_web_url", url);
                intent.putExtra("extra_title", "苏州疫情实时地图");
                getActivity().startActivity(intent);
            }
        });
        banner.setImages(images);
        banner.start();

        LinearLayout subscriptionContainer = (LinearLayout) rootView.findViewById(ViewIds.main_subscription_list);
        CC.Builder builder = CC.obtainBuilder("component.topic");
        builder.setActionName("get_followed_topics_view");
        builder.setContext(getContext());
        // Kept in a field so that onResume can ask for this same view to be refreshed.
        subscriptionView = (View) builder.build().call().getDataItem("followed_view");
        if (subscriptionView != null) {
            subscriptionContainer.addView(subscriptionView);
        }

        // Titles pair with fragments by index: the first title goes with the FOCUS tab and the
        // second with RECOMMEND.
        List<String> topicTabList = new ArrayList<>();
        topicTabList.add("关注");
        topicTabList.add("推荐");
        
        List<FeedListFragment> fragments = new ArrayList<>();
        FeedListFragment recommendFragment = FeedListFragment.newInstance(FeedTab.RECOMMEND);
        fragments.add(FeedListFragment.newInstance(FeedTab.FOCUS));
        fragments.add(recommendFragment);
        
        String[] titles = new String[topicTabList.size()];
        titles = topicTabList.toArray(titles);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown tab reaches RESUMED, so
        // FeedListFragment.onResume runs when its tab becomes current, not for both tabs at once.
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit of 3 exceeds the two pages, so neither tab's fragment view is destroyed while
        // the other is shown.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager, titles);
        // Index 1 starts the screen on the RECOMMEND tab.
        tabLayout.setCurrentTab(1);
        // The listener gets the same list the adapter uses, so a reselected tab index maps to the
        // fragment shown there.
        tabLayout.setOnTabSelectListener(new TabSelectListener(this, fragments));
        return rootView;
    }
    
    @Override 
    public void onClick(View v) {
        // Each id is tested on its own; a click runs the branch whose id matches the clicked view.
        int id = v.getId();
        if (id == ViewIds.main_my_subscription) {
            CC.Builder builder = CC.obtainBuilder("component.topic");
            builder.setContext(getContext());
            builder.setActionName("action_go_followed_topic_list");
            builder.build().call();
        }
        if (id == ViewIds.et_home_search) {
            CC.Builder builder = CC.obtainBuilder("component.search");
            builder.setContext(getContext());
            builder.setActionName("action_go_topic_search_page");
            builder.build().call();
        }
        if (id == ViewIds.go_bus) {
            CC.Builder builder = CC.obtainBuilder("component.bus");
            builder.setContext(getContext());
            builder.setActionName("action_go_bus");
            builder.build().call();
        }
        // The vegetable-price screen is started directly by Intent with a null options bundle, not
        // through a component call.
        if (id == ViewIds.vegetable_price) {
            Intent intent = new Intent(getContext(), VegetablePriceActivity.class);
            startActivity(intent, null);
        }
        // Both map shortcuts need the host to be a NavigationActivity, passing TopicType.FOOD or
        // TopicType.SCHOOL to openSubjectMap.
        if (id == ViewIds.food_map) {
            ((NavigationActivity)getActivity()).openSubjectMap(TopicType.FOOD);
        }
        if (id == ViewIds.school_map) {
            ((NavigationActivity)getActivity()).openSubjectMap(TopicType.SCHOOL);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(MenuResources.menu_home, menu);
    }

    /**
     * Serves the prebuilt fragment list instead of creating fragments. FragmentPagerAdapter only
     * calls getItem when the manager holds no fragment for that position, so each list entry is
     * added once.
     */
    private class HomePagerAdapter extends FragmentPagerAdapter {
    
        public List<FeedListFragment> mFragments;
        public String[] mTitles;
        
        public HomePagerAdapter(FragmentManager fm, int behavior, List<FeedListFragment> feedsFragments, 
                         String[] titles) {
            super(fm, behavior);
            this.mFragments = feedsFragments;
            this.mTitles = titles;
        }
    
        @Override
        public int getCount() {
            return mFragments.size();
        }
        
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read by the same index as fragments, so mTitles must be at least as long
            // as mFragments.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
    
    /**
     * Glide loads whatever the banner passes as path, here the drawable id Integer, into the view;
     * the cast requires the banner to supply ImageViews.
     */
    private class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override public void displayImage(Context context, Object path, View imgView) {
            ImageView imageView = (ImageView) imgView;
            Glide.with(context).load(path).into(imageView);
        }
    }
}
