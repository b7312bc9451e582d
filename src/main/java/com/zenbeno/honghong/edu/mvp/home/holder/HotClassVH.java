/*
 * Shows one class or course card with cover, title, price text and learner count, plus a divider
 * that is hidden for the last items of the list. Taps report the bound position to the HRListener.
 * The constructor takes the whole list, used for the divider rule, and a type that decides whether
 * the price shows.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.entity.HotClassEntity;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.widget.SelectableRoundedImageView;

import java.util.List;

public class HotClassVH extends HRViewHolder<HotClassEntity> {

    public static final int classType = 0X1;
    public static final int courseType = 0X2;
    @BindView(R.id.ivCover)
    SelectableRoundedImageView ivCover;
    @BindView(R.id.shadowLayout)
    LinearLayout shadowLayout;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.viewLine)
    View viewLine;


    /**
     * Only its size is read, so it must match the adapter's data for the divider to hide on the
     * right rows.
     */
    private List<HotClassEntity> dataList;
    private int type;

    public HotClassVH(Context context, ViewGroup parent, List<HotClassEntity> dataList, int type, HRListener listener) {
        super(context, parent, R.layout.item_hot_class, listener);
        this.dataList = dataList;
        this.type = type;
    }

    @Override
    public void bindData(HotClassEntity item, final int position, int dataSize) {
        // Reset first because holders are reused. With an even count the last two positions hide
        // the divider (size 6 hides 4 and 5); with an odd count only the last does (size 5 hides
        // 4).
        viewLine.setVisibility(View.VISIBLE);
        if (dataList.size() % 2 == 0 && (position == (dataList.size() - 1) || position == (dataList.size() - 2))) {
            viewLine.setVisibility(View.GONE);
        }
        if (dataList.size() % 2 != 0 && position == (dataList.size() - 1)) {
            viewLine.setVisibility(View.GONE);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotClassVH.this.getHRListener().onItemClick(position);
            }
        });
        tvTitle.setText(item.getTitle());
        tvPrice.setText(item.getStudentNum() + "人加入学习");
        // The price must parse as a double. A value equal to zero, such as "0" or "0.00", shows
        // "免费"; any other value gets a "￥" prefix, so "19.9" becomes "￥19.9".
        tvView.setText(Double.parseDouble(item.getPrice()) == 0 ? "免费" : "￥" + item.getPrice());
        // courseType hides the price; any other type shows it.
        if (type != courseType) {
            tvView.setVisibility(View.VISIBLE);
        } else {
            tvView.setVisibility(View.GONE);
        }
        Glide.with(getContext())
                .load(item.getCover())
                .apply(Utils.getGlideDefaultOptions())
                .into(ivCover);
    }
}
