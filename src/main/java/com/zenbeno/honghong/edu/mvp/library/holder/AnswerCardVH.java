/*
 * Draws one numbered cell of an answer grid for an exercise item. The background and selected
 * state are chosen from the item's completion flag, and outside answer mode also from its
 * correctness flag. The mode is fixed per holder at construction.
 */
package com.zenbeno.honghong.edu.mvp.library.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

public class AnswerCardVH extends HRViewHolder<ExerciseDetailBean.DataBean> {

    /**
     * Chosen once in the constructor. True means cells only show done versus not done. False also
     * marks wrong answers in red.
     */
    private boolean mIsAnswer = false;
    @BindView(R.id.tvItemNumber)
    TextView mTvItemNumber;

    public AnswerCardVH(Context mContext, ViewGroup mParent, HRListener HRListener, boolean isAnswer) {
        super(mContext, mParent, R.layout.layout_checked_answer, HRListener);
        mIsAnswer = isAnswer;
    }

    @Override
    public void bindData(ExerciseDetailBean.DataBean dataBean, final int position, int partType) {
        // Shows the 1-based number. The int addition is evaluated before the string concatenation,
        // so position 4 gives "5", not "41".
        mTvItemNumber.setText(position + 1 + "");
        int bg = R.drawable.shape_topic_bule;
        int NullBg = R.drawable.shape_topic_bule_null;
        // In answer mode an incomplete item gets the hollow blue shape and is unselected. A
        // complete item gets solid blue and is selected, whatever its correctness.
        if (mIsAnswer) {
            mTvItemNumber.setBackgroundResource(!dataBean.isComplete() ? NullBg : bg);
            mTvItemNumber.setSelected(dataBean.isComplete());
        } else {
            // In review mode an incomplete item stays hollow and unselected. A complete item is
            // always selected, and it is red when incorrect and blue when correct.
            if (!dataBean.isComplete()) {
                mTvItemNumber.setBackgroundResource(NullBg);
                mTvItemNumber.setSelected(false);
            } else {
                mTvItemNumber.setBackgroundResource(!dataBean.isCorrect() ? R.drawable.shape_topic_red : bg);
                mTvItemNumber.setSelected(true);
            }
        }
    }
}
