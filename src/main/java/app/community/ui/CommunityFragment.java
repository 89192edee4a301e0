/*
 * Community activity screen. onCreateView inflates the list layout, builds an in-memory list of
 * activity items and binds it to a RecyclerView through CommunityActivityAdapter. The fragment
 * also takes the CommunityPresenter role, so a CommunityView can hand itself to the fragment
 * through onResult.
 */
package app.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.community.model.CommunityActivity;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import app.theme.adapter.CommunityActivityAdapter;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区活动页面
 */
public class CommunityFragment extends BaseLoadingFragment implements CommunityPresenter {
    /**
     * Assigned only in onCreateView, so it is null before the view is created.
     */
    public RecyclerView communityList;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onResult(LoadingTarget data) {
        // Any LoadingTarget passed in must be a CommunityView, or this cast throws
        // ClassCastException.
        CommunityView presenter = (CommunityView) data;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.frag_community_list, container, false);
        communityList = view.findViewById(ViewIds.community_activity_list);

        // The same CommunityActivity instance is added four times, so the adapter shows four rows
        // backed by one object, and a change to any field shows on every row.
        List<CommunityActivity> activityList = new ArrayList<>();
        CommunityActivity activity = new CommunityActivity();
        activity.date = "2001-12-20";
        activity.location = "中国示例市示例路1号";
        activity.tag = "免费";
        activity.title = "苏州第二届圣诞戏剧节";
        activity.imageUrl = "http://pic1.win4000.com/wallpaper/8/543797a594fe7.jpg";
        activityList.add(activity);
        activityList.add(activity);
        activityList.add(activity);
        activityList.add(activity);
        CommunityActivityAdapter communityActivityAdapter = new CommunityActivityAdapter(activityList);

        // The RecyclerView lays out no rows until it has a layout manager; LinearLayoutManager
        // stacks rows vertically by default.
        communityList.setLayoutManager(new LinearLayoutManager(getContext()));
        communityList.setAdapter(communityActivityAdapter);

        return view;
    }


}
