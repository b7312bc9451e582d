/*
 * Shows a class page: a video area at the top and a two-page ViewPager below, with page 0 holding
 * LessonListFragment and page 1 holding MyClassDescFragment. tvLive and tvDesc act as a tab bar:
 * clicking one sets the pager's current item, and onPageSelected keeps their selected state in
 * step with the page shown, whether the page changed by click or by swipe. checkLand sets the
 * video area's height for the current orientation once, during initialize.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragmentActivity;
import com.zenbeno.honghong.edu.mvp.home.contract.MyClassContract;
import com.zenbeno.honghong.edu.mvp.home.model.MyClassModel;
import com.zenbeno.honghong.edu.mvp.home.presenter.MyClassPresenter;
import com.zenbeno.libs.base.BaseFragment;
import com.zenbeno.libs.base.adapter.TabViewPagerAdapter;
import com.zenbeno.libs.utils.rxtool.RxDeviceTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的班级页面
 */
public class MyClassActivity extends CBaseMvpFragmentActivity<MyClassPresenter> implements MyClassContract.View, ViewPager.OnPageChangeListener {

    /**
     * 播放器
     */
    @BindView(R.id.videoView)
    ImageView videoPlayer;
    /**
     * 直播预告
     */
    @BindView(R.id.tvLive)
    TextView tvLive;
    /**
     * 班级介绍
     */
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    /**
     * 视图
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private TabViewPagerAdapter tabViewPagerAdapter;
    /**
     * The order of this list fixes each page's index: 0 is lessons and 1 is the description. The
     * titles array and the tab clicks rely on the same order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();


    @Override
    protected MyClassPresenter initPresenter() {
        return new MyClassPresenter(this, new MyClassModel(this));
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_my_class;
    }

    @Override
    public void initialize(Bundle save) {
        fragments.add(new LessonListFragment());
        fragments.add(new MyClassDescFragment());
        String[] titles = {"直播预告", "班级介绍"};
        tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(tabViewPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // Page 0 is shown first, so its tab starts selected; later changes go through
        // onPageSelected.
        tvLive.setSelected(true);
        checkLand();
    }

    /**
     * In portrait the video area gets the fixed dp_200 height; otherwise it fills the parent's
     * height. The cast needs the video view to sit inside a RelativeLayout. It runs only from
     * initialize, so a new orientation is applied only when initialize runs again.
     */
    private void checkLand() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoPlayer.getLayoutParams();
        if(RxDeviceTool.isPortrait(this)) {
            params.height = (int) getResources().getDimension(R.dimen.dp_200);
        }else {
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
        // Setting the params again makes the view lay itself out with the new height.
        videoPlayer.setLayoutParams(params);
    }

    @Override
    public String setMainTitle() {
        return null;
    }

    @OnClick({R.id.ivBack, R.id.tvDesc, R.id.tvLive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvLive:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tvDesc:
                viewPager.setCurrentItem(1);
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any position other than 0 selects the description tab; with two pages, that means
        // position 1.
        if (position == 0) {
            tvLive.setSelected(true);
            tvDesc.setSelected(false);
        } else {
            tvLive.setSelected(false);
            tvDesc.setSelected(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
