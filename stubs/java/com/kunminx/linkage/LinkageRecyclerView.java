// Small stand-in for the LinkageRecyclerView library (com.kunminx.linkage), written for this project (the real one is not served here).
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.LinkagePrimaryAdapter;
import com.kunminx.linkage.adapter.LinkageSecondaryAdapter;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

import linkage.ui.LinkageScrollListener;
import linkage.ui.ViewIds;
import linkage.ui.ViewReference;

/**
 * Group names on the left, the groups' headers and items on the right, with the current group's header
 * kept on top. The tree's linkage.ui listeners do the linking: a tap on a group scrolls the right list to
 * it (ViewReference), scrolling the right list selects its group (LinkageScrollListener).
 */
public class LinkageRecyclerView extends LinearLayout {
    public final RecyclerView primaryRecyclerView;
    public final RecyclerView secondaryRecyclerView;
    public final FrameLayout headerContainer;
    public final LinearLayoutManager secondaryLayoutManager;
    public LinkagePrimaryAdapter primaryAdapter;
    public LinkageSecondaryAdapter secondaryAdapter;
    /** The sticky header's text. */
    public TextView headerView;
    public int titleHeight;
    public int firstVisiblePosition = -1;
    public String lastGroupName;
    public boolean scrollSmoothly = true;
    /** The right-hand position of each group's header, by group. */
    public final List<Integer> headerPositions = new ArrayList<>();

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        primaryRecyclerView = new RecyclerView(context);
        primaryRecyclerView.setId(ViewIds.rv_primary);
        primaryRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(primaryRecyclerView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        headerContainer = new FrameLayout(context);
        headerContainer.setId(ViewIds.header_container);
        secondaryRecyclerView = new RecyclerView(context);
        secondaryRecyclerView.setId(ViewIds.rv_secondary);
        secondaryLayoutManager = new LinearLayoutManager(context);
        secondaryRecyclerView.setLayoutManager(secondaryLayoutManager);
        headerContainer.addView(secondaryRecyclerView);
        addView(headerContainer, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
    }

    public <T extends BaseGroupedItem.ItemInfo> void init(List<? extends BaseGroupedItem<T>> items,
                                                          ILinkagePrimaryAdapterConfig primaryConfig,
                                                          ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        primaryConfig.setContext(getContext());
        secondaryConfig.setContext(getContext());
        List<String> groups = new ArrayList<>();
        headerPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader) {
                groups.add(items.get(i).header);
                headerPositions.add(i);
            }
        }
        primaryAdapter = new LinkagePrimaryAdapter(groups, primaryConfig, new ViewReference(this));
        primaryRecyclerView.setAdapter(primaryAdapter);
        secondaryAdapter = new LinkageSecondaryAdapter<>(items, secondaryConfig);
        secondaryRecyclerView.setAdapter(secondaryAdapter);
        if (headerView == null) {
            View header = LayoutInflater.from(getContext()).inflate(secondaryConfig.getHeaderLayoutId(), headerContainer, false);
            headerContainer.addView(header);
            headerView = header.findViewById(ViewIds.secondary_header);
            secondaryRecyclerView.addOnScrollListener(new LinkageScrollListener(this));
        }
        firstVisiblePosition = -1;
        lastGroupName = null;
    }

    public void setScrollSmoothly(boolean scrollSmoothly) {
        this.scrollSmoothly = scrollSmoothly;
    }
}
