/*
 * Runs a paged course search from typed text or from tapped hot and history tags, and shows the
 * results in a refreshable list. Each search entry point calls presenter.search with a page
 * number, and results come back through onShowSearchResult. That method swaps the hot and history
 * panels for the result panel and extends or replaces the result list. pageNumber is the state
 * these paths share: every fresh search and every pull-to-refresh resets it to 1, and load-more
 * raises it by one. History tags are read from shared preferences under HISTORY_KEYS and rebuilt
 * whenever that key is cleared.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.home.SearchBean;
import com.zenbeno.honghong.edu.mvp.home.contract.SearchContract;
import com.zenbeno.honghong.edu.mvp.home.holder.SearchVH;
import com.zenbeno.honghong.edu.mvp.home.model.SearchModel;
import com.zenbeno.honghong.edu.mvp.home.presenter.SearchPresenter;
import com.zenbeno.honghong.edu.constant.SharePreferenceConst;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.StringUtil;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends CBaseMvpActivity<SearchPresenter> implements SearchContract.View, TextView.OnEditorActionListener,
        OnLoadmoreListener, OnRefreshListener {
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.llTitleBar)
    LinearLayout llTitleBar;
    @BindView(R.id.llHot)
    LinearLayout llHot;
    @BindView(R.id.llHistory)
    LinearLayout llHistory;
    @BindView(R.id.llSearchView)
    LinearLayout llSearchView;
    @BindView(R.id.edSearchBox)
    EditText edSearchBox;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.hotTaFlowLayout)
    TagFlowLayout hotTaFlowLayout;
    @BindView(R.id.historyTaFlowLayout)
    TagFlowLayout historyTaFlowLayout;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.tvClearHistory)
    TextView tvClearHistory;
    @BindView(R.id.tvSearchHint)
    TextView tvSearchHint;

    /**
     * The hot tag click handler reads from this list by tag position, so its order must match the
     * tags shown in hotTaFlowLayout.
     */
    private List<String> hotListData = new ArrayList<>();
    /**
     * Replaced on every onRestoreHistory call and never null after that method has run once.
     */
    private List<String> historyListData;
    private TagAdapter hotAdapter, historyAdapter;
    private HRAdapter searchAdapter;
    /**
     * Rows of the current result set. The item click handler uses the clicked adapter position as
     * an index here to get the course id.
     */
    private List<SearchBean.DataBean.ListBean> dataBeanList = new ArrayList<>();
    /**
     * The 1-based page sent with each search. For example, a new search sends 1, and the next two
     * load-mores send 2 and then 3.
     */
    private int pageNumber = 1;
    private LinearLayoutManager manager;

    @Override
    protected boolean unUseAllTitleBar() {
        return true;
    }

    @Override
    protected SearchPresenter initPresenter() {
        return new SearchPresenter(this, new SearchModel(this));
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_search;
    }

    @Override
    public String setMainTitle() {
        return null;
    }

    @Override
    public void initialize() {
        edSearchBox.setOnEditorActionListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        // Builds the history adapter from stored keys before the tag click listeners are attached.
        onRestoreHistory();
        hotTaFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The assignment inside the argument both resets the field and passes 1, so a
                // later load-more asks for page 2 of this term.
                presenter.search(hotListData.get(position), pageNumber = 1);
                edSearchBox.setText(hotListData.get(position));
                return true;
            }
        });
        historyTaFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                edSearchBox.setText(historyListData.get(position));
                // The query is the tag text itself, not the box text, so setting the box first or
                // second does not change what is searched.
                presenter.search(historyListData.get(position), pageNumber = 1);
                return true;
            }
        });
        searchAdapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                // listener is a field initializer, so it is already set when initialize builds
                // this adapter.
                return new SearchVH(SearchActivity.this, parent, listener);
            }
        };
        manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(searchAdapter);

    }

    /**
     * Opens HotClassActivity with the clicked result's id stored as "id" inside a Bundle passed
     * under the key "bundle". The position must be inside dataBeanList.
     */
    private HRListener listener = new HRListener() {
        @Override
        public void onItemClick(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", dataBeanList.get(position).getId());
            ActivitySwitchUtil.openNewActivity(SearchActivity.this, HotClassActivity.class, "bundle", bundle, false);
        }
    };


    @OnClick({R.id.tvCancel, R.id.tvSearchHint, R.id.tvClearHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                onBackPressed();
                break;
            case R.id.tvClearHistory:
                // After the key is removed, onRestoreHistory falls back to an empty list when the
                // read yields null, so the history tags are rebuilt empty.
                SharePrefUtil.removeObject(SharePreferenceConst.HISTORY_KEYS);
                onRestoreHistory();
                break;
        }
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled. It returns true even when the text fails
        // the check, so that key press is consumed either way, while other actions return false
        // for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The check runs on the untrimmed text, and the query is trimmed afterwards. For
            // example, "  math " is sent as "math".
            if (StringUtil.isFine(v.getText().toString())) {
                presenter.search(v.getText().toString().trim(), pageNumber = 1);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onRestoreHistory() {
        historyListData = (List<String>) SharePrefUtil.readObject(SharePreferenceConst.HISTORY_KEYS);
        if (historyListData == null) {
            historyListData = new ArrayList<>();
        }
        historyAdapter = new TagAdapter<String>(historyListData) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(SearchActivity.this).inflate(R.layout.item_search_tag, historyTaFlowLayout, false);
                textView.setText(s);
                return textView;
            }
        };
        historyTaFlowLayout.setAdapter(historyAdapter);
    }


    @Override
    public void onShowSearchResult(SearchBean searchBean) {
        llSearchView.setVisibility(View.VISIBLE);
        llHistory.setVisibility(View.GONE);
        llHot.setVisibility(View.GONE);
        // Both finish calls run on every result, so whichever of the load-more or refresh
        // indicators is active stops.
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        // Turning load-more off on the last page stops onLoadmore from requesting pages past the
        // end.
        if (searchBean.getData().isLastPage()) {
            smartRefreshLayout.setEnableLoadmore(false);
        } else {
            smartRefreshLayout.setEnableLoadmore(true);
        }
        // The first page replaces the list and later pages are appended. For example, two pages of
        // 10 leave 20 entries.
        if (searchBean.getData().isFirstPage()) {
            dataBeanList = searchBean.getData().getList();
        } else {

            dataBeanList.addAll(searchBean.getData().getList());
        }
        searchAdapter.addMore(dataBeanList);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Incremented before the request, so after page 1 this asks for page 2. It uses the
        // current box text, so an edit made without searching changes the term for the next page.
        pageNumber += 1;
        presenter.search(edSearchBox.getText().toString().trim(), pageNumber);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh restarts at page 1 for whatever term is in the box.
        presenter.search(edSearchBox.getText().toString().trim(), pageNumber = 1);
    }
}
