/*
 * Binds one message row in two forms. Type 1 shows the content as the title and hides the content
 * line; any other type builds a title of sender name, then 回复了:, then receiver name, with both
 * names coloured and the content shown below only when it is non-empty. The creation time is split
 * into date and time labels, and row clicks report the position to the HRListener.
 */
package com.zenbeno.honghong.edu.mvp.account.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.SystemMessBean;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

/**
 * 标准Holder
 */
public class SysMessageVH extends HRViewHolder<SystemMessBean.DataBean.ListBean> {


    private final Context mContext;
    @BindView(R.id.ivCover)
    SelectableRoundedImageView mIvCover;
    @BindView(R.id.tvDate)
    TextView mTvDate;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tvContent)
    TextView tvContent;


    public SysMessageVH(Context context, ViewGroup parent, HRListener hrListener) {
        super(context, parent, R.layout.item_account_sys_msg, hrListener);
        this.mContext = context;
    }

    @Override
    public void bindData(SystemMessBean.DataBean.ListBean bean, int position, int dataSize) {
        // Used only by the reply branch; type 1 sets the title from plain content instead.
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (bean.getType() == 1) {
            mTvTitle.setText(bean.getContent());
            // Hidden here explicitly, so a recycled row from a reply message does not keep its old
            // content line.
            tvContent.setVisibility(View.GONE);
        } else {
            // Role 3 appends 老师: a name "A" with role 3 becomes "A老师", and any other role leaves
            // it as "A". A null name concatenates as the text "null".
            String fromName = bean.getFName() + (bean.getFRole() == 3 ? "老师" : "");
            String toName = bean.getTName() + (bean.getTRole() == 3 ? "老师" : "");


            SpannableStringBuilder fromBuilder = new SpannableStringBuilder(fromName);
            SpannableStringBuilder toBuilder = new SpannableStringBuilder(toName);

            // Each span covers its whole name, so only the names are coloured and the 回复了: between
            // them keeps the default colour; appending the builders carries their spans into the
            // title.
            fromBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff006ac1")), 0, fromName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            toBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff006ac1")), 0, toName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            builder.append(fromBuilder);
            builder.append("回复了:");
            builder.append(toBuilder);

            mTvTitle.setText(builder);

            // Shown explicitly in the else branch because type 1 rows may have hidden this
            // recycled view.
            if (TextUtils.isEmpty(bean.getContent())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(bean.getContent());
            }
        }
        // Empty text, the literal "null", or a value without a space all blank both labels, so
        // recycled rows never keep an old time; "A B" shows date A and time B.
        if (!TextUtils.isEmpty(bean.getCreatedTime()) && !bean.getCreatedTime().equals("null")) {
            // "date time" split into two parts
            String[] time = bean.getCreatedTime().split(" ");
            if (time.length > 1) {
                mTvDate.setText(time[0]);
                mTvTime.setText(time[1]);
            } else {
                mTvDate.setText("");
                mTvTime.setText("");
            }
        } else {
            mTvDate.setText("");
            mTvTime.setText("");
        }
        // The listener is replaced on every bind and captures the position passed to this bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHRListener().onItemClick(position);
            }
        });
    }
}
