// Small stand-in for the LinkageRecyclerView library (com.kunminx.linkage), written for this project (the real one is not served here).
package com.kunminx.linkage.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

import java.util.List;

/** The left-hand list of group names; a tap selects the group and tells the listener. */
public class LinkagePrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {

    public interface OnLinkageListener {
        void onLinkageClick(LinkagePrimaryViewHolder holder, String title);
    }

    public final List<String> groupNames;
    public int selectedPosition;
    private final ILinkagePrimaryAdapterConfig config;
    private final OnLinkageListener listener;

    public LinkagePrimaryAdapter(List<String> groupNames, ILinkagePrimaryAdapterConfig config, OnLinkageListener listener) {
        this.groupNames = groupNames;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public LinkagePrimaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LinkagePrimaryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(config.getLayoutId(), parent, false), config);
    }

    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder holder, int position) {
        String title = groupNames.get(position);
        config.onBindViewHolder(holder, position == selectedPosition, title);
        holder.itemView.setOnClickListener(view -> {
            selectedPosition = holder.getAdapterPosition();
            config.onItemClick(holder, view, title);
            listener.onLinkageClick(holder, title);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return groupNames.size();
    }
}
