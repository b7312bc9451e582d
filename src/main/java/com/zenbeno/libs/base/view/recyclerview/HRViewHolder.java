package com.zenbeno.libs.base.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * A row inflated from a layout, its views bound by ButterKnife.
 */
public abstract class HRViewHolder<T> extends RecyclerView.ViewHolder {
    private final Context context;
    private final HRListener listener;

    public HRViewHolder(Context context, ViewGroup parent, int layoutRes, HRListener listener) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        super(LayoutInflater.from(context).inflate(layoutRes, parent, false));
        this.context = context;
        this.listener = listener;
        // Binds once super() has set itemView, so subclasses can use their bound views in their
        // own constructors.
        ButterKnife.bind(this, itemView);
    }

    /**
     * @param data     the item (null for a header or footer)
     * @param position the index of the item in the data list
     * @param dataSize the size of the data list
     */
    public abstract void bindData(T data, int position, int dataSize);

    public Context getContext() {
        return context;
    }

    public HRListener getHRListener() {
        return listener;
    }
}
