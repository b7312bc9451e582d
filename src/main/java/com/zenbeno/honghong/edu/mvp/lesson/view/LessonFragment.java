/*
 * Shows lesson categories as swipeable tabs, one lesson-list page per category, with a search box
 * that opens the search screen. On init it asks the presenter for categories. The result, or null
 * on failure, arrives in onCategoryResult, which falls back to the last saved list, stores the
 * list it uses, and rebuilds titles, pages and the tab strip from it.
 */
package com.zenbeno.honghong.edu.mvp.lesson.view;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.bean.lesson.CategoryBean;
import com.zenbeno.honghong.edu.mvp.home.view.SearchActivity;
import com.zenbeno.honghong.edu.mvp.lesson.contract.LessonContract;
import com.zenbeno.honghong.edu.mvp.lesson.model.LessonModel;
import com.zenbeno.honghong.edu.mvp.lesson.presenter.LessonPresenter;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.honghong.edu.constant.SharePreferenceConst;
import com.zenbeno.libs.base.BaseFragment;
import com.zenbeno.libs.base.adapter.TabViewPagerAdapter;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import java.util.ArrayList;

public class LessonFragment extends CBaseMvpFragment<LessonPresenter> implements LessonContract.View {
  @BindView(R.id.fake_status_bar)
  View fakeStatusBar;
  @BindView(R.id.edSearchBox)
  EditText edSearchBox;
  @BindView(R.id.llTitleBar)
  LinearLayout llTitleBar;
  @BindView(R.id.tabLayout)
  SlidingTabLayout tabLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;

  private String[] mTitles;
  private TabViewPagerAdapter mAdapter;

  /**
   * Pages backing the pager; cleared and refilled on each category result so the pages stay
   * index-aligned with mTitles.
   */
  private ArrayList<BaseFragment> mFragments = new ArrayList<>();

  @Override
  protected void init() {
    presenter.getCategory();
  }

  private void setStatusBarHeight() {
    ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
    layoutParams.height = Utils.getStatusHeight19(getContext());
    fakeStatusBar.setLayoutParams(layoutParams);
  }

  @OnClick(R.id.edSearchBox)
  public void onViewClicked() {
    ActivitySwitchUtil.openNewActivity(getActivity(), SearchActivity.class);
  }

  @Override
  protected int getViewId() {
    return R.layout.fra_lesson;
  }

  @Override
  protected LessonPresenter initPresenter() {
    return new LessonPresenter(this, new LessonModel(this));
  }

  @Override
  public void onCategoryResult(CategoryBean bean) {
    // A failed response or one with no categories is replaced by the copy saved after an earlier
    // success, so the tabs can still be built.
    if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
      bean = (CategoryBean) SharePrefUtil.readObject(SharePreferenceConst.LESSON_CATEGORY_BEAN);
    }
    // With neither a fresh nor a saved list, the pager and tabs are left as they were.
    if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
      return;
    }
    // Saving even a restored copy keeps storage holding the same list the tabs are built from.
    SharePrefUtil.saveObject(SharePreferenceConst.LESSON_CATEGORY_BEAN, bean);
    mTitles = new String[bean.getData().size()];
    for (int i = 0; i < bean.getData().size(); i++) {
      mTitles[i] = bean.getData().get(i).getName();
    }
    mFragments.clear();
    for (int j = 0; j < bean.getData().size(); j++) {
      mFragments.add(LessonListFragment.newInstance(bean.getData().get(j).getId()));
    }

    // A new adapter is created for each result so that the pager picks up the new page set;
    // tabLayout.setViewPager reads the titles from the pager's adapter, so it has to come after
    // setAdapter.
    mAdapter = new TabViewPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
    viewPager.setAdapter(mAdapter);
    tabLayout.setViewPager(viewPager);
  }
}
