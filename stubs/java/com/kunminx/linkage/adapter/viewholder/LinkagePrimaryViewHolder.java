// Small stand-in for the LinkageRecyclerView library (com.kunminx.linkage), written for this project (the real one is not served here).
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

/** A group row: its title view and its root view, found by the ids the config gives. */
public class LinkagePrimaryViewHolder extends BaseViewHolder {
    public View mGroupTitle;
    public View mLayout;

    public LinkagePrimaryViewHolder(View itemView, ILinkagePrimaryAdapterConfig config) {
        super(itemView);
        mGroupTitle = itemView.findViewById(config.getGroupTitleViewId());
        mLayout = itemView.findViewById(config.getRootViewId());
    }
}
