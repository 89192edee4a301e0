package com.mitatro.sufeeds.component_main.module.discovery;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.library.base.BaseActivity;
import com.mitatro.sufeeds.component_main.R;
import com.mitatro.sufeeds.component_main.adapter.FocusAdapter;
import com.mitatro.sufeeds.component_main.entity.ThemeItem;

import e.h.a.a.a.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户发现关注主题界面
 */
public class DiscoveryActivity extends BaseActivity {

    /**
     * Shared by both adapters below; changing it affects both lists.
     */
    public List<ThemeItem> themes;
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
        a(toolbar);
        l().c(true);
        l().e(true);
        l().a("发现");
        themes = new ArrayList<>();
        ThemeItem theme1 = new ThemeItem();
        theme1.title = "园区建设";
        // Colours are 24-bit RGB with no alpha byte, so the top byte is zero; for example 0x08827c
        // has alpha 0.
        theme1.color = 0x08827c;
        theme1.imageUrl = "http://img.daimg.com/uploads/allimg/110617/3-11061GK24J41.jpg";
        themes.add(theme1);
        ThemeItem theme2 = new ThemeItem();
        theme2.title = "天气预报";
        theme2.color = 0x00ff04;
        theme2.imageUrl = "http://img.daimg.com/uploads/allimg/120502/1-12050222233j17.jpg";
        themes.add(theme2);
        ThemeItem theme3 = new ThemeItem();
        theme3.title = "微信情报局";
        theme3.color = 0x0ec547;
        theme3.imageUrl = "http://img1.imgtn.bdimg.com/it/u=104336746,2626774167&fm=26&gp=0.jpg";
        themes.add(theme3);
        ThemeItem theme4 = new ThemeItem();
        theme4.title = "少数派文章精选";
        theme4.color = 0x0acae2;
        theme4.imageUrl = "http://s10.sinaimg.cn/mw690/001yGT6rgy6S4GABtUtf9&690";
        themes.add(theme4);
        ThemeItem theme5 = new ThemeItem();
        theme5.title = "值得一看的短视频";
        // Only four hex digits, so the red component is zero: 0xc82f is the same as 0x00c82f.
        theme5.color = 0xc82f;
        theme5.imageUrl = "http://image.gxnews.com.cn/uploadpic/2014/02/26/f6d7c2363d36bb8b9cd23077ce0fc2e7.jpg";
        themes.add(theme5);

        e_2 focusAdapter = new FocusAdapter(themes);
        // Reacts only to taps on the add_focus view; taps elsewhere in the row are ignored.
        focusAdapter.j = (adapter, view, position) -> {
            if (view.getId() == R.id.add_focus){
                // The message shows the zero-based row index, so the first row reads "已关注0".
                String message = "已关注"+position;
                showMessage(message);
                // Looks the button up in chooseFocusList for this adapter; the second adapter must
                // pass its own list, or it would change the wrong row.
                TextView addFocusBtn = (TextView) adapter.a(chooseFocusList,position,R.id.add_focus);
                addFocusBtn.setText("已关注");
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        // Both lists are given the same setup, each with its own layout manager, because a
        // RecyclerView layout manager cannot be shared between lists.
        layoutManager.k(0);
        chooseFocusList.setLayoutManager(layoutManager);
        chooseFocusList.setAdapter(focusAdapter);

        // A separate adapter over the same themes list, so both lists show identical items.
        FocusAdapter focusAdapter2 = new FocusAdapter(themes);
        focusAdapter2.j = (adapter, view, position) -> {
            if (view.getId() == R.id.add_focus){
                String message = "已关注"+position;
                showMessage(message);
                TextView addFocusBtn = (TextView) adapter.a(chooseFocusList2,position,R.id.add_focus);
                addFocusBtn.setText("已关注");
            }
        };
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager2.k(0);
        chooseFocusList2.setLayoutManager(layoutManager2);
        chooseFocusList2.setAdapter(focusAdapter2);
    }
}
