// Small stand-in for the LinkageRecyclerView library (com.kunminx.linkage), written for this project (the real one is not served here).
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryViewHolder extends BaseViewHolder {
    public LinkageSecondaryViewHolder(View itemView) {
        super(itemView);
    }
}
