/*
 * Row holder that inflates the collection item layout; bindData ignores its data, so every row
 * shows the layout exactly as inflated.
 */
package com.zenbeno.honghong.edu.mvp.account.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

/**
 * 标准Holder
 */
public class MyCollectionVH extends HRViewHolder<Object> {

    public MyCollectionVH(Context context, ViewGroup parent, HRListener listener) {
        super(context, parent, R.layout.item_my_collection, listener);
    }

    @Override
    public void bindData(Object data, int position, int dataSize) {
    }
}
