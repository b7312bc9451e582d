/*
 * Adds horizontal spacing to RecyclerView items by adapter position parity. Even positions get a
 * right offset of dp_7, and odd positions get a left offset of dp_8; the other sides stay zero.
 */
package com.zenbeno.honghong.edu.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenbeno.honghong.edu.R;

/**
 * 描述: 热门课程item间距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    Context context;

    public SpacesItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0 gets right = dp_7 and position 1 gets left = dp_8. A view with no adapter
            // position yields -1, and since -1 % 2 is -1 in Java, it takes the left offset.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.right = (int) context.getResources().getDimension(R.dimen.dp_7);
            } else {
                outRect.left = (int) context.getResources().getDimension(R.dimen.dp_8);
            }

    }
}
