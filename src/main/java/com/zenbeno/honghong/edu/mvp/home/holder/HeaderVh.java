/*
 * Header row holding only a close icon; it binds no data and reports a close tap to the HRListener
 * with this row's adapter position.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

public class HeaderVh extends HRViewHolder<Object> {
    @BindView(R.id.ivClose)
    ImageView ivClose;

    public HeaderVh(Context context, ViewGroup parent, HRListener listener) {
        super(context, parent, R.layout.layout_header_paid, listener);
    }

    @Override
    public void bindData(Object item, int position, int dataSize) {

    }


    /**
     * HeaderVh_ViewBinding wires this through a debounced listener; getHRListener() must return
     * non-null here.
     */
    @OnClick(R.id.ivClose)
    public void onViewClicked() {
        getHRListener().onItemClick(getAdapterPosition());
    }
}
