/*
 * Shows one saved question in detail, either from the error list or from the collection, depending
 * on the mode passed in the launching intent. setMainTitle reads the mode and the question bean
 * from the intent's "bundle" extra. It also wires the title bar's right button to delete the
 * question or toggle its collection through the presenter. initialize then draws the question from
 * that bean: choice and true/false questions go into the selection group with the correct letters
 * listed, and all other types go into the text answer card. deleteError and collect post EventBus
 * events and update the screen.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.home.CollectEvent;
import com.zenbeno.honghong.edu.bean.home.DeleteErrorEvent;
import com.zenbeno.honghong.edu.bean.home.OptionBean;
import com.zenbeno.honghong.edu.bean.library.ErrorListBean;
import com.zenbeno.honghong.edu.mvp.library.contract.SelectionDetailContract;
import com.zenbeno.honghong.edu.mvp.library.model.SelectionDetailModel;
import com.zenbeno.honghong.edu.mvp.library.presenter.SelectionDetailPresenter;
import com.zenbeno.honghong.edu.utils.PaperUtils;
import com.zenbeno.honghong.edu.widget.SelectGroupView;
import com.zenbeno.honghong.edu.widget.SingleAnswerSelectView;
import com.zenbeno.libs.utils.GsonUtil;
import com.zenbeno.libs.utils.rxtool.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectionDetailActivity extends CBaseMvpActivity<SelectionDetailPresenter> implements SelectionDetailContract.View {
    @BindView(R.id.selectedGroup)
    SelectGroupView mSelectedGroup;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.editText)
    TextView mEditText;
    @BindView(R.id.llAnswer)
    LinearLayout mLlAnswer;
    @BindView(R.id.answerCv)
    LinearLayout mAnswerCv;
    @BindView(R.id.tvRightAnswer)
    TextView mTvRightAnswer;
    @BindView(R.id.tvAnswer1)
    TextView mTvAnswer;
    @BindView(R.id.tvAnalysisCv)
    TextView mTvAnalysisCv;
    @BindView(R.id.tvAnalysis)
    TextView mTvAnalysis;
    //却换界面
    private int type;
    /**
     * Question types, compared against the bean's getType() in initialize; types 1, 2, 4 and 5 are
     * drawn as options, and every other value is drawn as a text answer.
     */
    private final int TYPE_SINGLE = 1;
    private final int TYPE_MULTI = 2;
    private final int TYPE_ANSWERS = 3;
    private final int TYPE_INFINITIVE = 4;
    private final int TYPE_JUDAG = 5;
    private final int TYPE_GAP = 6;
    private final int TYPE_MATERIALS = 7;
    private ErrorListBean.DataBean.ListBean mListBean;
    /**
     * Screen modes, read into type from the intent; error mode shows the user's own answer and a
     * delete button, while collection mode shows no user answer and a collect toggle.
     */
    public static final int TYPE_ERROR = 1;
    public static final int TYPE_COLLECTION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected SelectionDetailPresenter initPresenter() {
        return new SelectionDetailPresenter(this, new SelectionDetailModel(this));
    }

    @Override
    public int setLayoutResource() {
        return R.layout.layout_selected_answer_detail;
    }

    @Override
    public String setMainTitle() {
        Intent intent = getIntent();
        // The launching intent must carry a "bundle" extra holding "type" and a serializable
        // "bean"; without it getBundleExtra returns null and this line throws.
        type = intent.getBundleExtra("bundle").getInt("type");
        mListBean = (ErrorListBean.DataBean.ListBean) intent.getBundleExtra("bundle").getSerializable("bean");
        hTitleBar.showRightView();
        hTitleBar.setMainTitle(getString(R.string.detail), Color.parseColor("#353535"));
        if (type == TYPE_ERROR) {
            hTitleBar.setRightViewImage(R.drawable.img_delete);
        } else if (type == TYPE_COLLECTION) {
            // A collected value of 1 shows the collected icon and any other value shows the cancel
            // icon; mListBean must be non-null here.
            hTitleBar.setRightViewImage(mListBean.getCollected() == 1 ? R.drawable.icon_collect : R.drawable.icon_cancel_collection);
        }
        hTitleBar.setRightViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == TYPE_ERROR) {
                    // Deleting uses the bean's EId, while collecting uses its Id and course id.
                    presenter.deleteError(mListBean.getEId());
                } else if (type == TYPE_COLLECTION) {
                    presenter.collect(mListBean.getCollected(), mListBean.getId(), mListBean.getCourse_id());
                }
            }
        });
        return getString(R.string.detail);
    }

    @Override
    protected boolean setTitleBarBlue() {
        return false;
    }

    /**
     * Holds the option views that setSelection returns for the current question; initialize clears
     * it first so a second call does not keep old views.
     */
    List<SingleAnswerSelectView> list = new ArrayList<>();

    @Override
    public void initialize() {
        // mListBean is set in setMainTitle; when it is null nothing is drawn and the layout keeps
        // its default visibility.
        if (mListBean != null) {
            // This local type is the question type and shadows the field; this.type below is the
            // screen mode.
            int type = mListBean.getType();
            list.clear();
            if (TYPE_MULTI == type || TYPE_INFINITIVE == type || TYPE_SINGLE == type || TYPE_JUDAG == type) {
                mSelectedGroup.setVisibility(View.VISIBLE);
                mAnswerCv.setVisibility(View.GONE);
                mSelectedGroup.setQuestionText(PaperUtils.getStringOutP(mListBean.getQuestion_stem()));
                StringBuffer rightAnswerId = new StringBuffer();
                if (type == TYPE_JUDAG) {
                    if (this.type == TYPE_COLLECTION) {
                        list.add(mSelectedGroup.setSelection("A", "错误", false, true));
                        list.add(mSelectedGroup.setSelection("B", "正确", false, true));
                    } else {
                        // The user's answer is compared after its quotes are stripped, so both 0
                        // and "0" select A and 1 selects B; in collection mode neither option is
                        // selected.
                        list.add(mSelectedGroup.setSelection("A", "错误", mListBean.getUserAnsewr().replace("\"", "").equals("0"), false));
                        list.add(mSelectedGroup.setSelection("B", "正确", mListBean.getUserAnsewr().replace("\"", "").equals("1"), false));
                    }
                    // Any stored answer other than 0 counts as B, including an empty or unexpected
                    // value.
                    if (mListBean.getOptions().replace("\"", "").equals("0")) {
                        rightAnswerId.append("A");
                    } else {
                        rightAnswerId.append("B");
                    }
                } else {
                    // Stays empty outside error mode, so no option is marked as the user's choice.
                    String[] temAns = new String[0];
                    if (this.type == TYPE_ERROR) {
                        // The user's answer is a comma list of option indexes, for example "0,2",
                        // and each entry is matched below against index i as text.
                        temAns = mListBean.getUserAnsewr().split(",");
                    }
                    // getOptions() holds a bare JSON array, so it is wrapped in an object under
                    // "options" to match OptionBean.
                    OptionBean optionBean = GsonUtil.fromJson("{\"options\":" + mListBean.getOptions() + "}", OptionBean.class);
                    List<OptionBean.OptionsBean> optionBeans = optionBean.getOptions();
                    for (int i = 0; i < optionBeans.size(); i++) {
                        if (optionBeans.get(i).getAnswer() == 1) {
                            // Builds a comma-separated list: with answer flags at indexes 0 and 2,
                            // the result is getChoice(0) + "," + getChoice(2).
                            if (TextUtils.isEmpty(rightAnswerId.toString())) {
                                rightAnswerId.append(PaperUtils.getChoice(i));
                            } else {
                                rightAnswerId.append("," + PaperUtils.getChoice(i));
                            }
                        }
                        boolean isAnswer = false;
                        if (this.type == TYPE_ERROR) {
                            for (String temAn : temAns) {
                                if (temAn.equals("" + i)) {
                                    isAnswer = true;
                                    break;
                                }
                            }
                        }
                        if (this.type == TYPE_COLLECTION) {
                            list.add(mSelectedGroup.setSelection(PaperUtils.getChoice(i), PaperUtils.getStringOutP(optionBeans.get(i).getOption()), false, false));
                        } else {
                            list.add(mSelectedGroup.setSelection(PaperUtils.getChoice(i), PaperUtils.getStringOutP(optionBeans.get(i).getOption()), isAnswer, false));
                        }
                    }
                }
                // Shows the collected letters in brackets after the correct answer label.
                mTvRightAnswer.setText("正确答案：[" + rightAnswerId + "]");
                mTvAnswer.setVisibility(View.GONE);
                if (TextUtils.isEmpty(mListBean.getAnalysis())) {
                    mTvAnalysisCv.setVisibility(View.GONE);
                    mTvAnalysis.setVisibility(View.GONE);
                } else {
                    mTvAnalysisCv.setVisibility(View.VISIBLE);
                    mTvAnalysis.setVisibility(View.VISIBLE);
                    mTvAnalysis.setText(mListBean.getAnalysis());
                }
            } else {
                mSelectedGroup.setVisibility(View.GONE);
                mAnswerCv.setVisibility(View.VISIBLE);
                mTvTitle.setText(PaperUtils.getStringOutP(mListBean.getQuestion_stem()));
                if (this.type == TYPE_COLLECTION) {
                    // Collection mode has no user answer, so the field is blanked.
                    mEditText.setText("");
                } else {
                    mEditText.setText(PaperUtils.getStringOutP(mListBean.getUserAnsewr()));
                }
                mTvRightAnswer.setText("正确答案：");
                mTvAnswer.setVisibility(View.VISIBLE);
                // For text questions the correct answer is stored in the options field.
                mTvAnswer.setText(PaperUtils.getStringOutP(mListBean.getOptions()));
                if (TextUtils.isEmpty(mListBean.getAnalysis())) {
                    mTvAnalysisCv.setVisibility(View.GONE);
                    mTvAnalysis.setVisibility(View.GONE);
                } else {
                    mTvAnalysisCv.setVisibility(View.VISIBLE);
                    mTvAnalysis.setVisibility(View.VISIBLE);
                    mTvAnalysis.setText(mListBean.getAnalysis());
                }
            }
        }
    }

    /**
     * Posts a DeleteErrorEvent carrying the id to EventBus subscribers, shows a toast and closes
     * the screen.
     */
    public void deleteError(int eId) {
        EventBus.getDefault().post(new DeleteErrorEvent(eId));
        RxToast.normal("删除成功");
        finish();
    }

    /**
     * Stores the new flag in the bean so the next title bar click sends the updated value, then
     * posts a CollectEvent and switches the icon using the same mapping as setMainTitle.
     */
    public void collect(int is_collected, int id) {
        //是否收藏(0未收藏，1收藏)
        mListBean.setCollected(is_collected);
        EventBus.getDefault().post(new CollectEvent(is_collected, id, 10));
        hTitleBar.setRightViewImage(is_collected == 1 ? R.drawable.icon_collect : R.drawable.icon_cancel_collection);
    }
}
