/*
 * Shows a paged, pull-to-refresh list of exam records and opens the questions and stored answers
 * of a tapped record in ErrorParseActivity. initialize registers this activity as the refresh and
 * load-more listener and starts an automatic refresh. Each refresh or load-more asks the presenter
 * for a page, and the presenter answers through recordList or recordListError. A tap sends the
 * record id to the presenter, whose result arrives in commitDetail. That method turns the record
 * into a question list plus an answer map and passes both on in a Bundle. page and mRecordList are
 * shared between the load callbacks and the item listener.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.home.ExamRecordBean;
import com.zenbeno.honghong.edu.bean.home.ExamRecordDetailBean;
import com.zenbeno.honghong.edu.bean.home.SerializableSparseArray;
import com.zenbeno.honghong.edu.bean.home.itemBean;
import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;
import com.zenbeno.honghong.edu.mvp.library.contract.ExamRecordContract;
import com.zenbeno.honghong.edu.mvp.library.holder.RecordVH;
import com.zenbeno.honghong.edu.mvp.library.model.ExamRecordModel;
import com.zenbeno.honghong.edu.mvp.library.presenter.ExamRecordPresenter;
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

public class ExamRecordActivity extends CBaseMvpActivity<ExamRecordPresenter> implements ExamRecordContract.View, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private HRAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Page number last reported by the server. Load-more requests page + 1 from it.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Backing list for item taps. It is replaced on a first page and appended to on later pages,
     * and it is indexed by adapter position.
     */
    private List<ExamRecordBean.DataBean.ListBean> mRecordList;

    private HRListener listener = new HRListener() {
        @Override
        public void onItemClick(int position) {
            // The position is used directly as an index into mRecordList, so the list must stay in
            // the adapter's order.
            int id = mRecordList.get(position).getId();
            presenter.commitDetail(id);
        }
    };

    @Override
    public int setLayoutResource() {
        return R.layout.base_list_refresh;
    }

    @Override
    public String setMainTitle() {
        return getString(R.string.recordC);
    }

    @Override
    protected ExamRecordPresenter initPresenter() {
        return new ExamRecordPresenter(this, new ExamRecordModel(this));
    }

    @Override
    public void initialize() {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
        // autoRefresh calls onRefresh, so the first page request starts here.
        smartRefreshLayout.autoRefresh();

        layoutManager = new LinearLayoutManager(this);

        adapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup viewGroup) {
                return new RecordVH(ExamRecordActivity.this, viewGroup, listener);
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // After page 2 has loaded, this requests page 3 with 20 rows.
        presenter.commitList(pageSize, page + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always requests page 1, whatever page holds. page is updated only when the
        // response arrives.
        presenter.commitList(pageSize, 1);
    }

    public void recordList(ExamRecordBean bean) {
        // Both indicators are stopped whichever request finished, so neither keeps spinning on an
        // empty response.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();

        // An empty or missing list returns before page changes. The next load-more therefore
        // requests the same page + 1 again.
        if (bean == null || bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() == 0) {
            return;
        }
        // The page number comes from the response rather than being counted up locally.
        page = bean.getData().getPageNumber();
        // A first page makes the response list the backing list. Later pages are added to it, and
        // the accumulated list is handed to the adapter.
        if (bean.getData().isFirstPage()) {
            mRecordList = bean.getData().getList();
            adapter.addMore(mRecordList);
        } else {
            mRecordList.addAll(bean.getData().getList());
            adapter.addMore(mRecordList);
        }
    }

    /**
     * On failure only the indicators stop. page and the list are kept, so a retry repeats the same
     * request.
     */
    public void recordListError() {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadmore();
    }

    /**
     * Builds one ExerciseDetailBean.DataBean per content entry, in content order, plus a sparse
     * array of answers keyed by that same index. It then opens ErrorParseActivity with both.
     */
    public void commitDetail(ExamRecordDetailBean bean) {
        // A missing payload opens nothing; a record without answers opens with none picked.
        if (bean.getData() == null || bean.getData().getContent() == null)
            return;
        List<ExamRecordDetailBean.DataBean.ContentBean> content = bean.getData().getContent();

        itemBean itemBean = new itemBean();
        List<ExerciseDetailBean.DataBean> list = new ArrayList<>();
        // A null answer string becomes empty. Its split yields one entry with no id, so no
        // question gets an answer.
        String answers = bean.getData().getAnswers() == null ? "" : bean.getData().getAnswers();
        SerializableSparseArray<String> array = new SerializableSparseArray<>();

        for (int i = 0; i < content.size(); i++) {
            ExerciseDetailBean.DataBean dataBean = new ExerciseDetailBean.DataBean();
            // Fields are copied one by one. A field added to the content bean reaches
            // ErrorParseActivity only if it is also copied here.
            dataBean.setCourse_id(content.get(i).getCourse_id());
            dataBean.setCourse_plan_id(content.get(i).getCourse_plan_id());
            dataBean.setCreated_time(content.get(i).getCreated_time());
            dataBean.setDegree_of_difficulty(content.get(i).getDegree_of_difficulty());
            dataBean.setId(content.get(i).getId());
            dataBean.setOptions(content.get(i).getOptions());
            dataBean.setQuestion_stem(content.get(i).getQuestion_stem());
            dataBean.setScore(content.get(i).getScore());
            dataBean.setType(content.get(i).getType());
            dataBean.setUpdated_time(content.get(i).getUpdated_time());
            dataBean.setCollected(content.get(i).getCollected());
            dataBean.setAnalysis(content.get(i).getAnalysis());
            list.add(dataBean);

            // answers holds entries separated by "@,,", each written as id "@::" answer. For
            // example, "12@::A@,,15@::B" splits into "12@::A" and "15@::B". If the question with
            // id 15 sits at index 1, that gives array.put(1, "B").
            String[] split = answers.split("@,,");
            for (int j = 0; j < split.length; j++) {
                String[] idAndAnswer = split[j].split("@::", -1);
                // Matches compare the id as text; the answer is stored under the question's
                // position i, not its id. An empty answer ("12@::") splits into an empty string.
                if ((content.get(i).getId() + "").equals(idAndAnswer[0])) {
                    array.put(i, idAndAnswer[1]);
                }
            }
        }
        itemBean.setListBeans(list);
        itemBean.setAnswerArray(array);

        Bundle bundle = new Bundle();
        // TYPE_EXAM_RECORD is passed to ErrorParseActivity together with the question list and answers.
        bundle.putInt("type", ErrorParseActivity.TYPE_EXAM_RECORD);
        // itemBean travels through the Bundle as a Serializable, so it and everything it holds
        // must be serializable, which is why a SerializableSparseArray is used.
        bundle.putSerializable("list", itemBean);
        // The Bundle is passed under the key "bundle", and this screen stays open underneath.
        ActivitySwitchUtil.openNewActivity(this, ErrorParseActivity.class, "bundle", bundle, false);
    }

    /**
     * The body is empty, so a call to this method changes nothing on this screen.
     */
    public void recordDetail() {
    }
}
