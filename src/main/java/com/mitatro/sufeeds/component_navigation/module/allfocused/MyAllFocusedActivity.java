/*
 * Shows the user's followed themes as a vertical list. onCreate turns the toolbar into the action
 * bar, with a back arrow and a fixed title. It then builds eight MyFocusedThemeEntity items in
 * code and passes the list to a FocusedThemeAdapter, which is attached to the RecyclerView with a
 * vertical LinearLayoutManager. Nothing is loaded from anywhere else, so every launch shows the
 * same entries in the same order.
 */
package com.mitatro.sufeeds.component_navigation.module.allfocused;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.sufeeds.component_navigation.entity.MyFocusedThemeEntity;

import app.ui.base.LoadingActivity;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import app.theme.adapter.FocusedThemeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyAllFocusedActivity extends LoadingActivity {

    /**
     * Both views are looked up in onCreate and are null until it runs.
     */
    public RecyclerView recyclerView;
    public Toolbar toolbar;

    /**
     * Holds the entries built in onCreate, in the order they are added.
     */
    public List<MyFocusedThemeEntity> focusedThemes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.act_my_all_favourite);

        recyclerView = findViewById(ViewIds.recyclerview_myall_favourite);
        toolbar = findViewById(ViewIds.all_focused_tool_bar);
        // Sets the toolbar's title text to black.
        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);                                                           // 此处把toolbar变成了ActionBar
        // getSupportActionBar() returns the toolbar only after the setSupportActionBar call above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);                                                  // 给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setHomeButtonEnabled(true);                                                 // 使左上角图标开起来


        // Fixed screen title, set through the action bar rather than the layout.
        getSupportActionBar().setTitle("我的关注");

        // A new list is built on every onCreate, so recreating the activity rebuilds the same
        // eight entries.
        focusedThemes = new ArrayList<>();
        //test data
        MyFocusedThemeEntity focusedTheme1 = new MyFocusedThemeEntity();
        // Each sample entry sets only a name, a description and an icon address; the follower
        // count and background value stay 0.
        focusedTheme1.setName("发现");
        focusedTheme1.setDesc("关注更多");
        focusedTheme1.setIconUrl("http://2c.zol-img.com.cn/product/120/314/ce3hVs9B2LhZQ.jpg");
        focusedThemes.add(focusedTheme1);

        MyFocusedThemeEntity focusedTheme2 = new MyFocusedThemeEntity();
        focusedTheme2.setName("食品安全");
        focusedTheme2.setDesc("这些食品不合格");
        focusedTheme2.setIconUrl("http://img1.imgtn.bdimg.com/it/u=3807329516,426761603&fm=26&gp=0.jpg");
        focusedThemes.add(focusedTheme2);

        MyFocusedThemeEntity focusedTheme3 = new MyFocusedThemeEntity();
        focusedTheme3.setName("园区建设");
        focusedTheme3.setDesc("城市建设");
        focusedTheme3.setIconUrl("http://img.daimg.com/uploads/allimg/110617/3-11061GK24J41.jpg");
        focusedThemes.add(focusedTheme3);

        // Entries follow the same pattern: create an entity, set three fields, then append it,
        // which fixes its place in the list.
        MyFocusedThemeEntity focusedTheme4 = new MyFocusedThemeEntity();
        focusedTheme4.setName("天气预报");
        focusedTheme4.setDesc("伴你每一天");
        focusedTheme4.setIconUrl("http://img.daimg.com/uploads/allimg/120502/1-12050222233j17.jpg");
        focusedThemes.add(focusedTheme4);

        MyFocusedThemeEntity focusedTheme5 = new MyFocusedThemeEntity();
        focusedTheme5.setName("微信情报局");
        focusedTheme5.setDesc("微信最新动向");
        focusedTheme5.setIconUrl("http://img1.imgtn.bdimg.com/it/u=104336746,2626774167&fm=26&gp=0.jpg");
        focusedThemes.add(focusedTheme5);

        MyFocusedThemeEntity focusedTheme6 = new MyFocusedThemeEntity();
        focusedTheme6.setName("少数派文章精选");
        focusedTheme6.setDesc("为数不多才精彩");
        focusedTheme6.setIconUrl("http://s10.sinaimg.cn/mw690/001yGT6rgy6S4GABtUtf9&690");
        focusedThemes.add(focusedTheme6);

        MyFocusedThemeEntity focusedTheme7 = new MyFocusedThemeEntity();
        focusedTheme7.setName("值得一看的短视频");
        focusedTheme7.setDesc("好玩好看");
        focusedTheme7.setIconUrl("http://image.gxnews.com.cn/uploadpic/2014/02/26/f6d7c2363d36bb8b9cd23077ce0fc2e7.jpg");
        focusedThemes.add(focusedTheme7);


        // The last of the eight entries.
        MyFocusedThemeEntity focusedTheme8 = new MyFocusedThemeEntity();
        focusedTheme8.setName("浴室沉思");
        focusedTheme8.setDesc("思考是件美丽的的事情");
        focusedTheme8.setIconUrl("http://news.cri.cn/mmsource/images/2011/10/31/f03dddfc73b948a7b1b88ec245d1d5b3.jpg");
        focusedThemes.add(focusedTheme8);

        // 绑定数据
        FocusedThemeAdapter focusedThemeAdapter = new FocusedThemeAdapter(focusedThemes);
        // 设置 没列的布局样式
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Vertical and not reversed, so the first entry added appears at the top.
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is attached after the layout manager.
        recyclerView.setAdapter(focusedThemeAdapter);
    }
}
