/*
 * Maps adapter positions onto an optional header slot, the data list and an optional footer slot.
 * getItemCount and getItemViewType both build on headerCount and the two flags, onCreateViewHolder
 * picks a holder from the returned type, and onBindViewHolder turns positions back into list
 * indexes. Changes to the flags are drawn only after a notify.
 */
package com.zenbeno.libs.base.view.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of one kind, with an optional header row before and footer row after them.
 */
public abstract class HRAdapter<T> extends RecyclerView.Adapter<HRViewHolder> {
    private static final int TYPE_DATA = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_FOOTER = 2;
    private List<T> list = new ArrayList<>();
    private boolean showHeader;
    private boolean showFooter;

    /**
     * Holder for data rows only. The header and footer hooks below return null, so a subclass that
     * turns either flag on must override the matching hook.
     */
    public abstract HRViewHolder getHolder(ViewGroup parent);

    protected HRViewHolder setHeaderHolder(ViewGroup parent) {
        return null;
    }

    protected HRViewHolder setFooterHolder(ViewGroup parent) {
        return null;
    }

    public void showHeaderViewHolder(boolean show) {
        showHeader = show;
    }

    public void showFooterViewHolder(boolean show) {
        showFooter = show;
    }

    /**
     * Shows the given list: callers pass their whole list (first page, or all pages so far) and
     * keep editing it; the adapter keeps that list, not a copy.
     */
    public void addMore(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return showHeader ? 1 : 0;
    }

    /**
     * With a header, three items and a footer, the count is 5: position 0 is the header, positions
     * 1 to 3 are data, and position 4 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        if (position >= headerCount() + list.size()) {
            return TYPE_FOOTER;
        }
        return TYPE_DATA;
    }

    @Override
    public HRViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return setHeaderHolder(parent);
        } else if (viewType == TYPE_FOOTER) {
            return setFooterHolder(parent);
        }
        return getHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(HRViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_DATA) {
            // Subtracts the header, so position 1 reads list index 0 when a header shows.
            int index = position - headerCount();
            holder.bindData(list.get(index), index, list.size());
        } else {
            // Header and footer get their adapter position, not a data index. For example, the
            // footer after a header and three items gets 4.
            holder.bindData(null, position, list.size());
        }
    }

    @Override
    public int getItemCount() {
        return headerCount() + list.size() + (showFooter ? 1 : 0);
    }
}
