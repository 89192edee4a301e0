/*
 * Shows two horizontally scrolling rows of the same five themes, each row with its own
 * ChooseFocusAdapter over the shared themes list. Tapping an item's add_focus child shows a toast
 * and changes that button's text. onCreate wires everything in order: layout, toolbar as action
 * bar, data, then each adapter with its click listener and layout manager.
 */
package com.mitatro.sufeeds.component_main.module.discovery;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.adapter.ChooseFocusAdapter;
import app.ui.base.LoadingActivity;
import com.mitatro.sufeeds.component_main.R;
import com.mitatro.sufeeds.component_navigation.entity.MyFocusedThemeEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户发现关注主题界面
 */
public class DiscoveryActivity extends LoadingActivity {

    /**
     * Shared by both adapters; each entry carries a name, an icon address and an integer in
     * bgImgUrl.
     */
    public List<MyFocusedThemeEntity> themes;
    public RecyclerView chooseFocusList;
    public RecyclerView chooseFocusList2;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_discovery);
        chooseFocusList = findViewById(R.id.recyclerview_choose_focus);
        chooseFocusList2 = findViewById(R.id.recyclerview_choose_focus2);
        toolbar = findViewById(R.id.discovery_tool_bar);


        toolbar.setTitleTextColor(Color.BLACK);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("发现");
        themes = new ArrayList<>();
        MyFocusedThemeEntity theme1 = new MyFocusedThemeEntity();
        theme1.name = "园区建设";
        theme1.bgImgUrl = 0x08827c;
        theme1.iconUrl = "http://img.daimg.com/uploads/allimg/110617/3-11061GK24J41.jpg";
        themes.add(theme1);
        MyFocusedThemeEntity theme2 = new MyFocusedThemeEntity();
        theme2.name = "天气预报";
        theme2.bgImgUrl = 0x00ff04;
        theme2.iconUrl = "http://img.daimg.com/uploads/allimg/120502/1-12050222233j17.jpg";
        themes.add(theme2);
        MyFocusedThemeEntity theme3 = new MyFocusedThemeEntity();
        theme3.name = "微信情报局";
        theme3.bgImgUrl = 0x0ec547;
        theme3.iconUrl = "http://img1.imgtn.bdimg.com/it/u=104336746,2626774167&fm=26&gp=0.jpg";
        themes.add(theme3);
        MyFocusedThemeEntity theme4 = new MyFocusedThemeEntity();
        theme4.name = "少数派文章精选";
        theme4.bgImgUrl = 0x0acae2;
        theme4.iconUrl = "http://s10.sinaimg.cn/mw690/001yGT6rgy6S4GABtUtf9&690";
        themes.add(theme4);
        MyFocusedThemeEntity theme5 = new MyFocusedThemeEntity();
        theme5.name = "值得一看的短视频";
        theme5.bgImgUrl = 0xc82f;
        theme5.iconUrl = "http://image.gxnews.com.cn/uploadpic/2014/02/26/f6d7c2363d36bb8b9cd23077ce0fc2e7.jpg";
        themes.add(theme5);

        BaseQuickAdapter focusAdapter = new ChooseFocusAdapter(themes);
        // Fires for child views inside an item; the id check means only taps on add_focus change
        // anything. position is zero-based, so tapping the third card gives the toast text 已关注2.
        focusAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.add_focus){
                String message = "已关注"+position;
                showToast(message);
                // getViewByPosition needs the RecyclerView that shows this adapter, so this
                // listener passes chooseFocusList and the second one passes chooseFocusList2;
                // swapping them would look up views in the wrong row.
                TextView addFocusBtn = (TextView) adapter.getViewByPosition(chooseFocusList,position,R.id.add_focus);
                // Only the on-screen button text changes; the theme entry itself is not touched,
                // so the label is not recorded in the data.
                addFocusBtn.setText("已关注");
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Built as vertical and then switched to horizontal, so the row scrolls sideways; the net
        // result equals passing HORIZONTAL to the constructor.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        chooseFocusList.setLayoutManager(layoutManager);
        chooseFocusList.setAdapter(focusAdapter);

        // A separate adapter over the same themes list, so both rows show the same five entries in
        // the same order.
        ChooseFocusAdapter focusAdapter2 = new ChooseFocusAdapter(themes);
        focusAdapter2.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.add_focus){
                String message = "已关注"+position;
                showToast(message);
                TextView addFocusBtn = (TextView) adapter.getViewByPosition(chooseFocusList2,position,R.id.add_focus);
                addFocusBtn.setText("已关注");
            }
        });
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        chooseFocusList2.setLayoutManager(layoutManager2);
        chooseFocusList2.setAdapter(focusAdapter2);
    }
}
