/*
 * Binds one class row: loads the cover with Glide, sets the title, reports row clicks by position
 * to the HRListener and shows or hides four type labels from the course_type string. Views come
 * from MyClassVH_ViewBinding; mTimeTv and mCircleProgress are bound there but not set by bindData.
 */
package com.zenbeno.honghong.edu.mvp.account.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.MyClassBean;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.honghong.edu.widget.CircleProgress;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

/**
 * 标准Holder
 */
public class MyClassVH extends HRViewHolder<MyClassBean.DataBean> {

    private final Context mContext;
    @BindView(R.id.ivCover)
    SelectableRoundedImageView mIvCover;
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.timeTv)
    TextView mTimeTv;
    @BindView(R.id.CircleProgress)
    CircleProgress mCircleProgress;
    @BindView(R.id.coursewareTv)
    TextView coursewareTv;
    @BindView(R.id.videoTv)
    TextView videoTv;
    @BindView(R.id.dataTv)
    TextView dataTv;
    @BindView(R.id.questionTv)
    TextView questionTv;


    public MyClassVH(Context context, ViewGroup parent, final HRListener hrListener) {
        super(context, parent, R.layout.item_account_my_class, hrListener);
        this.mContext = context;
    }

    @Override
    public void bindData(MyClassBean.DataBean myClass, final int position, int dataSize) {
        Glide.with(mContext).load(myClass.getCover())
                .apply(Utils.getGlideDefaultOptions())
                .into(mIvCover);
        mTitleTv.setText(myClass.getTitle());
        // The listener is replaced on each bind and captures the position given to this bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHRListener().onItemClick(position);
            }
        });

        // Each label shows only when course_type contains its digit: "1" coursewareTv, "4"
        // videoTv, "2" dataTv, "3" questionTv. For example "1,3" shows courseware and question and
        // hides the other two; since contains matches substrings, "14" shows both courseware and
        // video. Every label is set on each bind, so recycled rows never keep old visibility, and
        // a null course_type throws NullPointerException.
        coursewareTv.setVisibility(myClass.getCourse_type().contains("1") ? View.VISIBLE : View.GONE);
        videoTv.setVisibility(myClass.getCourse_type().contains("4") ? View.VISIBLE : View.GONE);
        dataTv.setVisibility(myClass.getCourse_type().contains("2") ? View.VISIBLE : View.GONE);
        questionTv.setVisibility(myClass.getCourse_type().contains("3") ? View.VISIBLE : View.GONE);
    }

}
