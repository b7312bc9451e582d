/*
 * Binds one paper from a CourseListBean list to a row. It shows the paper's title and passes row
 * clicks to the shared HRListener by position.
 */
package com.zenbeno.honghong.edu.mvp.library.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.library.CourseListBean;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

public class PaperVH extends HRViewHolder<CourseListBean.DataBean> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public PaperVH(Context context, ViewGroup parent, HRListener HRListener) {
        super(context, parent, R.layout.item_ai_paper, HRListener);
    }

    @Override
    public void bindData(CourseListBean.DataBean dataBean, final int position, int partType) {
        tvTitle.setText(dataBean.getTitle());
        // The listener is replaced on each bind so that a recycled row reports its current
        // position. That position is the one captured when bindData ran.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getHRListener().onItemClick(position);
            }
        });
    }
}
