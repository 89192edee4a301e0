// Small stand-in for the LinkageRecyclerView library (com.kunminx.linkage), written for this project (the real one is not served here).
package com.kunminx.linkage.contract;

import android.content.Context;
import android.view.View;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

/** How the left-hand group rows look and answer taps. */
public interface ILinkagePrimaryAdapterConfig {
    void setContext(Context context);

    int getLayoutId();

    int getGroupTitleViewId();

    int getRootViewId();

    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title);

    void onItemClick(LinkagePrimaryViewHolder holder, View view, String title);
}
