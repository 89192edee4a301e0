/*
 * Shows a fixed list of eight followed themes in a vertically scrolling RecyclerView, under a
 * black-titled toolbar with an up button. All the work happens in onCreate: it inflates the
 * layout, looks up the list and the toolbar, and installs the toolbar as the action bar. It then
 * builds the entries in code and hands them to FocusedThemeAdapter with a LinearLayoutManager.
 */
package com.mitatro.sufeeds.component_main.module.allfocused;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.adapter.FocusedThemeAdapter;
import app.ui.base.LoadingActivity;
import com.mitatro.sufeeds.component_main.R;
import com.mitatro.sufeeds.component_navigation.entity.MyFocusedThemeEntity;

import java.util.ArrayList;
import java.util.List;

public class MyAllFocusedActivity extends LoadingActivity {


    /**
     * Rebuilt from scratch on every onCreate, so a recreated activity shows the same eight entries
     * again.
     */
    public List<MyFocusedThemeEntity> items;
    public RecyclerView favouriteList;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_all_favourite);

        // Lookups use ids from act_my_all_favourite; if the layout lacks an id, findViewById
        // returns null and the first call on that view throws.
        favouriteList = findViewById(R.id.recyclerview_myall_favourite);

        toolbar = findViewById(R.id.all_focused_tool_bar);
        toolbar.setTitleTextColor(Color.BLACK);
        // The toolbar is handed over before getSupportActionBar() is called, so the toolbar must be found and styled
        // first.
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here only because setSupportActionBar has just run.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("我的关注");
        // Entries are added in display order: item1 becomes adapter position 0 at the top, and
        // item8 becomes position 7 at the bottom.
        items = new ArrayList<>();
        MyFocusedThemeEntity item1 = new MyFocusedThemeEntity();
        item1.name = "发现";
        item1.desc = "关注更多";
        item1.iconUrl = "http://2c.zol-img.com.cn/product/120/314/ce3hVs9B2LhZQ.jpg";
        items.add(item1);
        MyFocusedThemeEntity item2 = new MyFocusedThemeEntity();
        item2.name = "食品安全";
        item2.desc = "这些食品不合格";
        item2.iconUrl = "http://img1.imgtn.bdimg.com/it/u=3807329516,426761603&fm=26&gp=0.jpg";
        items.add(item2);
        MyFocusedThemeEntity item3 = new MyFocusedThemeEntity();
        item3.name = "园区建设";
        item3.desc = "城市建设";
        item3.iconUrl = "http://img.daimg.com/uploads/allimg/110617/3-11061GK24J41.jpg";
        items.add(item3);
        MyFocusedThemeEntity item4 = new MyFocusedThemeEntity();
        item4.name = "天气预报";
        item4.desc = "伴你每一天";
        item4.iconUrl = "http://img.daimg.com/uploads/allimg/120502/1-12050222233j17.jpg";
        items.add(item4);
        MyFocusedThemeEntity item5 = new MyFocusedThemeEntity();
        item5.name = "微信情报局";
        item5.desc = "微信最新动向";
        item5.iconUrl = "http://img1.imgtn.bdimg.com/it/u=104336746,2626774167&fm=26&gp=0.jpg";
        items.add(item5);
        MyFocusedThemeEntity item6 = new MyFocusedThemeEntity();
        item6.name = "少数派文章精选";
        item6.desc = "为数不多才精彩";
        item6.iconUrl = "http://s10.sinaimg.cn/mw690/001yGT6rgy6S4GABtUtf9&690";
        items.add(item6);
        MyFocusedThemeEntity item7 = new MyFocusedThemeEntity();
        item7.name = "值得一看的短视频";
        item7.desc = "好玩好看";
        item7.iconUrl = "http://image.gxnews.com.cn/uploadpic/2014/02/26/f6d7c2363d36bb8b9cd23077ce0fc2e7.jpg";
        items.add(item7);
        MyFocusedThemeEntity item8 = new MyFocusedThemeEntity();
        item8.name = "浴室沉思";
        item8.desc = "思考是件美丽的的事情";
        item8.iconUrl = "http://news.cri.cn/mmsource/images/2011/10/31/f03dddfc73b948a7b1b88ec245d1d5b3.jpg";
        items.add(item8);


        FocusedThemeAdapter adapter = new FocusedThemeAdapter(items);
        // Vertical and not reversed, so position 0 is drawn first at the top and the list scrolls
        // downward.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        favouriteList.setLayoutManager(layoutManager);
        // The list stays empty until the adapter is attached here, after the layout manager.
        favouriteList.setAdapter(adapter);
    }

}
