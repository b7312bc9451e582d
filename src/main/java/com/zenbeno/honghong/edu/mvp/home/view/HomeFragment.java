/*
 * Shows the home screen: a refreshable page with a banner carousel, a scrolling text notice, a
 * two-column grid of hot classes and a campus news list, and it opens detail or search screens on
 * taps. A pull-to-refresh (or the automatic one started in init) calls onRefresh, which asks the
 * presenter for articles, banners and page 1 of hot classes. The presenter answers through the
 * three on...Result callbacks, which fill the adapters and show or hide their sections. The
 * hot-class list and the hot-class page counters are shared between these callbacks, the click
 * handlers and the grid's view holders.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.bean.home.ArticleBean;
import com.zenbeno.honghong.edu.bean.home.BannerBean;
import com.zenbeno.honghong.edu.bean.home.HotClassBean;
import com.zenbeno.honghong.edu.entity.HotClassEntity;
import com.zenbeno.honghong.edu.mvp.home.contract.HomeContract;
import com.zenbeno.honghong.edu.mvp.home.holder.BannerViewHolder;
import com.zenbeno.honghong.edu.mvp.home.holder.HotClassVH;
import com.zenbeno.honghong.edu.mvp.home.holder.NewsVH;
import com.zenbeno.honghong.edu.mvp.home.model.HomeModel;
import com.zenbeno.honghong.edu.mvp.home.presenter.HomePresenter;
import com.zenbeno.honghong.edu.widget.RxTextViewVerticalMore;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.widget.SelectableRoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页fragment
 */

public class HomeFragment extends CBaseMvpFragment<HomePresenter> implements HomeContract.View, MZBannerView.BannerPageClickListener, OnRefreshListener {

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.edSearchBox)
    EditText edSearchBox;
    @BindView(R.id.llTitleBar)
    LinearLayout llTitleBar;
    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.ivMyClass)
    SelectableRoundedImageView ivMyClass;
    @BindView(R.id.tvLessonName)
    TextView tvLessonName;
    @BindView(R.id.tvWatchNumber)
    TextView tvWatchNumber;
    @BindView(R.id.upview1)
    RxTextViewVerticalMore upview1;
    @BindView(R.id.rcHotClass)
    RecyclerView rcHotClass;
    @BindView(R.id.ivRefreshClass)
    ImageView ivRefreshClass;
    @BindView(R.id.llRefreshHotClass)
    LinearLayout llRefreshHotClass;
    @BindView(R.id.llHotClass)
    LinearLayout llHotClass;
    @BindView(R.id.rcCampusNews)
    RecyclerView rcCampusNews;
    @BindView(R.id.ivRefreshNews)
    ImageView ivRefreshNews;
    @BindView(R.id.llRefreshNews)
    LinearLayout llRefreshNews;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.llMyClass)
    LinearLayout llMyClass;
    @BindView(R.id.llArticle)
    LinearLayout llArticle;

    /**
     * Both managers are built in init with vertical scrolling turned off, so the lists themselves
     * never scroll vertically.
     */
    private LinearLayoutManager hotClassManager;
    private LinearLayoutManager newsManager;
    private HRAdapter hotAdapter;
    private HRAdapter newsAdapter;

    /**
     * Single list instance that is handed to each HotClassVH and read by position in
     * hotClassListener and the llMyClass click; onHotClassResult clears and refills it in place
     * instead of replacing it, so those holders keep seeing the current data.
     */
    private List<HotClassEntity> hotClassEntityList = new ArrayList<>();
    /**
     * Stays null until the first non-empty article result; newsListener indexes into it by
     * position.
     */
    private List<ArticleBean.DataBean> articleList;
    private List<String> imgs = new ArrayList<>();
    /**
     * Current and last hot-class page as reported by the last non-empty hot-class result; both
     * start at 1.
     */
    private int hotPage = 1;
    private int hotTotalPage = 1;

    @Override
    protected int getViewId() {
        return R.layout.fra_home;
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter(this, new HomeModel(this));
    }

    @Override
    protected void init() {
        // Only pull-to-refresh is used; autoRefresh starts a refresh, which leads to onRefresh
        // issuing the first three requests.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.autoRefresh();
        // Two-column grid for the hot classes.
        hotClassManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        newsManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Each holder gets the shared hotClassEntityList and HotClassVH.classType, plus
        // hotClassListener for taps.
        hotAdapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new HotClassVH(getActivity(), parent, hotClassEntityList, HotClassVH.classType, hotClassListener);
            }
        };
        newsAdapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new NewsVH(getActivity(), parent, newsListener);
            }
        };
        rcCampusNews.setLayoutManager(newsManager);
        rcCampusNews.setAdapter(newsAdapter);
        rcHotClass.setLayoutManager(hotClassManager);
        rcHotClass.setAdapter(hotAdapter);
        // Fills the vertical text marquee with the three notice views built below.
        upview1.setViews(setUpMarqueeView(null));
    }

    /**
     * Opens the class introduction screen for the tapped class, passing both its id and the whole
     * entity in a Bundle stored under the key "bundle".
     */
    private HRListener hotClassListener = new HRListener() {
        @Override
        public void onItemClick(int position) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("id", hotClassEntityList.get(position).getId());
            mBundle.putSerializable("bean", hotClassEntityList.get(position));
            ActivitySwitchUtil.openNewActivity(getActivity(), ClassIntroduceActivity.class, "bundle", mBundle, false);
        }
    };
    /**
     * Opens the news detail screen with only the tapped article's id.
     */
    private HRListener newsListener = new HRListener() {
        @Override
        public void onItemClick(int position) {
            Bundle mBundle = new Bundle();
            mBundle.putInt("id", articleList.get(position).getId());
            ActivitySwitchUtil.openNewActivity(getActivity(), CampusNewsActivity.class, "bundle", mBundle, false);
        }
    };

    @OnClick({R.id.llRefreshHotClass, R.id.llRefreshNews, R.id.edSearchBox, R.id.llMyClass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llRefreshHotClass:
                // advance to the next page, or fall back to the first one after the last page
                int nextPage = 1;
                // Example: hotPage 2 and hotTotalPage 3 request page 3 and set hotPage to 3; the
                // next click gives 4 > 3, so page 1 is requested and hotPage stays 3 until the
                // result sets it from the response.
                if (hotPage + 1 <= hotTotalPage) {
                    nextPage = 1 + hotPage;
                    hotPage = nextPage;
                }
                presenter.getHotClass(nextPage);
                break;
            case R.id.llRefreshNews:
                // Reloads the article list without any paging.
                presenter.getArticleList();
                break;
            case R.id.edSearchBox:
                ActivitySwitchUtil.openNewActivity(getActivity(), SearchActivity.class);
                break;
            case R.id.llMyClass:
                // Without this guard, get(0) would throw before any hot classes have loaded or
                // after an empty result.
                if (hotClassEntityList.isEmpty()) {
                    break;
                }
                Bundle mBundle = new Bundle();
                // Uses the first hot class as the target, with the same Bundle layout as
                // hotClassListener.
                mBundle.putInt("id", hotClassEntityList.get(0).getId());
                mBundle.putSerializable("bean", hotClassEntityList.get(0));
                ActivitySwitchUtil.openNewActivity(getActivity(), ClassIntroduceActivity.class, "bundle", mBundle, false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner runs only while the fragment is resumed; onPause below pauses it.
        bannerNormal.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerNormal.pause();
    }

    /**
     * Builds three identical notice views from item_run_text, each showing the same fixed text;
     * the argument is not read.
     */
    private List<View> setUpMarqueeView(Object raceList) {
        List<View> views = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LinearLayout notice = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_run_text, null);
            TextView textView = notice.findViewById(R.id.textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            textView.setText("即将上线销售管理班级，戳进来看看~");
            views.add(notice);
        }

        return views;
    }

    @Override
    public void onArticleResult(ArticleBean articleBean) {
        // Each of the three result callbacks ends the refresh animation, so it stops when the
        // first response arrives.
        smartRefreshLayout.finishRefresh();
        // An empty or missing article list hides the whole article section.
        if (articleBean.getData() == null || articleBean.getData().isEmpty()) {
            llArticle.setVisibility(View.GONE);
            return;
        }
        llArticle.setVisibility(View.VISIBLE);
        articleList = articleBean.getData();
        newsAdapter.addMore(articleList);
    }

    @Override
    public void onBannerResult(BannerBean banner) {
        smartRefreshLayout.finishRefresh();
        if (banner.getData() == null || banner.getData().isEmpty()) {
            return;
        }
        // Replaces the banner image URIs with the ones in this response; an empty response returns
        // early and leaves the previous pages in place.
        imgs.clear();
        for (int i = 0; i < banner.getData().size(); i++) {
            imgs.add(banner.getData().get(i).getUri());
        }
        bannerNormal.setPages(imgs, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        bannerNormal.setIndicatorVisible(false);
        // Each banner page stays on screen for 3000 ms before the carousel moves on.
        bannerNormal.setDelayedTime(3000);
        bannerNormal.setBannerPageClickListener(this);
        bannerNormal.start();
    }

    @Override
    public void onHotClassResult(HotClassBean hotClassBean) {
        smartRefreshLayout.finishRefresh();
        // A missing data object, missing list or empty list hides the hot-class section and leaves
        // the page counters unchanged.
        if (hotClassBean.getData() == null || hotClassBean.getData().getList() == null || hotClassBean.getData().getList().isEmpty()) {
            llMyClass.setVisibility(View.GONE);
            return;
        }
        llMyClass.setVisibility(View.VISIBLE);
        // Page counters come from the server, so the refresh button's next-page step starts from
        // the page actually returned.
        hotTotalPage = hotClassBean.getData().getTotalPage();
        hotPage = hotClassBean.getData().getPageNumber();
        // Cleared in place because the view holders and click listeners hold this same list
        // instance.
        hotClassEntityList.clear();
        for (int i = 0; i < hotClassBean.getData().getList().size(); i++) {
            HotClassEntity hotClassEntity = new HotClassEntity();
            hotClassEntity.setId(hotClassBean.getData().getList().get(i).getId());
            hotClassEntity.setTitle(hotClassBean.getData().getList().get(i).getTitle());
            hotClassEntity.setCover(hotClassBean.getData().getList().get(i).getCover());
            // Price is stored as text, made by concatenating the number with an empty string.
            hotClassEntity.setPrice(hotClassBean.getData().getList().get(i).getPrice() + "");
            hotClassEntity.setStudentNum(hotClassBean.getData().getList().get(i).getStudentNum());
            hotClassEntityList.add(hotClassEntity);
        }
        hotAdapter.addMore(hotClassEntityList);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.getArticleList();
        presenter.getBanner();
        // A full refresh always restarts hot classes at page 1, whatever page the refresh button
        // had reached.
        hotPage = 1;
        presenter.getHotClass(hotPage);
    }

    @Override
    public void onPageClick(View view, int position) {
    }
}
