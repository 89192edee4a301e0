/*
 * Shows a discovery screen with two horizontal lists built from the same five hard-coded topic
 * entries, each with a name, follower count and icon URL. onCreate binds the views and sets up a
 * black-titled toolbar with an up button. It then fills the shared list and gives each
 * RecyclerView its own ChooseFocusAdapter and horizontal layout manager. Tapping the follow button
 * in a card shows a toast with that card's position and relabels the button inside the same list.
 */
package com.mitatro.sufeeds.component_navigation.module.discovery;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.sufeeds.component_navigation.entity.MyFocusedThemeEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.ui.base.LoadingActivity;
import app.theme.adapter.ChooseFocusAdapter;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryActivity extends LoadingActivity {

    public RecyclerView chooseFocusList;
    public RecyclerView chooseFocusList2;
    /**
     * Both adapters are built over this one list instance rather than separate copies.
     */
    public List<MyFocusedThemeEntity> themes;
    public Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.act_discovery);
        chooseFocusList = findViewById(ViewIds.recyclerview_choose_focus);
        chooseFocusList2 = findViewById(ViewIds.recyclerview_choose_focus2);

        toolbar =  findViewById(ViewIds.discovery_tool_bar);
        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("发现");

        // Five entries are added in order, so positions 0 to 4 in each list map to them in that
        // order.
        themes = new ArrayList<>();

        MyFocusedThemeEntity themeEntity1 = new MyFocusedThemeEntity();
        themeEntity1.setName("园区建设");
        themeEntity1.setFollowers(557692);
        themeEntity1.setIconUrl("http://img.daimg.com/uploads/allimg/110617/3-11061GK24J41.jpg");
        themes.add(themeEntity1);
        MyFocusedThemeEntity themeEntity2 = new MyFocusedThemeEntity();
        themeEntity2.setName("天气预报");
        themeEntity2.setFollowers(65284);
        themeEntity2.setIconUrl("http://img.daimg.com/uploads/allimg/120502/1-12050222233j17.jpg");
        themes.add(themeEntity2);
        MyFocusedThemeEntity themeEntity3 = new MyFocusedThemeEntity();
        themeEntity3.setName("微信情报局");
        themeEntity3.setFollowers(968007);
        themeEntity3.setIconUrl("http://img1.imgtn.bdimg.com/it/u=104336746,2626774167&fm=26&gp=0.jpg");
        themes.add(themeEntity3);
        MyFocusedThemeEntity themeEntity4 = new MyFocusedThemeEntity();
        themeEntity4.setName("少数派文章精选");
        themeEntity4.setFollowers(707298);
        themeEntity4.setIconUrl("http://s10.sinaimg.cn/mw690/001yGT6rgy6S4GABtUtf9&690");
        themes.add(themeEntity4);
        MyFocusedThemeEntity themeEntity5 = new MyFocusedThemeEntity();
        themeEntity5.setName("值得一看的短视频");
        themeEntity5.setFollowers(51247);
        themeEntity5.setIconUrl("http://image.gxnews.com.cn/uploadpic/2014/02/26/f6d7c2363d36bb8b9cd23077ce0fc2e7.jpg");
        themes.add(themeEntity5);

        final BaseQuickAdapter adapter1 = new ChooseFocusAdapter(themes);
        // Only clicks whose view id is the follow button are handled. For example, tapping it on
        // the third card toasts the text followed by 2 and relabels the button at position 2 of
        // chooseFocusList.
        adapter1.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == ViewIds.add_focus){
                showToast("已关注" + position);
                ((TextView)adapter.getViewByPosition(chooseFocusList, position, ViewIds.add_focus)).setText("已关注");
            }
        });
        // The manager is constructed vertical, and the next line switches it, so the effective
        // orientation is horizontal and not reversed.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        chooseFocusList.setLayoutManager(linearLayoutManager);
        chooseFocusList.setAdapter(adapter1);

        final ChooseFocusAdapter adapter2 = new ChooseFocusAdapter(themes);
        // This lookup uses chooseFocusList2, so each listener relabels buttons only in its own
        // RecyclerView.
        adapter2.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() == ViewIds.add_focus){
                showToast("已关注" + position);
                ((TextView)adapter.getViewByPosition(chooseFocusList2, position, ViewIds.add_focus)).setText("已关注");
            }
        });
        // Each list needs its own LayoutManager instance, so a second one is built the same way:
        // vertical first, then switched to horizontal.
        final LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        chooseFocusList2.setLayoutManager(linearLayoutManager2);
        chooseFocusList2.setAdapter(adapter2);
    }
}
