/*
 * Runs a timed exercise session: the presenter is asked for the questions of a difficulty, library
 * type and course read from the launching intent. onExerciseDetailResult then loads the questions
 * into the paging adapter, labels the first page and starts a one-second timer. Page changes keep
 * the question title and the n/total counter in step with the current question, and for discuss
 * and recite types they also keep the favourite icon in step. The card and send buttons copy the
 * adapter's answers, the elapsed time and the title into the shared itemBean and open the answer
 * card or score screen. onDestroy stops the timer.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.adapter.DoExerciseAdapter;
import com.zenbeno.honghong.edu.base.CBaseMvpFragmentActivity;
import com.zenbeno.honghong.edu.bean.home.itemBean;
import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;
import com.zenbeno.honghong.edu.constant.PaperType;
import com.zenbeno.honghong.edu.mvp.library.contract.DoExerciseContract;
import com.zenbeno.honghong.edu.mvp.library.model.DoExerciseModel;
import com.zenbeno.honghong.edu.mvp.library.presenter.DoExercisePresenter;
import com.zenbeno.honghong.edu.widget.style.TwoConfirmStyle;
import com.zenbeno.libs.utils.rxtool.RxToast;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.widget.StateButton;
import com.zenbeno.libs.widget.dialog.HDialog;

import java.util.ArrayList;
import java.util.List;

public class DoExerciseActivity extends CBaseMvpFragmentActivity<DoExercisePresenter> implements DoExerciseContract.View, ViewPager.OnPageChangeListener {

    @Override
    protected DoExercisePresenter initPresenter() {
        return new DoExercisePresenter(this, new DoExerciseModel(this));
    }

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTimeLeft)
    TextView tvTimeLeft;
    @BindView(R.id.tvCard)
    TextView tvCard;
    @BindView(R.id.tvSend)
    TextView tvSend;
    @BindView(R.id.rlTitleBar)
    LinearLayout rlTitleBar;
    @BindView(R.id.rootTitleBar)
    LinearLayout rootTitleBar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.preBtn)
    StateButton preBtn;
    @BindView(R.id.nextBtn)
    StateButton nextBtn;
    private DoExerciseAdapter adapter;
    //题库类型
    private int mLibType;
    /**
     * Holds the questions shown by the pager; it starts empty and is replaced by the response list
     * in onExerciseDetailResult, so its indexes match the pager's page positions.
     */
    private List<ExerciseDetailBean.DataBean> listBeans = new ArrayList<>();
    /**
     * Stays null until the questions arrive; it then receives every timer tick and carries the
     * answers, elapsed time and title to the answer card and score screens.
     */
    private itemBean mItemBean;
    /**
     * Elapsed whole seconds since the questions loaded, advanced once per tick by runnable.
     */
    private long time=0;
    private String mDifficulty;
    private int mCourseId;
    private String mTitle;

    @Override
    public void initialize(Bundle savedInstanceState) {
        // All four values come from the Bundle stored under the "bundle" extra; a missing libType
        // or courseId reads as 0, and a missing difficulty or title reads as null.
        mLibType = getIntent().getBundleExtra("bundle").getInt("libType", 0);
        mDifficulty = getIntent().getBundleExtra("bundle").getString("difficulty");
        mCourseId = getIntent().getBundleExtra("bundle").getInt("courseId",0);
        mTitle=getIntent().getBundleExtra("bundle").getString("title");
        // The request goes out first, while the counter, timer and card label below are set up
        // from the library type alone.
        presenter.getExerciseDetail(mDifficulty, mLibType, mCourseId);
        // Type 2 hides the counter and the timer and turns the card button into a favourite
        // button; type 5 hides the send button and the timer instead but keeps the counter.
        switch (mLibType) {
            case 2:
                tvCount.setVisibility(View.GONE);
                tvTimeLeft.setVisibility(View.GONE);
                tvCard.setText("收藏");
                setDrawableIcon(tvCard,R.drawable.icon_collect);
                break;
            case 5:
                tvSend.setVisibility(View.GONE);
                tvCard.setText("收藏");
                setDrawableIcon(tvCard,R.drawable.icon_collect);
                tvTimeLeft.setVisibility(View.GONE);
                break;
        }
        viewPager.addOnPageChangeListener(this);
        // The adapter starts on the still-empty list and gets the questions later through addData;
        // its boolean is true only for the recite type, and no earlier answers are passed.
        adapter = new DoExerciseAdapter(this, listBeans, mLibType == PaperActivity.Type.RECITE.getType(), null);
        viewPager.setAdapter(adapter);
    }

    /**
     * Places the icon above the text of the given view, sized to a dp_13 by dp_13 square.
     */
    private void setDrawableIcon(TextView tvCard, int id) {
        Drawable collectDrawable = ContextCompat.getDrawable(this,id);
        collectDrawable.setBounds(0, 0, (int) getResources().getDimension(R.dimen.dp_13), (int) getResources().getDimension(R.dimen.dp_13));//必须设置图片大小，否则不显示
        tvCard.setCompoundDrawables(null, collectDrawable, null, null);//设置到控件中
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_library_exercise;
    }

    @Override
    public String setMainTitle() {
        return null;
    }

    @OnClick({R.id.ivBack, R.id.tvSend, R.id.tvCard, R.id.nextBtn, R.id.preBtn,R.id.ivCollect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvSend:
                showDialog();
                break;
            case R.id.tvCard:
                // For the discuss and recite types, the card button toggles the favourite on the
                // current page; before the questions have arrived there is nothing to favourite.
                if (mLibType==PaperActivity.Type.DISCUSS.getType()||mLibType==PaperActivity.Type.RECITE.getType()){
                    if (listBeans.isEmpty()) {
                        return;
                    }
                    ExerciseDetailBean.DataBean dataBean = listBeans.get(viewPager.getCurrentItem());
                    int collected = dataBean.getCollected();
                    int id = dataBean.getId();
                    int courseId=dataBean.getCourse_id();
                    presenter.collect(collected,id,courseId);
                }else {
                    // Other types open the answer card; nothing is opened while the adapter holds
                    // no questions.
                    if (adapter.getCount() == 0) {
                        return;
                    }
                    // This snapshot is what the answer card receives: the answers, the question
                    // ids, the elapsed seconds as a plain number string, and the title.
                    mItemBean.setAnswerArray(adapter.getAnswerArray());
                    mItemBean.setAnswer(adapter.getAnswer());
                    mItemBean.setQids(adapter.getQids());
                    mItemBean.setCommitTime(time+"");
                    mItemBean.setTitle(mTitle);
                    Bundle bundle=new Bundle();
                    bundle.putInt("type",mLibType);
                    bundle.putSerializable("list",mItemBean);
                    ActivitySwitchUtil.openNewActivity(this, AnswerCardActivity.class,"bundle",bundle,false);
                }
                break;
            case R.id.nextBtn:
                control(ViewPager.FOCUS_RIGHT);
                break;
            case R.id.preBtn:
                control(ViewPager.FOCUS_LEFT);
                break;
        }
    }

    /**
     * Counts the questions not marked complete to word the prompt: with 0 left the plain prompt is
     * shown, otherwise the count is rendered in red through Html.fromHtml, so 3 unanswered shows a
     * red 3 in the sentence.
     */
    public void showDialog() {
        int count = 0;
        for (int i = 0; i < listBeans.size(); i++) {
            if (!listBeans.get(i).isComplete()) {
                count++;
            }
        }
        HDialog dialog = new HDialog(this);
        TwoConfirmStyle style = new TwoConfirmStyle();
        dialog.setStyle(style);
        if (count==0){
            style.setContent("已做完题,是否交卷?");
        }else {
            style.getContentTv().setText(Html.fromHtml("您还剩<font color='#FF0000'>" + count + "</font>道题没做,是否继续交卷?"));
        }
        style.setCancel("再看看");
        style.setConfirm("去交卷");
        style.setTitle(getString(R.string.hint), Color.parseColor("#353535"));
        style.setOnConfirmListenr(new TwoConfirmStyle.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Submit is requested first and unconditionally; when the adapter holds questions,
                // the same snapshot as the card button is then built and passed to the score
                // screen.
                presenter.submit(null);
                if (adapter.getCount() == 0) {
                    return;
                }
                mItemBean.setAnswerArray(adapter.getAnswerArray());
                mItemBean.setAnswer(adapter.getAnswer());
                mItemBean.setQids(adapter.getQids());
                mItemBean.setCommitTime(time+"");
                mItemBean.setTitle(mTitle);
                Bundle bundle=new Bundle();
                bundle.putInt("type",mLibType);
                bundle.putSerializable("list",mItemBean);
                ActivitySwitchUtil.openNewActivity(DoExerciseActivity.this, PaperScoreActivity.class,"bundle",bundle,true);
            }
        });
        dialog.show();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setQuestionTitle(position);
        setCurrentQuestionPage(position);

    }

    /**
     * Picks the header from the question's type string: the single-choice and multiple-choice
     * types get their own labels, and any other type, including null, is labelled short-answer.
     */
    private void setQuestionTitle(int position) {
        if (PaperType.TYPE_SINGLE.getType().equals(listBeans.get(position).getType())) {
            tvTitle.setText("单项选择题");
        } else if (PaperType.TYPE_MULTI.getType().equals(listBeans.get(position).getType())) {
            tvTitle.setText("多项选择题");
        } else {
            tvTitle.setText("简答题");
        }
    }

    @Override
    public void onExerciseDetailResult(ExerciseDetailBean entity) {
        // An absent or empty list ends the screen with a toast, so code past this point always has
        // a question at index 0.
        if (entity.getData() == null || entity.getData().size() == 0) {
            RxToast.normal(getString(R.string.this_paper_not_data));
            finish();
            return;
        }
        // The field now points at the response list, and the adapter receives the same questions
        // through addData.
        listBeans = entity.getData();
        // The snapshot is created before the timer starts because every tick writes into it; its
        // initial time string is 00:00:00 while time is still 0.
        mItemBean=new itemBean(listBeans,formatLongToTimeStr(time),mLibType,mDifficulty,mCourseId);
        adapter.addData(listBeans);
        setQuestionTitle(0);
        setCurrentQuestionPage(0);
        // The first tick comes one second from now, and runnable then reposts itself every second.
        handler.postDelayed(runnable, 1000);
        if (mLibType==PaperActivity.Type.DISCUSS.getType()||mLibType==PaperActivity.Type.RECITE.getType()){
            setDrawableIcon(tvCard,listBeans.get(0).getCollected()==1?R.drawable.icon_collect:R.drawable.icon_cancel_collection);
        }
    }

    /**
     * Writes a 1-based counter, so position 0 of 12 shows 1/12; for discuss and recite types it
     * also swaps the card icon by the question's collected flag, where 1 means favourited.
     */
    private void setCurrentQuestionPage(int position) {
        tvCount.setText((position + 1) + "/" + listBeans.size());
        if (mLibType==PaperActivity.Type.DISCUSS.getType()||mLibType==PaperActivity.Type.RECITE.getType()){
            setDrawableIcon(tvCard,listBeans.get(position).getCollected()==1?R.drawable.icon_collect:R.drawable.icon_cancel_collection);
        }
    }

    /**
     * Splits whole seconds into zero-padded hours, minutes and seconds after narrowing the long to
     * int. For example, 3725 gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, so
     * 01:02:05.
     */
    public String formatLongToTimeStr(Long seconds) {
        int minute = 0;
        int hour = 0;
        int second = seconds.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    /**
     * 刷新时间
     */
    Handler handler = new Handler();

    /**
     * Each tick adds a second, shows the formatted time and stores it in mItemBean, then schedules
     * the next tick; the chain ends when onDestroy clears the handler's queue.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time++;
            String doTime = formatLongToTimeStr(time);
            tvTimeLeft.setText(doTime);
            mItemBean.setTime(doTime);
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback and message drops the pending tick, so it cannot update views
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Moves one page right for FOCUS_RIGHT and one page left for any other value. ViewPager clamps
     * the target, so previous on the first page or next on the last page stays put.
     */
    public void control(int way) {
        viewPager.setCurrentItem(viewPager.getCurrentItem() + (way == ViewPager.FOCUS_RIGHT ? 1 : -1));
    }

    /**
     * Colours the buttons by position: with 0 or 1 questions both are grey; on the first page only
     * next is blue, and on the last page only previous is blue. Middle pages keep whatever colours
     * were set before.
     */
    public void controlView() {
        if (adapter.getCount() == 0 || adapter.getCount() == 1) {
            preBtn.setTextColor(Color.parseColor("#353535"));
            nextBtn.setTextColor(Color.parseColor("#353535"));
        } else {
            if (viewPager.getCurrentItem() == 0) {
                preBtn.setTextColor(Color.parseColor("#353535"));
                nextBtn.setTextColor(Color.parseColor("#006AC1"));
            }
            if (viewPager.getCurrentItem() == adapter.getCount() - 1) {
                preBtn.setTextColor(Color.parseColor("#006AC1"));
                nextBtn.setTextColor(Color.parseColor("#353535"));
            }
        }
    }

    /**
     * Writes the new collected value into the first question whose id matches, then sets the card
     * icon from the value itself even if no id matched.
     */
    public void collect(int collected, int id) {
        for (ExerciseDetailBean.DataBean b:listBeans) {
            if (b.getId()==id){
                b.setCollected(collected);
                break;
            }
        }
        isCollect(collected);
    }

    /**
     * A value of 1 shows the favourited icon; any other value shows the not-favourited one.
     */
    public void isCollect(int collected){
        setDrawableIcon(tvCard,collected==1?R.drawable.icon_collect:R.drawable.icon_cancel_collection);
    }
}
