/*
 * Renders one article row in a RecyclerView list: the title, the creation date with the time
 * dropped, and fixed "0" view and comment counts. The TextView fields are filled by
 * NewsVH_ViewBinding before bindData runs. A row tap is forwarded to the shared HRListener.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.ArticleBean;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

public class NewsVH extends HRViewHolder<ArticleBean.DataBean> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.tvComment)
    TextView tvComment;

    public NewsVH(Context context, ViewGroup itemView, HRListener l) {
        super(context, itemView, R.layout.item_campus_news, l);
    }

    @Override
    public void bindData(final ArticleBean.DataBean data, final int position, int type) {
        tvTitle.setText(data.getTitle());
        tvComment.setText("0");
        // An empty value, the literal text "null" or a value with no space all leave the time
        // blank. For example, "A B" shows as "A".
        String date = data.getCreated_time();
        // Only the date part before the first space is shown
        if (TextUtils.isEmpty(date) || date.equals("null") ||
                !date.contains(" ")) {
            tvTime.setText("");
        } else {
            date = date.split(" ")[0];
            tvTime.setText(date);
        }
        tvView.setText("0");
        // The listener is set again on every bind, so a recycled row replaces its old listener.
        // The position it reports is the one captured at bind time.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHRListener().onItemClick(position);
            }
        });
    }
}
