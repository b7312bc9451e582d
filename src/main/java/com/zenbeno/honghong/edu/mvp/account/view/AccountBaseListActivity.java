/*
 * Shows one of three account lists, chosen by a serialized Type passed in the intent: classes,
 * activities or system messages. The type is assigned only in setMainTitle, and initialize reads
 * it to pick the view holder and start the first load, so setMainTitle has to have run first. The
 * presenter answers through myClass, updatingsList and systemMess and their error variants. Each
 * of these ends the refresh indicators and passes data to the adapter. For the two paged lists,
 * the page field holds the last page the server reported: load-more asks for page + 1 and refresh
 * asks for 1. Item clicks open a screen by type, and exam-type activity entries go through the
 * presenter to commitDetail, which builds a question list and an answer map for
 * ErrorParseActivity.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.home.ExamRecordDetailBean;
import com.zenbeno.honghong.edu.bean.home.MyClassBean;
import com.zenbeno.honghong.edu.bean.home.MyDynamicBean;
import com.zenbeno.honghong.edu.bean.home.SerializableSparseArray;
import com.zenbeno.honghong.edu.bean.home.SystemMessBean;
import com.zenbeno.honghong.edu.bean.home.itemBean;
import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;
import com.zenbeno.honghong.edu.mvp.account.contract.AccountBaseListContract;
import com.zenbeno.honghong.edu.mvp.account.holder.MyActivityVH;
import com.zenbeno.honghong.edu.mvp.account.holder.MyClassVH;
import com.zenbeno.honghong.edu.mvp.account.holder.SysMessageVH;
import com.zenbeno.honghong.edu.mvp.account.model.AccountBaseListModel;
import com.zenbeno.honghong.edu.mvp.account.presenter.AccountBaseListPresenter;
import com.zenbeno.honghong.edu.mvp.home.view.ClassIntroduceActivity;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;
import com.zenbeno.honghong.edu.mvp.library.view.ErrorParseActivity;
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

/*
 * 账号基础列表Activity
 */

public class AccountBaseListActivity extends CBaseMvpActivity<AccountBaseListPresenter> implements AccountBaseListContract.View, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The selected list kind. It is set only in setMainTitle and read by initialize, both refresh
     * callbacks and the item click listener.
     */
    private Type type;
    private HRAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Kept so the click listener can turn an adapter position into a class id. It is replaced by
     * each non-empty myClass response.
     */
    private List<MyClassBean.DataBean> mClassList;//我的班级List
    /**
     * Activity entries collected across pages. A first-page response replaces it, later pages are
     * appended, and click positions index into it.
     */
    private List<MyDynamicBean.DataBean.ListBean> mUpdatingsList;//我的活动List
    private List<SystemMessBean.DataBean.ListBean> mSystemList;//系统信息List
    /**
     * Page number taken from the last non-empty response, not counted locally. After a first-page
     * response reporting 1, the next pull-up requests 2.
     */
    private int page = 1;//默认第一页

    @Override
    public int setLayoutResource() {
        return R.layout.base_list_refresh;
    }

    @Override
    protected AccountBaseListPresenter initPresenter() {
        return new AccountBaseListPresenter(this, new AccountBaseListModel(this));
    }

    @Override
    public String setMainTitle() {
        // Expects a Serializable Type under "type" inside a Bundle stored as the "bundle" extra,
        // as AccountFragment.toListActivity builds it. If either is absent, the switch on a null
        // type throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = (Type) bundle.getSerializable("type");
        switch (type) {
            case MY_CLASS:
                return getString(R.string.my_class);//班级
            case MY_ACTIVITY:
                return getString(R.string.my_activity);//活动
            case MY_SYS_MESSAGE:
                return getString(R.string.sys_message);//系统消息
            default:
                return null;
        }
    }

    /**
     * @param
     * @方法名 initialize
     * @描述 初始化
     * @返回值
     */
    @Override
    public void initialize() {
        layoutManager = new LinearLayoutManager(this);
        switch (type) {
            case MY_CLASS:
                // The class list comes in one request, so load-more is turned off and the first
                // load is started directly rather than through autoRefresh.
                smartRefreshLayout.setEnableLoadmore(false);
                adapter = new HRAdapter() {
                    @Override
                    public HRViewHolder getHolder(ViewGroup viewGroup) {
                        return new MyClassVH(AccountBaseListActivity.this, viewGroup, listener);
                    }
                };
                presenter.myClass();
                smartRefreshLayout.setOnRefreshListener(this);
                smartRefreshLayout.setOnLoadmoreListener(this);
                break;
            case MY_ACTIVITY:
                adapter = new HRAdapter() {
                    @Override
                    public HRViewHolder getHolder(ViewGroup viewGroup) {
                        return new MyActivityVH(AccountBaseListActivity.this, viewGroup, listener);
                    }
                };
                smartRefreshLayout.setEnableLoadmore(true);
                smartRefreshLayout.setOnRefreshListener(this);
                smartRefreshLayout.setOnLoadmoreListener(this);
                // autoRefresh shows the header and fires onRefresh, which requests page 1 for this
                // type. That is why the listener is registered just before it.
                smartRefreshLayout.autoRefresh();
                break;
            case MY_SYS_MESSAGE:
                adapter = new HRAdapter() {
                    @Override
                    public HRViewHolder getHolder(ViewGroup viewGroup) {
                        return new SysMessageVH(AccountBaseListActivity.this, viewGroup, listener);
                    }
                };
                smartRefreshLayout.setEnableLoadmore(true);
                smartRefreshLayout.setOnRefreshListener(this);
                smartRefreshLayout.setOnLoadmoreListener(this);
                smartRefreshLayout.autoRefresh();
                break;
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * @param bean
     * @方法名 myClass
     * @描述 成功返回我的班级
     * @返回值
     */
    public void myClass(MyClassBean bean) {
        // Stops the header whether or not data arrived. A null or empty response leaves the
        // previous list and mClassList unchanged.
        smartRefreshLayout.finishRefresh();
        if (bean == null || bean.getData() == null || bean.getData().size() == 0) {
            return;
        }
        mClassList = bean.getData();
        adapter.addMore(mClassList);
    }

    /**
     * @param
     * @方法名 myClassError
     * @描述 获取我的班级失败
     * @返回值
     */

    public void myClassError() {
        smartRefreshLayout.finishRefresh();
    }

    /**
     * @param refreshLayout 上拉
     * @方法名 onLoadmore
     * @描述
     * @返回值
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Only the paged types respond to pull-up; MY_CLASS never reaches here because initialize
        // disables load-more for it.
        if (type == Type.MY_ACTIVITY)
            presenter.updatings(page + 1);
        if (type == Type.MY_SYS_MESSAGE)
            presenter.systemMess(page + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reloads from the start: the class list has no pages, and the other two types
        // always ask for page 1.
        if (type == Type.MY_CLASS)
            presenter.myClass();
        if (type == Type.MY_ACTIVITY)
            presenter.updatings(1);
        if (type == Type.MY_SYS_MESSAGE)
            presenter.systemMess(1);
    }

    /**
     * @param bean
     * @方法名 updatingsList
     * @描述 返回我的活动
     * @返回值
     */

    public void updatingsList(MyDynamicBean bean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        // An empty page returns after stopping both indicators without touching page. The next
        // pull-up therefore asks for the same page number again.
        if (bean == null || bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() == 0) {
            return;
        }
        page = bean.getData().getPageNumber();
        // The first page replaces the backing list and later pages are appended to it. In both
        // branches the whole accumulated list is handed to adapter.addMore. The append branch
        // relies on an earlier first-page response having set mUpdatingsList.
        if (bean.getData().isFirstPage()) {
            mUpdatingsList = bean.getData().getList();
            adapter.addMore(mUpdatingsList);
        } else {
            mUpdatingsList.addAll(bean.getData().getList());
            adapter.addMore(mUpdatingsList);
        }
    }

    /**
     * Failure only ends the indicators, so page and the list keep their last values and the next
     * pull-up retries the same page.
     */
    public void updatingsListError() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }

    /**
     * @param bean
     * @方法名 systemMess
     * @描述 系统消息
     * @返回值
     */

    public void systemMess(SystemMessBean bean) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
        if (bean == null || bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() == 0) {
            return;
        }
        // Same paging rule as updatingsList: the server's page number is stored, the first page
        // replaces mSystemList and later pages are appended.
        page = bean.getData().getPageNumber();
        if (bean.getData().isFirstPage()) {
            mSystemList = bean.getData().getList();
            adapter.addMore(mSystemList);
        } else {
            mSystemList.addAll(bean.getData().getList());
            adapter.addMore(mSystemList);
        }
    }

    public void systemMessError() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }

    /**
     * @param bean
     * @方法名 commitDetail
     * @描述 活动列表点击查看错题情况
     * @返回值
     */

    public void commitDetail(ExamRecordDetailBean bean) {
        // Opens nothing when the record has no data or no content list. The bean itself is
        // dereferenced without a null check.
        if (bean.getData() == null || bean.getData().getContent() == null) {
            return;
        }
        // Copies each exam-record question field by field into an ExerciseDetailBean.DataBean. It
        // also builds answerArray, which maps a question's index in the list to the answer the
        // user submitted.
        List<ExamRecordDetailBean.DataBean.ContentBean> contentBeans = bean.getData().getContent();
        itemBean beans = new itemBean();
        List<ExerciseDetailBean.DataBean> listBeans = new ArrayList<>();//解析列表
        String answerInfo = bean.getData().getAnswers();  //用户提交的答案
        SerializableSparseArray<String> answerArray = new SerializableSparseArray<>();
        for (int i = 0; i < contentBeans.size(); i++) {
            ExerciseDetailBean.DataBean dataBean = new ExerciseDetailBean.DataBean();
            dataBean.setCourse_id(contentBeans.get(i).getCourse_id());
            dataBean.setCourse_plan_id(contentBeans.get(i).getCourse_plan_id());
            dataBean.setCreated_time(contentBeans.get(i).getCreated_time());
            dataBean.setDegree_of_difficulty(contentBeans.get(i).getDegree_of_difficulty());
            dataBean.setId(contentBeans.get(i).getId());
            dataBean.setOptions(contentBeans.get(i).getOptions());
            dataBean.setQuestion_stem(contentBeans.get(i).getQuestion_stem());
            dataBean.setScore(contentBeans.get(i).getScore());
            dataBean.setType(contentBeans.get(i).getType());
            dataBean.setUpdated_time(contentBeans.get(i).getUpdated_time());
            dataBean.setCollected(contentBeans.get(i).getCollected());
            dataBean.setAnalysis(contentBeans.get(i).getAnalysis());
            listBeans.add(dataBean);//将提交试卷的题目添加到List

            // 答案格式: 题目id@::答案，多题之间以@,,分隔
            String[] answerItems = answerInfo.split("@,,");
            // Example: answers "12@::A@,,15@::B" with content ids 15 then 12 gives answerArray {0:
            // "B", 1: "A"}. Keys are list positions, not question ids, and a question with no
            // matching entry gets no key.
            for (int j = 0; j < answerItems.length; j++) {
                String[] answer = answerItems[j].split("@::");
                // The id is compared as text with the part before "@::", so a match needs exactly
                // the same decimal string.
                if ((contentBeans.get(i).getId() + "").equals(answer[0])) {
                    answerArray.put(i, answer[1]);
                }

            }
        }
        beans.setListBeans(listBeans);
        beans.setAnswerArray(answerArray);

        Bundle bundle = new Bundle();
        // Tells ErrorParseActivity this is an exam-record view and passes the itemBean under
        // "list", wrapped in the "bundle" extra like the other screens here.
        bundle.putInt("type", ErrorParseActivity.TYPE_EXAM_RECORD);
        bundle.putSerializable("list", beans);
        ActivitySwitchUtil.openNewActivity(this, ErrorParseActivity.class, "bundle", bundle, false);
    }

    /**
     * Enums are Serializable, which lets a Type value travel through the intent Bundle under
     * "type".
     */
    public enum Type {
        MY_CLASS(0),
        MY_ACTIVITY(1),
        MY_SYS_MESSAGE(2);
        int type;

        Type(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * One listener is shared by all three view holders. Positions index the list kept for the
     * current type, so that list must already hold the clicked item.
     */
    private HRListener listener = new HRListener() {
        @Override
        public void onItemClick(int position) {
            switch (type) {
                case MY_CLASS:
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", mClassList.get(position).getId());
                    ActivitySwitchUtil.openNewActivity(AccountBaseListActivity.this, ClassIntroduceActivity.class, "bundle", bundle, false);
                    break;
                case MY_ACTIVITY:
                    // Activity type 1 opens the class page for the entry's id. Type 2 asks the
                    // presenter for the exam record, which comes back through commitDetail; any
                    // other value does nothing.
                    int activityType = mUpdatingsList.get(position).getType();
                    if (activityType == 1) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("id", mUpdatingsList.get(position).getId());
                        ActivitySwitchUtil.openNewActivity(AccountBaseListActivity.this, HotClassActivity.class, "bundle", bundle1, false);
                    }
                    if (activityType == 2) {
                        presenter.commitDetail(mUpdatingsList.get(position).getCommitId());
                    }
                    break;
                case MY_SYS_MESSAGE:
                    // Opens the message detail screen without passing the clicked item or its
                    // position.
                    ActivitySwitchUtil.openNewActivity(AccountBaseListActivity.this, SysMessageDetailActivity.class);
                    break;
            }
        }
    };
}
