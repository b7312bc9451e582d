/*
 * Shows one paged list of questions, in one of three modes: error list, collection or study
 * record. The mode is a Serializable Type read from the launching intent's "bundle" extra.
 * setMainTitle stores that Type in the shared type field, and initialize, the refresh and
 * load-more callbacks and the tap listener all switch on it afterwards. Refresh and load-more ask
 * the presenter for collection or error pages, results come back through errorList into mList and
 * the adapter, and a tap opens SelectionDetailActivity with the tapped item. DeleteErrorEvent and
 * CollectEvent posts on EventBus remove matching items from mList while the activity stays
 * registered.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.home.CollectEvent;
import com.zenbeno.honghong.edu.bean.home.DeleteErrorEvent;
import com.zenbeno.honghong.edu.bean.library.ErrorListBean;
import com.zenbeno.honghong.edu.mvp.library.contract.LibraryTopContract;
import com.zenbeno.honghong.edu.mvp.library.holder.SelectionVH;
import com.zenbeno.honghong.edu.mvp.library.model.LibraryTopModel;
import com.zenbeno.honghong.edu.mvp.library.presenter.LibraryTopPresenter;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <b>描    述</b>: 按照type判断这里是收藏页面还是错题页面还是学习记录
 *
 */
public class LibraryTopActivity extends CBaseMvpActivity<LibraryTopPresenter> implements LibraryTopContract.View, OnRefreshListener,
        OnLoadmoreListener {

    @Override
    protected LibraryTopPresenter initPresenter() {
        // The presenter is paired with this activity as its view and with a model built from the
        // same activity as context.
        return new LibraryTopPresenter(this, new LibraryTopModel(this));
    }

    @Override
    public String setMainTitle() {
        // Besides choosing the title, this stores type, which initialize and every callback switch
        // on; a switch on a null type throws, so this must run before them.
        type = (Type) getIntent().getBundleExtra("bundle").getSerializable("type");
        switch (type) {
            case TYPE_RECORD:
                return getString(R.string.recordC);
            case TYPE_COLLECTION:
                return getString(R.string.collectionC);
            case TYPE_ERROR:
                return getString(R.string.errorC);
            default:
                return null;
        }
    }

    @Override
    public int setLayoutResource() {
        return R.layout.base_list_refresh;
    }

    private HRAdapter adapter;
    private Type type;
    private LinearLayoutManager layoutManager;
    /**
     * Page number last reported by the server through errorList, not a local counter; it changes
     * only when a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Items per request, sent with every collection or error list call.
     */
    private int pageSize = 20;




    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Backs both the adapter and the tap listener, so a position from the listener indexes
     * straight into this list; it stays null until the first non-empty page, which the event
     * handlers check for.
     */
    private List<ErrorListBean.DataBean.ListBean> mList;
    @Override
    public void initialize() {
        // Registered here and unregistered in onDestroy, so deteleError and collect only run while
        // the activity is alive.
        EventBus.getDefault().register(this);
        layoutManager=new LinearLayoutManager(this);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
        // The refresh this starts fetches page 1 for collections and errors, or simply ends for
        // records.
        smartRefreshLayout.autoRefresh();
        // All three cases build the same SelectionVH; only the int from type.getType(), 0, 1 or 2,
        // differs between them.
        switch (type) {
            case TYPE_RECORD:
                adapter=new HRAdapter() {
                    @Override
                    public HRViewHolder getHolder(ViewGroup parent) {
                        return new SelectionVH(LibraryTopActivity.this,parent,listener,type.getType());
                    }
                };
                break;
            case TYPE_COLLECTION:
                adapter=new HRAdapter() {
                    @Override
                    public HRViewHolder getHolder(ViewGroup parent) {
                        return new SelectionVH(LibraryTopActivity.this,parent,listener,type.getType());
                    }
                };
                break;
            case TYPE_ERROR:
                adapter=new HRAdapter() {
                    @Override
                    public HRViewHolder getHolder(ViewGroup parent) {
                        return new SelectionVH(LibraryTopActivity.this,parent,listener,type.getType());
                    }
                };
                break;
            default:
                break;
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Asks for the page after the last one received; records have no loading here, so load-more
     * just ends for TYPE_RECORD.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        switch (type) {
            case TYPE_RECORD:
                refreshLayout.finishLoadmore();
                break;
            case TYPE_COLLECTION:
                // Example: after the server reports pageNumber 3, this requests page 4 with 20
                // items.
                presenter.collectList(pageSize,page+1);
                break;
            case TYPE_ERROR:
                presenter.errorList(pageSize,page+1);
                break;
            default:
                break;
        }
    }

    /**
     * Refresh always asks for page 1; records have no loading here, so the refresh just ends.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        switch (type) {
            case TYPE_RECORD:
                refreshLayout.finishRefresh();
                break;
            case TYPE_COLLECTION:
                presenter.collectList(pageSize,1);
                break;
            case TYPE_ERROR:
                presenter.errorList(pageSize,1);
                break;
            default:
                break;
        }
    }

    /**
     * Closes both the refresh and the load-more indicator, whichever started the request, then
     * applies the page only if it holds at least one item; a null or empty response leaves mList,
     * page and the adapter as they were.
     */
    public void errorList(ErrorListBean bean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (bean!=null&&bean.getData()!=null&&bean.getData().getList()!=null&&bean.getData().getList().size()!=0) {
            // Example: a response for page 2 sets page to 2, so the next load-more requests page
            // 3.
            page=bean.getData().getPageNumber();

            // A first page replaces mList with the response list; a later page is appended to the
            // existing mList, so it relies on a first page having set mList earlier, and the whole
            // of mList is then passed to the adapter.
            if (bean.getData().isFirstPage()) {
                mList=bean.getData().getList();
                adapter.addMore(mList);
            } else {
                mList.addAll(bean.getData().getList());
                adapter.addMore(mList);
            }
        }

    }

    /**
     * On failure only the indicators are closed, so the list keeps showing what it had.
     */
    public void errorListError() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }

    /**
     * Record taps do nothing; collection and error taps pass the tapped item as "bean" along with
     * the matching SelectionDetailActivity type constant.
     */
    private HRListener listener=new HRListener() {
        @Override
        public void onItemClick(int position) {
            Bundle bundle=new Bundle();
            switch (type) {
                case TYPE_RECORD:
                    break;
                case TYPE_COLLECTION:
                    bundle.putInt("type", SelectionDetailActivity.TYPE_COLLECTION);

                    bundle.putSerializable("bean",mList.get(position));
                    ActivitySwitchUtil.openNewActivity(LibraryTopActivity.this, SelectionDetailActivity.class, "bundle", bundle, false);
                    break;
                case TYPE_ERROR:
                    bundle.putInt("type", SelectionDetailActivity.TYPE_ERROR);

                    bundle.putSerializable("bean",mList.get(position));
                    ActivitySwitchUtil.openNewActivity(LibraryTopActivity.this, SelectionDetailActivity.class, "bundle", bundle, false);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Travels through the intent as a Serializable; the int from getType is what SelectionVH
     * receives.
     */
    public enum Type {
        TYPE_ERROR(0), TYPE_COLLECTION(1), TYPE_RECORD(2);

        int type;

        Type(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Removes the first item in mList whose eId equals the event's; returning right after remove
     * stops the for-each loop from iterating a modified list, which would throw
     * ConcurrentModificationException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deteleError(DeleteErrorEvent event) {
        if (event!=null&&mList!=null) {
            for (ErrorListBean.DataBean.ListBean bean : mList) {
                if (bean.getEId()==event.geteId()) {
                    mList.remove(bean);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Acts only on events with page type 10 and removes the first item whose id equals the event's
     * qId, again returning straight after removal; items are matched on getId here but on getEId
     * in deteleError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void collect(CollectEvent event) {
        if (event!=null&&event.getPageType()==10&&mList!=null) {
            for (ErrorListBean.DataBean.ListBean bean : mList) {
                if (bean.getId()==event.getqId()) {
                    mList.remove(bean);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}
