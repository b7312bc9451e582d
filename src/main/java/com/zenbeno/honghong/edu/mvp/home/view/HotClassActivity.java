/*
 * Shows a course detail screen, with a cover image or video player on top and three swipeable tabs
 * below for the description, the chapter list and a comment area. Start-up reads the course and
 * chapter ids from the launching Intent and asks the presenter for the course info. courseInfo
 * then shows the cover and builds the tabs, and showType later swaps the cover for the player with
 * its quality choices. The orientation helper is shared by the full-screen button, the
 * quit-full-screen callback and back handling, while the playback manager is paused, resumed and
 * released along with the activity lifecycle. Page swipes and tab clicks keep the pager and the
 * three tab labels in step.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragmentActivity;
import com.zenbeno.honghong.edu.bean.home.CourseInfoBean;
import com.zenbeno.honghong.edu.bean.home.SwitchVideoModel;
import com.zenbeno.honghong.edu.bean.home.VideoPathBean;
import com.zenbeno.honghong.edu.entity.HotClassEntity;
import com.zenbeno.honghong.edu.mvp.home.contract.HotClassContract;
import com.zenbeno.honghong.edu.mvp.home.model.HotClassModel;
import com.zenbeno.honghong.edu.mvp.home.presenter.HotClassPresenter;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.honghong.edu.widget.SpeedVideo;
import com.zenbeno.libs.base.BaseFragment;
import com.zenbeno.libs.base.adapter.TabViewPagerAdapter;
import com.zenbeno.libs.utils.rxtool.RxDeviceTool;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view of the course contract and as its own pager listener, so page selection drives
 * the tab highlighting directly.
 */
public class HotClassActivity extends CBaseMvpFragmentActivity<HotClassPresenter> implements HotClassContract.View, ViewPager.OnPageChangeListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.tvChapter)
    TextView tvChapter;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.detail_player)
    SpeedVideo detailPlayer;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.coverIv)
    ImageView coverIv;
    private TabViewPagerAdapter tabViewPagerAdapter;
    /**
     * Holds the tab fragments in tab order; indexes 0, 1 and 2 must match the title array in
     * initTab and the positions handled in onPageSelected and onViewClicked.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Chapter id from the launching Intent, handed to the description entity in initTab; it is 0
     * when the bundle has no such key.
     */
    private int mChapterId;
    /**
     * Created only in initVideo, so it stays null until a video is set up; every user checks it
     * for null.
     */
    OrientationUtils orientationUtils;

    @Override
    public int setLayoutResource() {
        return R.layout.act_hot_class;
    }

    @Override
    public String setMainTitle() {
        return null;
    }

    @Override
    protected HotClassPresenter initPresenter() {
        return new HotClassPresenter(this, new HotClassModel(this));
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // The Intent must carry a bundle extra named bundle or this throws; a missing int key
        // inside it reads as 0.
        int id = getIntent().getBundleExtra("bundle").getInt("id");
        mChapterId=getIntent().getBundleExtra("bundle").getInt("ChapterId");
        presenter.courseInfo(id);
        // Sizes the cover for the current orientation before the course data arrives.
        checkLand();
    }

    public void initTab(CourseInfoBean courseInfoBean) {
        HotClassEntity hotClassEntity = new HotClassEntity();
        hotClassEntity.setTitle(courseInfoBean.getData().getTitle());
        hotClassEntity.setSummary(courseInfoBean.getData().getSummary());
        // COURSE_TYPE is passed through as the page type for the description fragment.
        hotClassEntity.setPageType(HotClassDescFragment.COURSE_TYPE);
        hotClassEntity.setCover(courseInfoBean.getData().getCover());
        hotClassEntity.setClasses(courseInfoBean.getData().getClasses());
        hotClassEntity.setChapterId(mChapterId);
        hotClassEntity.setStudentNum(courseInfoBean.getData().getStudentNum());
        fragments.add(HotClassDescFragment.newInstance(hotClassEntity));
        fragments.add(HotClassChapterFragment.newInstance(courseInfoBean.getData().getId(), hotClassEntity));
        fragments.add(HotCommentFragment.newInstance(courseInfoBean.getData().getId(), 2));
        // The titles line up by index with the three fragments added above.
        String[] title = {"课程介绍", "课程章节", "问答区"};
        tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, title);
        viewPager.setAdapter(tabViewPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // The pager starts on page 0 and no page-selected event fires for that first page, so the
        // first label is highlighted by hand.
        tvDesc.setSelected(true);
    }

    /**
     * Toggles full screen by the current orientation: from portrait it rotates and opens the
     * player's full-screen window, otherwise it rotates back and closes that window.
     */
    private void resolveFullBtn() {
        //直接横屏
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (orientationUtils != null) {
                orientationUtils.resolveByClick();
            }
            detailPlayer.startWindowFullscreen(this, false, true);
        } else {
            if (orientationUtils != null) {
                orientationUtils.backToProtVideo();
            }
            GSYVideoManager.backFromWindowFull(this);
        }

    }

    public void initVideo(String url, VideoPathBean videoPathBean) {
        coverIv.setVisibility(View.GONE);
        detailPlayer.setVisibility(View.VISIBLE);
        // Created before the full-screen listeners so that they find a non-null instance, although
        // they still check for null. The one it replaces stops listening first.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        orientationUtils = new OrientationUtils(this, detailPlayer);
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolveFullBtn();
            }
        });
        ArrayList<SwitchVideoModel> list = new ArrayList<>();
        // Without path details, the single given url is both the only quality entry and the cover
        // source.
        if (videoPathBean == null) {
            list.add(new SwitchVideoModel("标准", url));
            detailPlayer.loadCoverImage(url, 0);
        } else {
            detailPlayer.loadCoverImage(videoPathBean.getSnapshot(), 0);
            // Each non-empty source is added in the order sd, hd, src, and empty ones are skipped;
            // with sd and src set and hd empty, the list gets two entries carrying the first and
            // third labels. If all three are empty, setUp receives an empty list.
            if (!TextUtils.isEmpty(videoPathBean.getSd()))
                list.add(new SwitchVideoModel("标准", videoPathBean.getSd()));
            if (!TextUtils.isEmpty(videoPathBean.getHd()))
                list.add(new SwitchVideoModel("高清", videoPathBean.getHd()));
            if (!TextUtils.isEmpty(videoPathBean.getSrc()))
                list.add(new SwitchVideoModel("超清", videoPathBean.getSrc()));
        }
        detailPlayer.setUp(list, true, "");
        // Leaving full screen from inside the player does the same as the landscape branch of
        // resolveFullBtn.
        detailPlayer.setOnQuitFullListener(new SpeedVideo.OnQuitFullListener() {
            @Override
            public void onQuitFullListener() {
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
                GSYVideoManager.backFromWindowFull(HotClassActivity.this);
            }
        });
    }

    private void checkLand() {
        // The cast requires the cover's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverIv.getLayoutParams();
        // Portrait gets the fixed dp_200 height; landscape lets the cover fill its parent.
        if (RxDeviceTool.isPortrait(this)) {
            layoutParams.height = (int) getResources().getDimension(R.dimen.dp_200);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        coverIv.setLayoutParams(layoutParams);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            tvDesc.setSelected(true);
            tvChapter.setSelected(false);
            tvComment.setSelected(false);
        } else if (position == 1) {
            tvDesc.setSelected(false);
            tvChapter.setSelected(true);
            tvComment.setSelected(false);
        } else {
            tvDesc.setSelected(false);
            tvChapter.setSelected(false);
            tvComment.setSelected(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.ivBack, R.id.tvDesc, R.id.tvChapter, R.id.tvComment,R.id.coverIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.tvDesc:
                viewPager.setCurrentItem(0);
                break;
            case R.id.tvChapter:
                viewPager.setCurrentItem(1);
                break;
            case R.id.tvComment:
                viewPager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The orientation is restored first. backFromWindowFull returns true when it closed a
        // full-screen window, and in that case the back press is consumed without leaving the
        // screen.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused and resumed through the shared manager, not through detailPlayer.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    /**
     * Player state is managed by a shared manager, so all videos are released and its cache
     * cleared when this screen goes away; the orientation helper stops listening.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        GSYVideoManager.releaseAllVideos();
        GSYVideoManager.instance().clearAllDefaultCache(this);
    }

    public void courseInfo(CourseInfoBean courseInfoBean) {
        CourseInfoBean.DataBean data = courseInfoBean.getData();
        // The cover stays visible until initVideo hides it and reveals the player.
        coverIv.setVisibility(View.VISIBLE);
        Glide.with(this).load(data.getCover()).apply(Utils.getGlideDefaultOptions()).into(coverIv);
        initTab(courseInfoBean);
    }


    /**
     * Delegates to initVideo; vodPath is used on its own only when videoPathBean is null.
     */
    public void showType(String vodPath, VideoPathBean videoPathBean) {
        initVideo(vodPath, videoPathBean);
    }
}
