/*
 * Shows a review pager over the questions of a finished session; the itemBean and a type arrive in
 * the launching intent. The questions not marked correct are copied into the adapter along with
 * their recorded answers. The header shows an n/total counter and a favourite icon for the current
 * question. Tapping the icon asks the presenter to toggle the favourite; collect then stores the
 * new state, updates the icon and posts a CollectEvent with this screen's type on EventBus.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.adapter.DoExerciseAdapter;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.home.CollectEvent;
import com.zenbeno.honghong.edu.bean.home.SerializableSparseArray;
import com.zenbeno.honghong.edu.bean.home.itemBean;
import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;
import com.zenbeno.honghong.edu.mvp.library.contract.ErrorParseContract;
import com.zenbeno.honghong.edu.mvp.library.model.ErrorParseModel;
import com.zenbeno.honghong.edu.mvp.library.presenter.ErrorParsePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ErrorParseActivity extends CBaseMvpActivity<ErrorParsePresenter> implements ErrorParseContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.title_center)
    TextView titleCenter;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.ivBarImage)
    ImageView ivBarImage;
    @BindView(R.id.rlTitleBar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rootTitleBar)
    LinearLayout rootTitleBar;
    /**
     * Dereferenced right away in initialize, so the intent must carry it; its question list and
     * answer array line up by index.
     */
    private itemBean mItemBean;
    /**
     * A value of 1 selects the error-parse title and any other value the detail title; the value
     * is also sent with each CollectEvent.
     */
    private int type;
    @Override
    public int setLayoutResource() {
        return R.layout.act_library_error_parse;
    }

    @Override
    public String setMainTitle() {
        return null;
    }

    @Override
    protected ErrorParsePresenter initPresenter() {
        return new ErrorParsePresenter(this, new ErrorParseModel(this));
    }

    public static final int TYPE_ERROR_PARSE = 1;
    public static final int TYPE_EXAM_RECORD = 2;

    /**
     * Holds only the questions shown, so pager positions index into this list and not into
     * mItemBean's list.
     */
    private List<ExerciseDetailBean.DataBean> entityList = new ArrayList<>();

    private DoExerciseAdapter adapter;

    @Override
    public void initialize() {
        type = getIntent().getBundleExtra("bundle").getInt("type");
        mItemBean = (itemBean) getIntent().getBundleExtra("bundle").getSerializable("list");
        List<ExerciseDetailBean.DataBean> listBeans = mItemBean.getListBeans();
        if (type == TYPE_ERROR_PARSE) {
            titleCenter.setText(getString(R.string.errorParse));
        } else {
            titleCenter.setText(getString(R.string.detail));
        }
        // Only questions that are not marked correct are kept; their answers are re-keyed by the
        // page index here, since the stored ones are keyed by position in the full list.
        SerializableSparseArray<String> answerArray = new SerializableSparseArray<>();
        for (int i = 0; i < listBeans.size(); i++) {
            if (!listBeans.get(i).isCorrect()) {
                // For example, with results correct, wrong, wrong, the answers at indexes 1 and 2
                // land under keys 0 and 1, next to the two copied questions.
                answerArray.put(entityList.size(), mItemBean.getAnswerArray().get(i));
                entityList.add(listBeans.get(i));
            }
        }
        adapter = new DoExerciseAdapter(this, entityList, true, answerArray);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        adapter.addData(entityList);
        // With nothing to review, the counter reads 0/0 and the favourite icon is hidden while
        // keeping its space; the tap handler below reads entityList at the current page and needs
        // a question there.
        if (entityList.isEmpty()) {
            tvCount.setText("0/0");
            ivBarImage.setVisibility(View.INVISIBLE);
            return;
        }
        tvCount.setText("1/" + entityList.size());
        // Sets the icon for page 0, since ViewPager does not call onPageSelected for the initial
        // page.
        isCollect(entityList.get(0).getCollected());
    }

    @OnClick({R.id.ivBack, R.id.ivBarImage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivBarImage:
                // Sends the current collected flag together with the question and course ids.
                ExerciseDetailBean.DataBean dataBean = entityList.get(viewPager.getCurrentItem());
                int collected = dataBean.getCollected();
                int course_id = dataBean.getCourse_id();
                int id = dataBean.getId();
                presenter.collect(collected, id, course_id);
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The counter is 1-based, so position 2 of 5 shows 3/5.
        tvCount.setText((position + 1) + "/" + entityList.size());
        isCollect(entityList.get(position).getCollected());
    }

    /**
     * Only the first question with a matching id is updated and announced; if none matches, no
     * event is posted, though the icon still changes.
     */
    public void collect(int collected, int id) {
        for (ExerciseDetailBean.DataBean d : entityList) {
            if (d.getId() == id) {
                d.setCollected(collected);
                EventBus.getDefault().post(new CollectEvent(collected, id, type));
                break;
            }
        }
        isCollect(collected);
    }

    /**
     * A value of 1 shows the favourited image; any other value shows the not-favourited one.
     */
    public void isCollect(int collected) {
        ivBarImage.setImageResource(collected == 1 ? R.drawable.icon_collect : R.drawable.icon_cancel_collection);
    }
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected boolean unUseAllTitleBar() {
        return true;
    }
}
