// Small stand-in for the LinkageRecyclerView library (com.kunminx.linkage), written for this project (the real one is not served here).
package com.kunminx.linkage.contract;

import android.content.Context;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

/** How the right-hand group headers and items look; this stand-in shows them as one list. */
public interface ILinkageSecondaryAdapterConfig<T extends BaseGroupedItem.ItemInfo> {
    void setContext(Context context);

    int getGridLayoutId();

    int getFooterLayoutId();

    int getHeaderLayoutId();

    int getLinearLayoutId();

    void onBindFooterViewHolder(LinkageSecondaryFooterViewHolder holder, BaseGroupedItem<T> item);

    void onBindHeaderViewHolder(LinkageSecondaryHeaderViewHolder holder, BaseGroupedItem<T> item);

    void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);
}
