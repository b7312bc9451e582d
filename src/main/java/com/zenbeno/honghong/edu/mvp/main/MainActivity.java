/*
 * Runs the app's four-tab main screen. initialize builds one title, one icon pair and one fragment
 * per tab. It hands these to the bottom tab layout, which swaps the fragments inside flContent,
 * and then starts an update check. The title, icon and fragment lists share index order, so tab i,
 * its icons and its fragment must stay aligned. Permission and activity results go to every tab
 * fragment, and the back key must be pressed twice within 1.5 seconds to leave.
 */
package com.zenbeno.honghong.edu.mvp.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragmentActivity;
import com.zenbeno.honghong.edu.entity.TabEntity;
import com.zenbeno.honghong.edu.mvp.account.view.AccountFragment;
import com.zenbeno.honghong.edu.mvp.home.view.HomeFragment;
import com.zenbeno.honghong.edu.mvp.lesson.view.LessonFragment;
import com.zenbeno.honghong.edu.mvp.library.view.LibraryFragment;
import com.zenbeno.honghong.edu.utils.UpdateUtil;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.log.Debug;
import com.zenbeno.libs.utils.StatusBarUtil;
import com.zenbeno.libs.utils.rxtool.RxToast;

import java.util.ArrayList;

/**
 * 主Activity
 */

public class MainActivity extends CBaseMvpFragmentActivity {

    @BindView(R.id.flContent)
    FrameLayout flContent;

    /**
     * Time in milliseconds of the last back press that only showed the hint. It starts at 0, so
     * the first press always gives a large difference and shows the hint.
     */
    private long mLastPressedTime;

    //标题
    private String[] mTitles;
    //底部Tab切换数据
    private int[] mIconUnSelectIds = {
            R.drawable.icon_home, R.drawable.icon_course,
            R.drawable.icon_title_library, R.drawable.icon_mine};
    /**
     * Read in parallel with mIconUnSelectIds and mTitles by index i in initialize. Both icon
     * arrays need at least as many entries as mTitles, or the loop goes out of bounds.
     */
    private static final int[] mIconSelectIds = {
            R.drawable.icon_home_pre, R.drawable.icon_course_pre,
            R.drawable.icon_title_library_pre, R.drawable.icon_mine_pre};
    //底部Tab实体集合
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    //Tab对应的Fragment集合
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //TabLayout
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;

    @Override
    public int setLayoutResource() {
        // Switches the status bar to light mode as a side effect of supplying the layout resource.
        StatusBarUtil.StatusBarLightMode(this);
        return R.layout.activity_main;
    }

    @Override
    public String  setMainTitle() {
        return null;
    }

    /**
     * No presenter is created; this screen only hosts the tabs and forwards callbacks.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        //title Init
        mTitles = new String[]{
                getString(R.string.home),
                getString(R.string.course),
                getString(R.string.library),
                getString(R.string.mine)};

        //Fragment Init
        mFragments.add(new HomeFragment());
        mFragments.add(new LessonFragment());
        mFragments.add(new LibraryFragment());
        mFragments.add(new AccountFragment());

        // The loop bound is mTitles.length (4). Each TabEntity gets its title, selected icon and
        // unselected icon in that argument order.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }

        // Giving the fragment list and the container id lets the tab layout switch fragments
        // inside flContent. Both lists must already be filled at this point.
        tabLayout.setTabData(mTabEntities, this, R.id.flContent, mFragments);
        // Starts on the first tab, whose fragment is the HomeFragment added first.
        tabLayout.setCurrentTab(0);

        // The update check starts on every call to initialize.
        UpdateUtil.startUpdate();
    }

    /**
     * The body is empty and the base implementation of this two-argument variant is not called.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // After a restore, the screen always goes back to tab 0, not to the tab that was selected
        // before. The null check covers a layout that has not been bound yet.
        if (tabLayout != null) {
            Debug.e("=====================ManiActivity #100 \u6570\u636e\u6062\u590d =======================");
            tabLayout.setCurrentTab(0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every tab fragment receives the result, visible or not, so each one must filter by
        // requestCode itself.
        if (mFragments != null) {
            for (Fragment fragment : mFragments) {
                if (fragment != null) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first, then each tab fragment receives the same result, so
        // fragments should check requestCode.
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragments != null) {
            for (Fragment fragment : mFragments) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Example: presses at 10000 and 11200 ms differ by 1200, which is at most 1500, so the
        // second press exits. Presses at 10000 and 12000 ms differ by 2000, so the hint shows
        // again and the timer restarts at 12000.
        if (currentTime - mLastPressedTime <= 1500) {
            super.onBackPressed();
        } else {
            mLastPressedTime = currentTime;
            RxToast.normal("再按一次退出应用");
        }
    }
}
