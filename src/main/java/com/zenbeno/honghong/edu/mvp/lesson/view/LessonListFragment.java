/*
 * Shows one category's lessons in a two-column grid with pull-to-refresh and load-more paging. The
 * category id comes from the arguments set by newInstance, and init wires the refresh layout and
 * adapter and then requests page 1. onLessonListResult toggles load-more, converts the items into
 * HotClassEntity records in tempDataList, and hands them to the adapter. Item clicks open
 * HotClassActivity for the entry at the clicked position.
 */
package com.zenbeno.honghong.edu.mvp.lesson.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.bean.lesson.LessonListBean;
import com.zenbeno.honghong.edu.entity.HotClassEntity;
import com.zenbeno.honghong.edu.mvp.home.holder.HotClassVH;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;
import com.zenbeno.honghong.edu.mvp.lesson.contract.LessonListContract;
import com.zenbeno.honghong.edu.mvp.lesson.model.LessonListModel;
import com.zenbeno.honghong.edu.mvp.lesson.presenter.LessonListPresenter;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class LessonListFragment extends CBaseMvpFragment<LessonListPresenter>
    implements LessonListContract.View, OnRefreshListener, OnLoadmoreListener {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.smartRefreshLayout)
  SmartRefreshLayout smartRefreshLayout;

  private int id;
  private List<HotClassEntity> imgs = new ArrayList<>();
  private HRAdapter adapter;
  /**
   * Last page successfully shown; reset to 1 on refresh and advanced only when a page other than
   * the first arrives.
   */
  private int pageNumber = 1;
  private LinearLayoutManager layoutManager;
  /**
   * Entities from every page loaded since the last first page; item clicks look up their entry
   * here by position.
   */
  private List<HotClassEntity> tempDataList = new ArrayList<>();

  public static LessonListFragment newInstance(int id) {
    LessonListFragment fragment = new LessonListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void init() {
    // Assumes the fragment was created by newInstance, so that the arguments hold the category id;
    // without arguments this throws.
    id = getArguments().getInt("id");

    smartRefreshLayout.setOnRefreshListener(this);
    smartRefreshLayout.setOnLoadmoreListener(this);

    layoutManager = new GridLayoutManager(getContext(), 2);
    adapter = new HRAdapter() {
      @Override
      public HRViewHolder getHolder(ViewGroup parent) {
        return new HotClassVH(getActivity(), parent, imgs, HotClassVH.courseType, listener);
      }
    };
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    presenter.getLessonList(id, pageNumber);
  }

  @Override
  protected int getViewId() {
    return R.layout.fra_lesson_list;
  }

  @Override
  protected LessonListPresenter initPresenter() {
    return new LessonListPresenter(this, new LessonListModel(this));
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Refresh restarts at page 1, and the first-page result then clears tempDataList.
    pageNumber = 1;
    presenter.getLessonList(id, pageNumber);
  }

  @Override
  public void onLoadmore(RefreshLayout refreshLayout) {
    // The page advances only when the next page arrives, so a failed load asks for it again.
    presenter.getLessonList(id, pageNumber + 1);
  }

  @Override
  public void onLessonListResult(LessonListBean bean) {
    // A response without data or without a list leaves the screen unchanged, including the
    // load-more flag.
    if (bean.getData() == null || bean.getData().getList() == null) {
      return;
    }

    // Load-more is turned off on the last page and turned on otherwise, so a refresh after
    // reaching the end enables it again.
    if (bean.getData().isLastPage()) {
      smartRefreshLayout.setEnableLoadmore(false);
    } else {
      smartRefreshLayout.setEnableLoadmore(true);
    }

    // A first page drops the earlier entities. Any other page advances pageNumber, for example
    // from 1 to 2 when the second page arrives, so the next load-more asks for page 3.
    if (bean.getData().isFirstPage()) {
      tempDataList.clear();
      generatePara(bean);
    } else {
      pageNumber++;
      generatePara(bean);
    }

    adapter.addMore(tempDataList);
  }

  private void generatePara(LessonListBean bean) {
    for (int i = 0; i < bean.getData().getList().size(); i++) {
      HotClassEntity entity = new HotClassEntity();
      entity.setId(bean.getData().getList().get(i).getId());
      entity.setTitle(bean.getData().getList().get(i).getTitle());
      entity.setCover(bean.getData().getList().get(i).getCover());
      entity.setSummary(bean.getData().getList().get(i).getSummary());
      // Rating is always set to 0 here, not copied from the response.
      entity.setRating(0);
      entity.setPrice(bean.getData().getList().get(i).getPrice());
      entity.setStudentNum(bean.getData().getList().get(i).getStudentNum());
      tempDataList.add(entity);
    }
  }

  @Override
  public void dismissLoadingDialog() {
    // Called after both success and failure; finishing both animations covers whichever one
    // started the request.
    smartRefreshLayout.finishRefresh();
    smartRefreshLayout.finishLoadmore();
  }

  private HRListener listener = new HRListener() {
    @Override
    public void onItemClick(int position) {
      Bundle bundle = new Bundle();
      // Both the id and the whole entity are sent, inside a bundle passed under the key "bundle".
      bundle.putInt("id", tempDataList.get(position).getId());
      bundle.putSerializable("bean", tempDataList.get(position));
      ActivitySwitchUtil.openNewActivity(getActivity(), HotClassActivity.class, "bundle", bundle, false);
    }
  };
}
