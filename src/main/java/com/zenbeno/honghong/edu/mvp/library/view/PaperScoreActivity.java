/*
 * Shows the result of a finished paper, passed in as a Serializable itemBean under "list". It
 * submits the answers through the presenter, then works out the score, the maximum score and the
 * wrong count locally from the question list and fills an answer card grid. Only questions of
 * TYPE_SINGLE, TYPE_MULTI, TYPE_INFINITIVE and TYPE_JUDAG (codes 1, 2, 4 and 5) are counted and
 * shown on the card. Redo reopens DoExerciseActivity for the same course, while Parse opens
 * ErrorParseActivity with the whole itemBean, whose collected flags are updated by CollectEvent
 * while the page is registered on EventBus.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.home.CollectEvent;
import com.zenbeno.honghong.edu.bean.home.itemBean;
import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;
import com.zenbeno.honghong.edu.mvp.library.contract.PaperScoreContract;
import com.zenbeno.honghong.edu.mvp.library.holder.AnswerCardVH;
import com.zenbeno.honghong.edu.mvp.library.model.PaperScoreModel;
import com.zenbeno.honghong.edu.mvp.library.presenter.PaperScorePresenter;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.widget.StateButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <b>描    述</b>: 试卷得分页面，展示得分、错题数和答题卡
 *
 */
public class PaperScoreActivity extends CBaseMvpActivity<PaperScorePresenter> implements PaperScoreContract.View {

    @Override
    protected PaperScorePresenter initPresenter() {
        return new PaperScorePresenter(this, new PaperScoreModel(this));
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_library_paper_score;
    }

    /**
     * Holds the submitted paper; it is read in initialize and reused by both buttons and by the
     * collect handler.
     */
    private itemBean Itembean;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvMaxScore)
    TextView tvMaxScore;
    @BindView(R.id.tvErrorCount)
    TextView tvErrorCount;
    @BindView(R.id.tvSpendTime)
    TextView tvSpendTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvRedo)
    StateButton tvRedo;
    @BindView(R.id.tvParse)
    StateButton tvParse;
    private LinearLayoutManager manager;
    private HRAdapter adapter;
    /**
     * Set from the intent in setMainTitle; the loop in initialize declares its own local type,
     * which hides this field.
     */
    private int type;
    @Override
    public String setMainTitle() {
        type=getIntent().getBundleExtra("bundle").getInt("type");
        hTitleBar.setMainTitleColor(Color.parseColor("#353535"));
        return getString(R.string.score);
    }

    @Override
    protected boolean setTitleBarBlue() {
        return false;
    }

    @Override
    public void initialize() {
        EventBus.getDefault().register(this);
        Itembean=(itemBean) getIntent().getBundleExtra("bundle").getSerializable("list");
        // The commit time is turned into a string by concatenation; the score below does not wait
        // for this call and is computed from the local answers.
        presenter.commitPaper(Itembean.getTitle(),Itembean.getCourseId(),Itembean.getCommitTime()+"",Itembean.getQids(),Itembean.getAnswer());
        List<ExerciseDetailBean.DataBean> listBeans = Itembean.getListBeans();
        List<ExerciseDetailBean.DataBean> parseList = new ArrayList<>();
        // Example: a type 1 question worth 2 and correct, a type 2 worth 3 and wrong, and a type 6
        // worth 5 give score 2.0, totalScore 5.0, minusCount 1 and two card cells; the type 6
        // question is neither scored nor shown.
        double score=0;
        double totalScore = 0;
        int minusCount = 0;
        for (int x = 0; x < listBeans.size(); x++) {
            int type = listBeans.get(x).getType();
            // Codes 3, 6 and 7 are skipped entirely, so they add nothing to either total, the
            // wrong count or parseList.
            if (type == TYPE_SINGLE || type == TYPE_MULTI
                    ||type==TYPE_INFINITIVE||type==TYPE_JUDAG ) {
                totalScore+=listBeans.get(x).getScore();
                if(!listBeans.get(x).isCorrect()) {
                    minusCount++;

                }else {
                    score+=listBeans.get(x).getScore();
                }
                parseList.add(listBeans.get(x));
            }
        }
        // The doubles appear as Java prints them, so a score of 2 reads "2.0".
        tvScore.setText("" + score);
        tvMaxScore.setText("" + totalScore);
        tvErrorCount.setText( minusCount+"");
        tvSpendTime.setText(Itembean.getTime());
        // Seven answer cells per row.
        manager = new GridLayoutManager(this, 7);
        adapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                // Every card cell gets a null listener and false, so no tap handling is wired from
                // this page.
                return new AnswerCardVH(PaperScoreActivity.this, parent, null, false);
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.addMore(parseList);
    }

    /**
     * Question type codes compared with each question's getType in initialize; as compile-time
     * constants their place after initialize does not matter.
     */
    private final int TYPE_SINGLE = 1;
    private final int TYPE_MULTI = 2;
    private final int TYPE_ANSWERS = 3;
    private final int TYPE_INFINITIVE = 4;
    private final int TYPE_JUDAG = 5;
    private final int TYPE_GAP = 6;//填空
    private final int TYPE_MATERIALS = 7;

    @OnClick({R.id.tvRedo, R.id.tvParse})
    public void onViewClicked(View view) {
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.tvRedo:
                bundle.putInt("libType",Itembean.getLibType());
                bundle.putInt("courseId",Itembean.getCourseId());
                bundle.putString("difficulty",Itembean.getDifficulty());
                bundle.putString("title",Itembean.getTitle());
                // Redo starts the same course, library type, difficulty and title again; the final true
                // flag passed to openNewActivity differs from the false the Parse branch passes.
                ActivitySwitchUtil.openNewActivity(this,DoExerciseActivity.class,"bundle",bundle,true);
                break;
            case R.id.tvParse:
                // Parse hands over the whole itemBean, including any collected flags changed by
                // collect events since this page opened.
                bundle.putInt("type",ErrorParseActivity.TYPE_ERROR_PARSE);
                bundle.putSerializable("list",Itembean);
                ActivitySwitchUtil.openNewActivity(this,ErrorParseActivity.class,"bundle",bundle,false);
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Only events whose page type is ErrorParseActivity.TYPE_ERROR_PARSE count; the first question
     * whose id matches gets its collected state set to the event's type, and the same list is
     * stored back on itemBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collect(CollectEvent event) {
        if (event!=null&&event.getPageType()==ErrorParseActivity.TYPE_ERROR_PARSE) {
            List<ExerciseDetailBean.DataBean> listBeans = Itembean.getListBeans();

            for (ExerciseDetailBean.DataBean bean : listBeans) {
                if (bean.getId()==event.getqId()) {
                    bean.setCollected(event.getType());
                    Itembean.setListBeans(listBeans);
                    return;
                }
            }
        }
    }
}
