package com.mitatro.sufeeds.component_main.module.allfocused;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.library.base.BaseActivity;
import com.mitatro.sufeeds.component_main.R;
import com.mitatro.sufeeds.component_main.adapter.ThemeAdapter;
import com.mitatro.sufeeds.component_main.entity.ThemeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user's followed themes as a vertical list built from a fixed in-memory set of eight
 * items.
 */
public class MyAllFocusedActivity extends BaseActivity {


    public List<ThemeItem> items;
    public RecyclerView favouriteList;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my_all_favourite);

        favouriteList = findViewById(R.id.recyclerview_myall_favourite);

        toolbar = findViewById(R.id.all_focused_tool_bar);
        toolbar.setTitleTextColor(Color.BLACK);
        // The toolbar is handed over before l() is called, so the toolbar must be found and styled
        // first.
        a(toolbar);

        l().c(true);
        l().e(true);
        l().a("我的关注");
        // The list is rebuilt on every onCreate, so a recreated activity shows the same eight
        // items and keeps no changes.
        items = new ArrayList<>();
        // The first entry is the "发现" entry point rather than a followed topic, so it stays at the
        // top of the list.
        ThemeItem item1 = new ThemeItem();
        item1.title = "发现";
        item1.description = "关注更多";
        item1.imageUrl = "http://2c.zol-img.com.cn/product/120/314/ce3hVs9B2LhZQ.jpg";
        items.add(item1);
        ThemeItem item2 = new ThemeItem();
        item2.title = "食品安全";
        item2.description = "这些食品不合格";
        item2.imageUrl = "http://img1.imgtn.bdimg.com/it/u=3807329516,426761603&fm=26&gp=0.jpg";
        items.add(item2);
        ThemeItem item3 = new ThemeItem();
        item3.title = "园区建设";
        item3.description = "城市建设";
        item3.imageUrl = "http://img.daimg.com/uploads/allimg/110617/3-11061GK24J41.jpg";
        items.add(item3);
        ThemeItem item4 = new ThemeItem();
        item4.title = "天气预报";
        item4.description = "伴你每一天";
        item4.imageUrl = "http://img.daimg.com/uploads/allimg/120502/1-12050222233j17.jpg";
        items.add(item4);
        ThemeItem item5 = new ThemeItem();
        item5.title = "微信情报局";
        item5.description = "微信最新动向";
        item5.imageUrl = "http://img1.imgtn.bdimg.com/it/u=104336746,2626774167&fm=26&gp=0.jpg";
        items.add(item5);
        ThemeItem item6 = new ThemeItem();
        item6.title = "少数派文章精选";
        item6.description = "为数不多才精彩";
        item6.imageUrl = "http://s10.sinaimg.cn/mw690/001yGT6rgy6S4GABtUtf9&690";
        items.add(item6);
        ThemeItem item7 = new ThemeItem();
        item7.title = "值得一看的短视频";
        item7.description = "好玩好看";
        item7.imageUrl = "http://image.gxnews.com.cn/uploadpic/2014/02/26/f6d7c2363d36bb8b9cd23077ce0fc2e7.jpg";
        items.add(item7);
        ThemeItem item8 = new ThemeItem();
        item8.title = "浴室沉思";
        item8.description = "思考是件美丽的的事情";
        item8.imageUrl = "http://news.cri.cn/mmsource/images/2011/10/31/f03dddfc73b948a7b1b88ec245d1d5b3.jpg";
        items.add(item8);


        // The adapter receives the list itself, so later changes to items need an adapter refresh
        // to appear.
        ThemeAdapter adapter = new ThemeAdapter(items);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        favouriteList.setLayoutManager(layoutManager);
        favouriteList.setAdapter(adapter);
    }

}
