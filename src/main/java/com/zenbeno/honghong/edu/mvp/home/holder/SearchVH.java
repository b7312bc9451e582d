/*
 * Displays one search result row with its cover image, title, a fixed "0" learner count and a
 * hidden "free" price. Views come from SearchVH_ViewBinding. A tap anywhere on the row reports the
 * holder's current adapter position to the HRListener.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.SearchBean;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

public class SearchVH extends HRViewHolder<SearchBean.DataBean.ListBean> {

    @BindView(R.id.ivCover)
    SelectableRoundedImageView ivCover;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvCount)
    TextView tvCount;

    public SearchVH(Context context, ViewGroup itemView, HRListener l) {
        super(context, itemView, R.layout.item_search, l);
    }

    @Override
    public void bindData(SearchBean.DataBean.ListBean data, int position, int type) {
        // Glide loads the cover asynchronously into the rounded image view, bound to this holder's
        // context.
        Glide.with(getContext()).load(data.getCover()).into(ivCover);
        tvTitle.setText(data.getTitle());
        // The count text and the price text are constants, not taken from the data.
        tvCount.setText("0人加入学习");
        tvPrice.setText("免费");
        // The price is set and then hidden, so the row never shows it.
        tvPrice.setVisibility(View.GONE);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time.
                getHRListener().onItemClick(getAdapterPosition());
            }
        });
    }
}
