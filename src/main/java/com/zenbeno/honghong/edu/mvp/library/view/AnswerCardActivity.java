/*
 * Builds an answer-card screen for an exercise paper from a serialized itemBean and an int type,
 * both read from the launching intent's "bundle" extra. One pass over the paper's questions sorts
 * them into seven sections by their numeric type and counts done and undone questions. Each
 * non-empty section is shown as a seven-column grid under a numbered heading that gives its
 * question count and total score. The undone count is kept in a field for the submit dialog. That
 * dialog's confirm action forwards the same bundle contents to PaperScoreActivity and asks
 * ActivityManager to finish DoExerciseActivity.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.home.itemBean;
import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;
import com.zenbeno.honghong.edu.mvp.library.contract.AnswerCardContract;
import com.zenbeno.honghong.edu.mvp.library.holder.AnswerCardVH;
import com.zenbeno.honghong.edu.mvp.library.model.AnswerCardModel;
import com.zenbeno.honghong.edu.mvp.library.presenter.AnswerCardPresenter;
import com.zenbeno.honghong.edu.widget.style.TwoConfirmStyle;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.ActivityManager;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.widget.dialog.HDialog;

import java.util.ArrayList;
import java.util.List;

public class AnswerCardActivity extends CBaseMvpActivity<AnswerCardPresenter> implements AnswerCardContract.View{



    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.rlTitleBar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.rootTitleBar)
    LinearLayout rootTitleBar;
    @BindView(R.id.tvDescCount)
    TextView tvDescCount;
    @BindView(R.id.tvUnDone)
    TextView tvUnDone;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.rcSingle)
    RecyclerView rcSingle;
    @BindView(R.id.llSingle)
    LinearLayout llSingle;
    @BindView(R.id.rcMulti)
    RecyclerView rcMulti;
    @BindView(R.id.llMulti)
    LinearLayout llMulti;
    @BindView(R.id.llInfinitive)
    LinearLayout llInfinitive;
    @BindView(R.id.llMaterials)
    LinearLayout llMaterials;
    @BindView(R.id.llJudag)
    LinearLayout llJudag;
    @BindView(R.id.llGap)
    LinearLayout llGap;
    @BindView(R.id.rcDiscuss)
    RecyclerView rcDiscuss;
    @BindView(R.id.llDiscuss)
    LinearLayout llDiscuss;
    @BindView(R.id.singTv)
    TextView mSingTv;
    @BindView(R.id.multipleTv)
    TextView mMultipleTv;
    @BindView(R.id.answerTv)
    TextView mAnswerTv;
    @BindView(R.id.noEnsureTv)
    TextView mNoEnsureTv;
    @BindView(R.id.rcNoEnsure)
    RecyclerView mRcNoEnsure;
    @BindView(R.id.judgeTv)
    TextView mJudgeTv;
    @BindView(R.id.rcJudge)
    RecyclerView mRcJudge;
    @BindView(R.id.gapTv)
    TextView mGapTv;
    @BindView(R.id.rcGap)
    RecyclerView mRcGap;
    @BindView(R.id.materialsTv)
    TextView mMaterialsTv;
    @BindView(R.id.rcMaterials)
    RecyclerView mRcMaterials;

    /**
     * Paper type read from the intent, or -1 when the key is absent; nothing here uses it for
     * display, and it is only passed on to PaperScoreActivity on submit.
     */
    private int type;
    private LinearLayoutManager discussManager;
    private LinearLayoutManager multiManager;
    private LinearLayoutManager singleManager;
    private HRAdapter discussAdapter;
    private HRAdapter multiAdapter;
    private HRAdapter singleAdapter;
    private HRAdapter noEnsureAdapter;
    private HRAdapter judgeAdapter;
    private HRAdapter gapAdapter;
    private HRAdapter materialsAdapter;
    /**
     * Count of questions whose isComplete() is false. It is reset and set in initialize, and
     * showDialog reads it to choose the prompt text.
     */
    private int mUnDoneCount;


    /**
     * Values of DataBean.getType() that select a section. A question with any other type still
     * counts as done or undone but joins no section list and appears in no grid.
     */
    private final int TYPE_SINGLE = 1;
    private final int TYPE_MULTI = 2;
    private final int TYPE_ANSWERS = 3;
    private final int TYPE_INFINITIVE = 4;
    private final int TYPE_JUDAG = 5;
    private final int TYPE_GAP = 6;
    private final int TYPE_MATERIALS = 7;

    /**
     * Paper data received from the launcher, kept so the confirm action can forward the same
     * object under the same key.
     */
    private itemBean mItembean;


    @Override
    protected AnswerCardPresenter initPresenter() {
        // The presenter and the model both receive this activity.
        return new AnswerCardPresenter(this,new AnswerCardModel(this));
    }
    @Override
    public String setMainTitle() {
        return getString(R.string.answer_card);
    }

    @Override
    public void initialize() {


        int singleCount = 0,multiCount = 0,discussCount = 0,noEnsureCount = 0,judgeCount = 0,gapCount = 0,materialsCount = 0;
        double singleScore = 0,multiScore = 0,discussScore = 0,noEnsureScore = 0,judgeScore = 0,gapScore = 0,materialsScore = 0;
        // The launcher must supply a Bundle extra named "bundle", because both reads below
        // dereference it.
        type = getIntent().getBundleExtra("bundle").getInt("type",-1);

        // The "list" entry must be an itemBean for the cast to succeed, and its question list must
        // be non-null, since the loop calls size() on it.
        mItembean = (itemBean) getIntent().getBundleExtra("bundle").getSerializable("list");
        List<ExerciseDetailBean.DataBean> listBeans = mItembean.getListBeans();

        mUnDoneCount = 0;
        List<ExerciseDetailBean.DataBean> sgList = new ArrayList<>();
        List<ExerciseDetailBean.DataBean> mulList = new ArrayList<>();
        List<ExerciseDetailBean.DataBean> discussList = new ArrayList<>();
        List<ExerciseDetailBean.DataBean> judgeList = new ArrayList<>();
        List<ExerciseDetailBean.DataBean> noEnsureList = new ArrayList<>();
        List<ExerciseDetailBean.DataBean> gapList = new ArrayList<>();
        List<ExerciseDetailBean.DataBean> materialsList = new ArrayList<>();

        int doneCount = 0;

        // In a single pass, each question adds 1 to done or undone according to isComplete(). If
        // its type is one of the seven constants, it also adds 1 to that section's count, adds its
        // score to that section's total and joins that section's list in paper order. Example: two
        // single-choice questions worth 2.0 and 3.0, one of them complete, give singleCount 2,
        // singleScore 5.0, doneCount 1 and mUnDoneCount 1.
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).isComplete()){
               doneCount++;
            }else {
               mUnDoneCount++;
            }
            int mType = listBeans.get(i).getType();
            if (TYPE_SINGLE == mType){
                singleCount++;
                singleScore = singleScore + listBeans.get(i).getScore();
                sgList.add(listBeans.get(i));

            }else if (TYPE_JUDAG == mType){
                judgeCount++;
                judgeScore = judgeScore + listBeans.get(i).getScore();
                judgeList.add(listBeans.get(i));

            }else if (TYPE_MATERIALS == mType){
                materialsCount++;
                materialsScore = materialsScore + listBeans.get(i).getScore();
                materialsList.add(listBeans.get(i));

            }else if (TYPE_GAP == mType){
                gapCount++;
                gapScore = gapScore + listBeans.get(i).getScore();
                gapList.add(listBeans.get(i));

            }else if (TYPE_ANSWERS == mType){
                discussCount++;
                discussScore = discussScore + listBeans.get(i).getScore();
                discussList.add(listBeans.get(i));

            }else if (TYPE_INFINITIVE == mType){
                noEnsureCount++;
                noEnsureScore = noEnsureScore + listBeans.get(i).getScore();
                noEnsureList.add(listBeans.get(i));

            }else if (TYPE_MULTI == mType){
                multiCount++;
                multiScore  = multiScore + listBeans.get(i).getScore();
                mulList.add(listBeans.get(i));

            }
        }

        // Sections with no questions are set to GONE so they take no space. An empty paper leaves
        // every section hidden and both counters at 0.
        llSingle.setVisibility(singleCount == 0 ? View.GONE : View.VISIBLE);
        llMulti.setVisibility(multiCount == 0 ? View.GONE : View.VISIBLE);
        llDiscuss.setVisibility(discussCount == 0 ? View.GONE : View.VISIBLE);
        llInfinitive.setVisibility(noEnsureCount == 0 ? View.GONE : View.VISIBLE);
        llJudag.setVisibility(judgeCount == 0 ? View.GONE : View.VISIBLE);
        llGap.setVisibility(gapCount == 0 ? View.GONE : View.VISIBLE);
        llMaterials.setVisibility(materialsCount == 0 ? View.GONE : View.VISIBLE);


        // Shows the undone and done totals; together they equal the full list size.
        tvUnDone.setText("未做："+ mUnDoneCount);
        tvDone.setText("已做："+ doneCount);





        // Every section grid uses this shape: seven cells per row, with vertical scrolling turned
        // off in the layout manager so the grid itself never scrolls its cells.
        singleManager = new GridLayoutManager(this,7){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Each section adapter builds AnswerCardVH cells from this activity, the parent, null and
        // true. The same construction repeats for all seven sections, so a change to the cell must
        // be made in each one.
        singleAdapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new AnswerCardVH(AnswerCardActivity.this,parent,null,true);
            }
        };

        rcSingle.setLayoutManager(singleManager);
        rcSingle.setAdapter(singleAdapter);

        multiManager = new GridLayoutManager(this,7){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        multiAdapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new AnswerCardVH(AnswerCardActivity.this,parent,null,true);
            }
        };

        rcMulti.setLayoutManager(multiManager);
        rcMulti.setAdapter(multiAdapter);

        discussManager = new GridLayoutManager(this,7){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        discussAdapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new AnswerCardVH(AnswerCardActivity.this,parent,null,true);
            }
        };

        rcDiscuss.setLayoutManager(discussManager);
        rcDiscuss.setAdapter(discussAdapter);

        noEnsureAdapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new AnswerCardVH(AnswerCardActivity.this,parent,null,true);
            }
        };
        // Same non-scrolling seven-column grid as above, created inline because no field keeps
        // this manager.
        mRcNoEnsure.setLayoutManager(new GridLayoutManager(AnswerCardActivity.this,7){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRcNoEnsure.setAdapter(noEnsureAdapter);

        judgeAdapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new AnswerCardVH(AnswerCardActivity.this,parent,null,true);
            }
        };
        mRcJudge.setLayoutManager(new GridLayoutManager(AnswerCardActivity.this,7){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRcJudge.setAdapter(judgeAdapter);

        gapAdapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new AnswerCardVH(AnswerCardActivity.this,parent,null,true);
            }
        };
        mRcGap.setLayoutManager(new GridLayoutManager(AnswerCardActivity.this,7){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRcGap.setAdapter(gapAdapter);

        materialsAdapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new AnswerCardVH(AnswerCardActivity.this,parent,null,true);
            }
        };
        mRcMaterials.setLayoutManager(new GridLayoutManager(AnswerCardActivity.this,7){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRcMaterials.setAdapter(materialsAdapter);

            llSingle.setVisibility(singleCount == 0 ? View.GONE : View.VISIBLE);
            llMulti.setVisibility(multiCount == 0 ? View.GONE : View.VISIBLE);
            llDiscuss.setVisibility(discussCount == 0 ? View.GONE : View.VISIBLE);
            llInfinitive.setVisibility(noEnsureCount == 0 ? View.GONE : View.VISIBLE);
            llJudag.setVisibility(judgeCount == 0 ? View.GONE : View.VISIBLE);
            llGap.setVisibility(gapCount == 0 ? View.GONE : View.VISIBLE);
            llMaterials.setVisibility(materialsCount == 0 ? View.GONE : View.VISIBLE);

       // Chinese numerals one to seven number the visible sections. j advances only past non-empty
       // sections, so headings stay consecutive in the fixed order single, multi, short answer,
       // indefinite, judge, gap, materials. Example: with no multi-choice questions, the
       // short-answer heading gets the second numeral. Seven entries cover the case where all
       // seven sections are present.
       String[] numerals = {"一","二","三","四","五","六","七"};
        int j = 0;
        if (singleCount != 0){
            // A heading joins the section's question count with its summed score. The score is a
            // double, so it prints with a decimal part, for example 5.0 rather than 5.
            mSingTv.setText(numerals[j] + "、单项选择题（"+singleCount+"题，共"+singleScore+"分）  ");
           j++;
        }
        if (multiCount != 0){
            mMultipleTv.setText(numerals[j] + "、多项选择题（"+multiCount+"题，共"+multiScore+"分）  ");
            j++;
        }
        if (discussCount != 0){
            mAnswerTv.setText(numerals[j] + "、简答题（"+discussCount+"题，共"+discussScore+"分）  ");
            j++;
        }
        if (noEnsureCount != 0){
            mNoEnsureTv.setText(numerals[j] + "、不定项选择题（"+noEnsureCount+"题，共"+noEnsureScore+"分）  ");
           j++;
        }
        if (judgeCount != 0){
            mJudgeTv.setText(numerals[j] + "、判断题（"+judgeCount+"题，共"+judgeScore+"分）  ");
            j++;
        }
        if (gapCount != 0){
            mGapTv.setText(numerals[j] + "、填空题（"+gapCount+"题，共"+gapScore+"分）  ");
           j++;
        }
        if (materialsCount != 0){
            mMaterialsTv.setText(numerals[j] + "、材料题（"+materialsCount+"题，共"+materialsScore+"分）  ");
        }
         // Each adapter receives only its own section's questions, in the order they appeared in
         // the paper.
         discussAdapter.addMore(discussList);
         singleAdapter.addMore(sgList);
         multiAdapter.addMore(mulList);
         noEnsureAdapter.addMore(noEnsureList);
        judgeAdapter.addMore(judgeList);
        gapAdapter.addMore(gapList);
        materialsAdapter.addMore(materialsList);
    }

    /**
     * Builds and shows the submit confirmation. With no undone questions it asks plainly whether
     * to hand in. Otherwise it shows the undone count in red, so 3 undone questions put a red 3 in
     * the prompt.
     */
    public void showDialog() {
        HDialog dialog = new HDialog(this);
        //两个按钮的confirm对话框
        TwoConfirmStyle twoStyle = new TwoConfirmStyle();
        dialog.setStyle(twoStyle);
        if (mUnDoneCount == 0){
            twoStyle.setContent("已做完题,是否交卷?");
        }else {
            // Html.fromHtml turns the font tag into a colored span, which is why the text goes
            // straight to the content TextView rather than through setContent.
            twoStyle.getContentTv().setText(Html.fromHtml("您还剩<font color='#FF0000'>"+mUnDoneCount+"</font>道题没做,是否继续交卷?"));
        }

        twoStyle.setCancel("再看看");
        twoStyle.setConfirm("去交卷");


        twoStyle.setTitle(getString(R.string.hint), Color.parseColor("#353535"));


        twoStyle.setOnConfirmListenr(new TwoConfirmStyle.OnConfirmListener() {
            @Override
            public void onConfirm() {

                // Rebuilds a bundle with the same "type" and "list" keys that initialize read, so
                // PaperScoreActivity gets the paper data in the shape this screen expects.
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putSerializable("list", mItembean);

                ActivitySwitchUtil.openNewActivity(AnswerCardActivity.this, PaperScoreActivity.class, "bundle", bundle, true);

                // Asks ActivityManager to finish DoExerciseActivity once the score screen has been
                // opened.
                ActivityManager.getInstance().finishDirectActivity(DoExerciseActivity.class);
            }
        });

        dialog.show();
    }

    /**
     * One handler serves both title-bar buttons. Back behaves like the system back key, and send
     * opens the confirm dialog.
     */
    @OnClick({R.id.ivBack, R.id.tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSend:
                showDialog();
                break;
        }
    }

    @Override
    protected boolean unUseAllTitleBar() {
        // Returns true to the base class; this layout supplies its own title views (rootTitleBar,
        // ivBack, tvSend) that are bound below.
        return true;
    }

    @Override
    public int setLayoutResource() {
        // Layout whose view ids the binding class looks up; every bound id must exist in it.
        return R.layout.act_answer_card;
    }
}
