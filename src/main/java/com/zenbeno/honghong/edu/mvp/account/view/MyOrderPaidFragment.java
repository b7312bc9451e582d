/*
 * Lists one kind of order, unpaid or paid according to the type argument, in a pull-to-refresh
 * list that loads more pages on scroll and gives each row a swipe menu. init reads the type, wires
 * the refresh layout to this fragment and starts an automatic refresh, which calls onRefresh and
 * asks the presenter for page 1. The presenter answers through myOrder or myOrderError, and both
 * stop the refresh and load-more spinners. page and mOrderList are shared state: myOrder updates
 * them, onLoadmore reads page, and the drag and swipe-dismiss listeners reorder or remove entries
 * of mOrderList.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.bean.MyOrderBean;
import com.zenbeno.honghong.edu.mvp.account.contract.MyOrderPaidContract;
import com.zenbeno.honghong.edu.mvp.account.holder.MyOrderPaidVH;
import com.zenbeno.honghong.edu.mvp.account.model.MyOrderPaidModel;
import com.zenbeno.honghong.edu.mvp.account.presenter.MyOrderPaidPresenter;
import com.zenbeno.honghong.edu.mvp.home.holder.HeaderVh;
import com.zenbeno.honghong.edu.mvp.home.holder.NoMoreVH;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.rxtool.RxToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.Collections;
import java.util.List;

public class MyOrderPaidFragment extends CBaseMvpFragment<MyOrderPaidPresenter> implements MyOrderPaidContract.View, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView swipeRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * These type codes are passed through newInstance and on to the presenter, and the activity
     * creates one fragment for each.
     */
    public static final int TYPE_UNPAY = 1;
    public static final int TYPE_PAY = 2;

    /**
     * Holds the last page number the server reported, and onLoadmore requests the page after it.
     */
    private int page = 1;
    private HRAdapter adapter;
    private LinearLayoutManager manager;
    private int mType;
    /**
     * Holds the rows loaded so far and stays null until a first-page response with rows arrives.
     */
    private List<MyOrderBean.DataBean.ListBean> mOrderList;

    /**
     * The type travels in the arguments bundle under the key "type", which init reads back, so it
     * is still there if the fragment is recreated.
     */
    public static MyOrderPaidFragment newInstance(int type) {

        MyOrderPaidFragment fragment = new MyOrderPaidFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MyOrderPaidPresenter initPresenter() {
        return new MyOrderPaidPresenter(this,new MyOrderPaidModel(this));
    }

    @Override
    protected void init() {
        // A missing argument yields -1, which matches neither type code, so getHolder then passes
        // false.
        mType = getArguments().getInt("type", -1);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
        // Triggers onRefresh, so the first page is requested without the user having to pull.
        smartRefreshLayout.autoRefresh();
        manager = new LinearLayoutManager(getActivity());
        adapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup viewGroup) {
                // The third argument is true only when this fragment lists unpaid orders.
                return new MyOrderPaidVH(getActivity(),viewGroup,TYPE_UNPAY==mType,null);
            }
            @Override
            protected HRViewHolder setFooterHolder(ViewGroup viewGroup) {
                return new NoMoreVH(getActivity(),viewGroup);
            }

            @Override
            protected HRViewHolder setHeaderHolder(ViewGroup viewGroup) {
                return new HeaderVh(getActivity(),viewGroup,headerListener);
            }
        };

        // The header stays visible until it is clicked, and headerListener then hides it.
        adapter.showHeaderViewHolder(true);

        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        swipeRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        swipeRecyclerView.setOnItemMoveListener(mItemMoveListener);
        // Both divider colors are white, and the spacing comes from the padding dimension.
        swipeRecyclerView.addItemDecoration(new DefaultItemDecoration(Color.WHITE, Color.WHITE,(int)getResources().getDimension(R.dimen.padding)));
        swipeRecyclerView.setLayoutManager(manager);
        swipeRecyclerView.setAdapter(adapter);
        adapter.showFooterViewHolder(true);
    }

    @Override
    protected int getViewId() {
        return R.layout.fra_my_order;
    }

    /**
     * 菜单创建器，必须设置，否则侧滑菜单不生效。
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Every row, whatever its view type, gets one right-side item that fills the row's
                // height, with its width taken from the dp_120 dimension.
                SwipeMenuItem rightItem = new SwipeMenuItem(getActivity())
                        .setBackground(R.color.delete)
                        .setText(getString(R.string.cancel_order))
                        .setTextSize((int) getResources().getDimension(R.dimen.sp_6))
                        .setTextColor(Color.WHITE)
                        .setWidth((int) getResources().getDimension(R.dimen.dp_120))
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(rightItem); // 添加菜单。

        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            // Closes the open menu first so the row slides back to its normal state whatever the
            // click does.
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            int menuPosition = menuBridge.getPosition();

            // 右侧菜单
            if (direction == -1) {
                RxToast.normal("删除");
            }
        }
    };

    /**
     * RecyclerView的Item的拖拽/侧滑删除时的监听。
     */
    OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 此方法在Item拖拽交换位置时被调用。
            // 第一个参数是要交换为之的Item，第二个是目标位置的Item。

            // 交换数据，并更新adapter。
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            // The backing list is swapped before the adapter is notified, so the data stays in
            // step with the row positions the adapter animates.
            Collections.swap(mOrderList, fromPosition, toPosition);
            adapter.notifyItemMoved(fromPosition, toPosition);

            return true;// 返回true，表示将Item的拖拽事件处理，如果是false，dragFlags将无效。
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // 此方法在Item在侧滑删除时被调用。

            int adapterPosition = srcHolder.getAdapterPosition();
            // The row is removed from the list before the adapter is told, so the removal animates
            // at that same position.
            mOrderList.remove(adapterPosition);
            adapter.notifyItemRemoved(adapterPosition);
        }
    };

    public void myOrder(MyOrderBean bean) {
        // Both spinners are stopped whatever triggered the call, because a refresh and a load-more
        // share this callback.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
            // A null or empty response returns early and keeps the current rows and page. For
            // example, with page 2, an empty reply leaves page at 2, so the next load-more asks
            // for page 3 again.
            if (bean==null||bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size()==0) {
                return;
            }
            // For example, a response for page 3 sets page to 3, so the next load-more requests
            // page 4.
            page = bean.getData().getPageNumber();
            // A first page replaces the list with the response's list and later pages append to
            // it; in both cases the whole accumulated list is passed to addMore.
            if (bean.getData().isFirstPage()) {
                mOrderList = bean.getData().getList();
                adapter.addMore(mOrderList);
            } else {
                mOrderList.addAll(bean.getData().getList());
                adapter.addMore(mOrderList);
            }

    }

    public void myOrderError() {
        // Only the spinners are stopped; rows and page stay as they were, so pulling again retries
        // the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }

    private HRListener headerListener = new HRListener() {
        @Override
        public void onItemClick(int position) {
            // Hiding the header changes the item count, so a full refresh redraws every row.
            adapter.showHeaderViewHolder(false);
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Requests 20 orders, one page past the last page loaded.
        presenter.myOrder(mType, page + 1, 20);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always restarts at page 1 with the same page size, and a response marked as
        // the first page then replaces the list in myOrder.
        presenter.myOrder(mType, 1, 20);
    }

}
