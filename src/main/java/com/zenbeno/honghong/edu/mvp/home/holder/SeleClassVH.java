/*
 * Shows one class option for a course with its cover, title, price and a fixed learner count.
 * Views are supplied by SeleClassVH_ViewBinding. Only the pay button reports a click, sending the
 * current adapter position to the HRListener.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.CourseInfoBean;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

public class SeleClassVH extends HRViewHolder<CourseInfoBean.DataBean.ClassesBean> {
    @BindView(R.id.ivCover)
    SelectableRoundedImageView ivCover;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.goPayBtn)
    Button mGoPayBtn;

    public SeleClassVH(Context context, ViewGroup itemView, HRListener l) {
        super(context, itemView, R.layout.item_sele_class, l);
    }

    @Override
    public void bindData(CourseInfoBean.DataBean.ClassesBean data, int position, int type) {
        // The cover loads asynchronously through Glide into the rounded image.
        Glide.with(getContext()).load(data.getCover()).into(ivCover);
        tvTitle.setText(data.getTitle());
        tvCount.setText("0人加入学习");
        // The price is concatenated after a yen sign and a space, so a price of 99 shows as "¥
        // 99". A null price shows as "¥ null".
        tvPrice.setText("¥ " + data.getPrice());
        // Taps elsewhere on the row are not reported, because only the button gets a listener.
        mGoPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHRListener().onItemClick(getAdapterPosition());
            }
        });
    }
}
