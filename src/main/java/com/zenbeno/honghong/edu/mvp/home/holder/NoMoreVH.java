/*
 * Footer row that marks the end of a list. It binds no data and takes no listener.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.content.Context;
import android.view.ViewGroup;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

public class NoMoreVH extends HRViewHolder {

    public NoMoreVH(Context context, ViewGroup itemView) {
        // No HRListener is passed, so this row has no click callback.
        super(context, itemView, R.layout.footer_no_more, null);
    }

    @Override
    public void bindData(Object data, int position, int type) {
    }
}
