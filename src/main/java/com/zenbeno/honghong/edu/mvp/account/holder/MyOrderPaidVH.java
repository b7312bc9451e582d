/*
 * Binds one order row, showing title, amount after a ¥ sign and cover, and shows a pay button only
 * when the holder was built for unpaid orders. Tapping the button copies the order into a
 * HotClassEntity tagged with ConfirmOrderActivity.ORDER_TYPE, the order id and course type, then
 * opens ConfirmOrderActivity with that entity in a bundle under "bean".
 */
package com.zenbeno.honghong.edu.mvp.account.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.MyOrderBean;
import com.zenbeno.honghong.edu.entity.HotClassEntity;
import com.zenbeno.honghong.edu.mvp.account.view.MyOrderActivity;
import com.zenbeno.honghong.edu.mvp.home.view.ConfirmOrderActivity;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

/**
 * 标准Holder
 */
public class MyOrderPaidVH extends HRViewHolder<MyOrderBean.DataBean.ListBean> {

    private final Context mContext;
    /**
     * Fixed at construction and never changed by bindData, so the adapter chooses per holder
     * whether the pay button appears.
     */
    private final boolean mIsUnPay;
    @BindView(R.id.coverIv)
    SelectableRoundedImageView mCoverIv;
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.moneyTv)
    TextView mMoneyTv;
    @BindView(R.id.goPayBtn)
    Button mGoPayBtn;


    public MyOrderPaidVH(Context context, ViewGroup parent, boolean isUnPay, HRListener listener) {
        super(context, parent, R.layout.item_my_order_paid, listener);
        this.mContext = context;
        this.mIsUnPay = isUnPay;

    }

    @Override
    public void bindData(MyOrderBean.DataBean.ListBean order, final int position, int dataSize) {

        mTitleTv.setText(order.getTitle());
        // For example an amount of 99 shows "¥ 99"; the space after the sign is part of the text.
        mMoneyTv.setText("¥ " + order.getAmount());
        Glide.with(mContext).load(order.getCover())
                .apply(Utils.getGlideDefaultOptions())
                .into(mCoverIv);
        mGoPayBtn.setVisibility(mIsUnPay ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is GONE; a GONE view takes no taps, so it
        // only fires on unpaid rows.
        mGoPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPay(order);
            }
        });

    }

    public void goPay(MyOrderBean.DataBean.ListBean order) {

        // Only these fields are copied; the rest of the entity keeps its defaults.
        HotClassEntity entity = new HotClassEntity();
        entity.setTitle(order.getTitle());
        entity.setSummary(order.getDescription());
        entity.setId(order.getClassroom_id());
        entity.setCover(order.getCover());
        // ORDER_TYPE is what this path always sends to the confirm screen.
        entity.setPageType(ConfirmOrderActivity.ORDER_TYPE);

        //确认订单页面需要这些
        entity.setOrderId(order.getId());
        entity.setOrderClassType(order.getCourse_type());

        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", entity);
        // The cast requires this holder's context to be a MyOrderActivity; any other context
        // throws ClassCastException. The bundle travels under the key "bundle", and the final
        // false is passed through to ActivitySwitchUtil unchanged.
        ActivitySwitchUtil.openNewActivity((MyOrderActivity) mContext, ConfirmOrderActivity.class, "bundle", bundle, false);
    }
}
