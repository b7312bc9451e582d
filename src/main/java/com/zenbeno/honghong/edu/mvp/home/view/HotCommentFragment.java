/*
 * Shows a paged list of comments for one item, identified by the id and type given to newInstance,
 * and lets the user post new comments or replies. Pull-to-refresh requests page 1 and load-more
 * requests the page after the last one received, both through the presenter. courseAskList takes a
 * page of results, and courseAskListError handles a failed load; both first stop the refresh and
 * load-more spinners. courseAsk takes the data of a posted comment and either reloads page 1 or
 * adds the new reply to the matching entry in mAskList, then redraws the list.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.bean.home.CouresAskListBean;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.mvp.home.holder.CommentVH;
import com.zenbeno.honghong.edu.mvp.home.holder.NoMoreVH;
import com.zenbeno.honghong.edu.mvp.home.model.HotCommentModel;
import com.zenbeno.honghong.edu.mvp.home.presenter.HotCommentPresenter;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.honghong.edu.widget.CommentPopupWindow;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.rxtool.RxToast;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 热门评论
 */
public class HotCommentFragment extends CBaseMvpFragment<HotCommentPresenter> implements OnRefreshListener, OnLoadmoreListener {
    /**
     * recyclerView
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.popup_comment_edt)
    TextView popupCommentTv;
    @BindView(R.id.popup_comment_send_tv)
    TextView mPopupCommentSendTv;
    @BindView(R.id.commentRv)
    RelativeLayout commentRv;

    /**
     * Built in init: each row is a CommentVH that gets this fragment, so a row can call back into
     * it (for example showPopup), and the footer is a NoMoreVH.
     */
    private HRAdapter adapter;

    /**
     * layoutManager
     */
    private LinearLayoutManager manager;

    //当前页面
    int page = 1;

    //id
    private int mId;
    //type
    private int mType;
    //回复评论列表
    private List<CouresAskListBean.DataBean.ListBean> mAskList = new ArrayList<>();

    /**
     * Stores id and type in the arguments bundle so init can read them back; if either key is
     * missing, init reads it as -1.
     */
    public static HotCommentFragment newInstance(int id, int type) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type);
        HotCommentFragment fragment = new HotCommentFragment();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getViewId() {
        return R.layout.act_comment;
    }

    @Override
    protected HotCommentPresenter initPresenter() {
        return new HotCommentPresenter(HotCommentFragment.this, new HotCommentModel(this));
    }

    /**
     * Reads the arguments, sets up the refresh layout with this fragment as both listeners, and
     * calls autoRefresh so page 1 loads without a manual pull; then builds the adapter over
     * mAskList.
     */
    @Override
    protected void init() {
        //id
        mId = getArguments().getInt("id", -1);
        //页面类型
        mType = getArguments().getInt("type", -1);
        // Type 1 hides commentRv, the bar that holds the comment input field; any other value,
        // including the -1 default, shows it.
        commentRv.setVisibility(mType == 1 ? View.GONE : View.VISIBLE);
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadmore(true);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
        smartRefreshLayout.autoRefresh();
        manager = new LinearLayoutManager(getActivity());
        adapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new CommentVH(HotCommentFragment.this, getActivity(), parent, null);
            }

            @Override
            protected HRViewHolder setFooterHolder(ViewGroup parent) {
                return new NoMoreVH(getActivity(), parent);
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The footer starts hidden, and mAskList is still empty here, so the list stays empty
        // until the first page arrives.
        adapter.showFooterViewHolder(false);
        adapter.addMore(mAskList);
    }

    @OnClick({R.id.popup_comment_edt})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.popup_comment_edt) {
            // Empty tId and mid with type 1 make a top-level comment, which courseAsk handles by
            // reloading page 1.
            showPopup("", "", 1, null);
        }
    }

    /**
     * 弹出评论框
     */
    public void showPopup(final String tId, final String mid, final int type, final CouresAskListBean.DataBean.ListBean.ReplyBean replyBean) {
        // The listener captures the reply target (tId, mid, type, replyBean), so the text typed
        // later is sent with it. Text that is empty after trimming gets a toast and never reaches
        // the presenter.
        CommentPopupWindow.LiveCommentSendClick listener = new CommentPopupWindow.LiveCommentSendClick() {
            @Override
            public void onSendClick(View v, String comment) {
                if (TextUtils.isEmpty(comment.trim())) {
                    RxToast.normal("评论内容不能为空");
                } else {
                    // mId is sent as text; for example, an mId of 42 becomes "42".
                    presenter.courseAsk(tId, mid, mId + "", comment, type, replyBean);
                }
            }
        };
        CommentPopupWindow window = new CommentPopupWindow(this.getActivity(), listener);
        window.showReveal();
    }

    /**
     * 评论列表
     */
    public void courseAskList(CouresAskListBean bean) {
        // Both spinners stop first, so a null or empty response still ends the animation. Such a
        // response then returns early and leaves page and the list unchanged.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (bean == null || bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() == 0) {
            return;
        }
        // page follows the number the server returned, so the next load-more asks for page + 1;
        // for example, after page 3 arrives, onLoadmore requests 4.
        page = bean.getData().getPageNumber();
        // A first page replaces the held list; any later page is appended to it.
        if(bean.getData().isFirstPage()){
            mAskList = bean.getData().getList();
            adapter.addMore(mAskList);
        } else {
            mAskList.addAll(bean.getData().getList());
            adapter.addMore(mAskList);
        }
    }

    /**
     * Only ends the spinners; the list and page keep their values.
     */
    public void courseAskListError() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Asks for the page after the last one received. page starts at 1, so if no response has
        // set it yet, load-more asks for page 2.
        presenter.courseAskList(1 + page, mId + "", mType + "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always restarts from page 1 with the same id and type.
        presenter.courseAskList(1, mId + "", mType + "");
    }

    /**
     * * type   1:课程评论  2:回复评论 3:回复回复
     * 问答 回复 回复回复
     */
    public void courseAsk(String tId, String mid, String courseId, String content, int type, CouresAskListBean.DataBean.ListBean.ReplyBean replyBean) {
        // Type 1 (a top-level comment) reloads the first page, so the new comment comes back from
        // the server rather than being inserted here.
        if (type == 1) {//刷新列表
            presenter.courseAskList(1, mId + "", mType + "");
        }
        // Type 2 builds a reply here from the current user's name, id and role, stamped with the
        // current time. It appends the reply to the matching entry in mAskList. If no user data is
        // returned, it reloads page 1 instead. The adapter is redrawn in both cases.
        if (type == 2) {
            CouresAskListBean.DataBean.ListBean.ReplyBean reply = new CouresAskListBean.DataBean.ListBean.ReplyBean();
            VerifyUserBean userBean = Utils.ifLoginStateInvalid(getActivity());
            if (userBean != null && userBean.getData() != null) {
                reply.setContent(content);
                // The pattern gives the date and a 24-hour time down to the second, in the
                // device's default time zone.
                reply.setCreatedTime(getDateToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                reply.setFName(userBean.getData().getUsername());
                reply.setFId(userBean.getData().getId());
                reply.setFRole(userBean.getData().getRole());
                for (int i = 0; i < mAskList.size(); i++) {
                    // Ids are compared as strings because mid arrives as text; for example, id 7
                    // matches mid "7". The loop does not stop at the first match, so every entry
                    // with that id gets the reply.
                    if (("" + mAskList.get(i).getId()).equals(mid)) {
                        mAskList.get(i).getReply().add(reply);//添加子评论
                    }
                }
            } else {
                presenter.courseAskList(1, mId + "", mType + "");
            }
            adapter.notifyDataSetChanged();
        }
        // Type 3 writes the new content into the replyBean that was passed in and appends that
        // same object to the matching entry's replies. Any other holder of that reference
        // therefore sees the new content too. Without a replyBean it reloads page 1.
        if (type == 3) {
            if (replyBean != null) {
                replyBean.setContent(content);
                for (int i = 0; i < mAskList.size(); i++) {
                    if (("" + mAskList.get(i).getId()).equals(mid)) {
                        mAskList.get(i).getReply().add(replyBean);//添加子评论
                    }
                }
            } else {
                presenter.courseAskList(1, mId + "", mType + "");
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a new SimpleDateFormat on each call and formats the millisecond timestamp with the
     * given pattern, using the default locale and time zone.
     */
    public static String getDateToString(long time, String timeFormat) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(timeFormat);
        return sf.format(d);

    }
}
