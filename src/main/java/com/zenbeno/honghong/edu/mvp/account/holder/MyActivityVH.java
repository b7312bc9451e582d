/*
 * Binds one activity-record row: splits the creation timestamp into date and time labels, writes a
 * behaviour line from the record type and its about text, loads the cover with Glide and reports
 * row clicks by position to the HRListener. The annotated view fields are filled by
 * MyActivityVH_ViewBinding.
 */
package com.zenbeno.honghong.edu.mvp.account.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.MyDynamicBean;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

public class MyActivityVH extends HRViewHolder<MyDynamicBean.DataBean.ListBean> {

    private final Context mContext;
    @BindView(R.id.tvDate)
    TextView mTvDate;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.ivCover)
    SelectableRoundedImageView mIvCover;
    @BindView(R.id.tvBehavior)
    TextView mTvBehavior;


    public MyActivityVH(Context context, ViewGroup parent, HRListener hrListener) {
        super(context, parent, R.layout.item_my_class_activity, hrListener);
        this.mContext = context;
    }

    @Override
    public void bindData(MyDynamicBean.DataBean.ListBean record, final int position, int dataSize) {
        // The literal string "null" is treated like an empty value, so it is never split and shown
        // as a date.
        if (!TextUtils.isEmpty(record.getCreatedTime()) && !record.getCreatedTime().equals("null")) {
            // "date time" split into two parts
            String[] time = record.getCreatedTime().split(" ");
            // "A B" shows date A and time B; "A B C" shows only A and B; a value with no space
            // gives one part and blanks both labels.
            if (time.length > 1) {
                mTvDate.setText(time[0]);
                mTvTime.setText(time[1]);
            } else {
                // Every branch sets both labels, so a recycled row never keeps the previous
                // record's time.
                mTvDate.setText("");
                mTvTime.setText("");
            }
        } else {
            mTvDate.setText("");
            mTvTime.setText("");

        }
        // Only types 1 and 2 have a text; any other type shows none, not what a recycled row
        // showed before.
        mTvBehavior.setText("");
        if (record.getType() == 1) {
            mTvBehavior.setText("学习了" + record.getAbout());
        }
        if (record.getType() == 2) {
            mTvBehavior.setText("参加了" + record.getAbout() + "考试");
        }
        // Each bind loads the cover anew, replacing whatever image the recycled view held.
        Glide.with(mContext).load(record.getCover())
                .apply(Utils.getGlideDefaultOptions())
                .into(mIvCover);
        // The listener is replaced on each bind and captures the position passed to that bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHRListener().onItemClick(position);
            }
        });

    }
}
