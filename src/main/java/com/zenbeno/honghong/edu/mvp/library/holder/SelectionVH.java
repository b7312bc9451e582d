/*
 * Renders one question from an error list. Choice and judgement types show options in a
 * SelectGroupView. Every other type shows the stem and a text answer. pageType decides what is
 * marked: 1 shows the correct answer stored in options, and any other value shows the user's
 * answer. A row click reports the bound position to the HRListener.
 */
package com.zenbeno.honghong.edu.mvp.library.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.OptionBean;
import com.zenbeno.honghong.edu.bean.library.ErrorListBean;
import com.zenbeno.honghong.edu.utils.PaperUtils;
import com.zenbeno.honghong.edu.widget.SelectGroupView;
import com.zenbeno.honghong.edu.widget.SingleAnswerSelectView;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectionVH extends HRViewHolder<ErrorListBean.DataBean.ListBean> {

    /**
     * These codes are compared with listBean.getType(). Types 3, 6 and 7, and any unknown value,
     * fall into the text-answer layout.
     */
    private final int TYPE_SINGLE = 1;//单选
    private final int TYPE_MULTI = 2;//多选
    private final int TYPE_ANSWERS = 3;//问答
    private final int TYPE_INFINITIVE = 4;//不定项
    private final int TYPE_JUDAG = 5;//判断
    private final int TYPE_GAP = 6; //完型
    private final int TYPE_MATERIALS = 7; //材料
    @BindView(R.id.selectedGroup)
    SelectGroupView mSelectedGroup;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.editText)
    TextView mEditText;
    @BindView(R.id.tvAnswer)
    TextView mTvAnswer;
    @BindView(R.id.llAnswer)
    LinearLayout mLlAnswer;
    @BindView(R.id.answerCv)
    LinearLayout mAnswerCv;
    /**
     * Fixed per holder at construction, so one adapter uses a single mode for all of its rows.
     */
    private int pageType;

    public SelectionVH(Context context, ViewGroup parent, HRListener HRListener, int pageType) {
        super(context, parent, R.layout.item_library_top_selection, HRListener);
        this.pageType = pageType;
    }

    /**
     * Collects the option views returned by setSelection for the current bind. It is cleared at
     * the start of bindData because holders are reused.
     */
    List<SingleAnswerSelectView> list = new ArrayList<>();

    @Override
    public void bindData(final ErrorListBean.DataBean.ListBean listBean, final int position, int partType) {
        int nType = listBean.getType();
        list.clear();
        // The indefinite-choice type is grouped with the choice types here, so its options are
        // read as JSON, as in DoExerciseAdapter.
        if (nType == TYPE_MULTI || nType == TYPE_INFINITIVE || nType == TYPE_SINGLE || nType == TYPE_JUDAG) {
            mSelectedGroup.setVisibility(View.VISIBLE);
            mAnswerCv.setVisibility(View.GONE);
            mSelectedGroup.setQuestionText((position + 1) + "、" + PaperUtils.getStringOutP(listBean.getQuestion_stem()));

            // Judgement items have no option list. The stored value with its double quotes removed
            // is compared to "0" and "1". For example, "\"1\"" selects B 正确 and anything else
            // leaves both unselected.
            if (nType == TYPE_JUDAG) {
                if (pageType == 1) {
                    list.add(mSelectedGroup.setSelection("A", "错误", listBean.getOptions().replace("\"", "").equals("0"), true));
                    list.add(mSelectedGroup.setSelection("B", "正确", listBean.getOptions().replace("\"", "").equals("1"), true));
                } else {
                    list.add(mSelectedGroup.setSelection("A", "错误", listBean.getUserAnsewr().replace("\"", "").equals("0"), false));
                    list.add(mSelectedGroup.setSelection("B", "正确", listBean.getUserAnsewr().replace("\"", "").equals("1"), false));
                }

            } else {
                // Stays empty unless pageType is 0, so for other values every option ends up
                // unchecked in the user-answer branch.
                String[] answerArray = new String[]{};
                if (pageType == 0) {
                    answerArray = listBean.getUserAnsewr().split(",");
                }
                // Options arrive as a bare JSON array, so it is wrapped in an object with an
                // options key to parse it into OptionBean.
                OptionBean optionBean = GsonUtil.fromJson("{\"options\":" + listBean.getOptions() + "}", OptionBean.class);
                List<OptionBean.OptionsBean> options = optionBean.getOptions();
                for (int i = 0; i < options.size(); i++) {
                    boolean isCheck = false;

                    // The user answer is read as comma-separated zero-based indices. For example,
                    // "0,2" checks options 0 and 2, which get their labels from
                    // PaperUtils.getChoice. Matching is exact text, so " 2" with a space does not
                    // match.
                    if (pageType == 0) {
                        for (String string : answerArray) {
                            if (string.equals("" + i)) {
                                isCheck = true;
                            }
                        }
                    }
                    // In answer mode an option is marked when its answer field equals 1, and the
                    // user's selection is ignored.
                    if (pageType == 1) {
                        list.add(mSelectedGroup.setSelection(PaperUtils.getChoice(i), PaperUtils.getStringOutP(options.get(i).getOption()), options.get(i).getAnswer() == 1, true));
                    } else {
                        list.add(mSelectedGroup.setSelection(PaperUtils.getChoice(i), PaperUtils.getStringOutP(options.get(i).getOption()), isCheck, false));

                    }
                }

            }

        } else {
            // Hides the option group and shows the text block instead. Both visibilities are set
            // each time, so a recycled row that had options does not keep them.
            mSelectedGroup.setVisibility(View.GONE);
            mAnswerCv.setVisibility(View.VISIBLE);
            mTvTitle.setText((position + 1) + "、" + PaperUtils.getStringOutP(listBean.getQuestion_stem()));
            // For text types, pageType 1 shows the options field as the reference answer, and any
            // other value shows the user's answer.
            if (pageType == 1) {
                mEditText.setText(PaperUtils.getStringOutP(listBean.getOptions()));
            } else {
                mEditText.setText(PaperUtils.getStringOutP(listBean.getUserAnsewr()));
            }


        }
        // The listener is reset on every bind so that a recycled row reports the position captured
        // in this call.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getHRListener().onItemClick(position);
            }
        });

    }

}
