/*
 * Lists papers loaded by the presenter, with a title chosen by a Type read from the launching
 * intent's "bundle" extra, which also carries a course id and a difficulty string. Data is loaded
 * only by pull-to-refresh: onRefresh calls the presenter, onListResult fills dataBeanList and the
 * adapter, and an empty result shows a dialog whose confirm closes the page. A tap sends the
 * paper's course id and title, together with the Type's int, to DoExerciseActivity.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.library.CourseListBean;
import com.zenbeno.honghong.edu.mvp.library.contract.PaperContract;
import com.zenbeno.honghong.edu.mvp.library.holder.PaperVH;
import com.zenbeno.honghong.edu.mvp.library.model.PaperModel;
import com.zenbeno.honghong.edu.mvp.library.presenter.PaperPresenter;
import com.zenbeno.honghong.edu.widget.style.ConfirmStyle;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.widget.dialog.HDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <b>描    述</b>: 试卷列表页面，按照type区分试卷类型
 *
 */
public class PaperActivity extends CBaseMvpActivity<PaperPresenter> implements PaperContract.View, OnRefreshListener,
        OnLoadmoreListener {

    @Override
    protected PaperPresenter initPresenter() {
        return new PaperPresenter(this, new PaperModel(this));
    }

    @Override
    public String setMainTitle() {
        // All launch extras are read here besides returning the title; the tap listener later
        // calls type.getType(), so type must be set by this method first.
        type = (Type) getIntent().getBundleExtra("bundle").getSerializable("type");
        mCourseId = getIntent().getBundleExtra("bundle").getString("courseId");
        mDifficulty = getIntent().getBundleExtra("bundle").getString("difficulty");
        switch (type) {
            case AI:
                return getString(R.string.aiPaper);
            case DISCUSS:
                return getString(R.string.discussPaper);
            case REAL:
                return getString(R.string.realPaper);
            case SIMULATION:
                return getString(R.string.simulatePaper);
            case ERROR:
                return getString(R.string.errorPaper);
            case RECITE:
                return getString(R.string.recitePaper);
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
    private String mCourseId;
    private LinearLayoutManager layoutManager;
    private int pageNumber=1;
    /**
     * Starts empty rather than null; onListResult replaces it with the server's list, and the tap
     * listener indexes it by adapter position.
     */
    private List<CourseListBean.DataBean> dataBeanList = new ArrayList<>();
    private String mDifficulty;


    /**
     * The int from getType is sent as "libType" to DoExerciseActivity, e.g. DISCUSS sends 2.
     */
    public enum Type {
        AI(0), REAL(1), DISCUSS(2), SIMULATION(3), ERROR(4), RECITE(5);

        int type;

        Type(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Override
    public void initialize() {
        // Load-more is switched off, so there is no paging; onLoadmore is left empty and each
        // refresh fetches the whole list.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadmoreListener(this);
        layoutManager=new LinearLayoutManager(this);
        adapter=new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new PaperVH(PaperActivity.this,parent,listener);
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onListResult(CourseListBean bean) {
        smartRefreshLayout.finishLoadmore();
        smartRefreshLayout.finishRefresh();
        // Non-empty data replaces dataBeanList outright and is handed to the adapter.
        if (bean.getData()!=null&&bean.getData().size()!=0) {
            dataBeanList = bean.getData();
            adapter.addMore(dataBeanList);
        } else {
            // Null or empty data is treated as no courses: a confirm dialog with the
            // no_add_class_alert text opens, and confirming finishes the activity.
            HDialog hDialog = new HDialog(this);
            ConfirmStyle style = new ConfirmStyle();
            hDialog.setStyle(style);
            style.setTitle(getString(R.string.hint));
            style.setContent(getString(R.string.no_add_class_alert));
            style.setOnConfirmListenr(new ConfirmStyle.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    PaperActivity.this.finish();
                }
            });
            hDialog.show();
        }

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // No page or size is passed, so each refresh asks for the complete list.
        presenter.getKuCourseList();
    }
    /**
     * courseId is sent as an int from the tapped item and libType as the Type's int, e.g. AI sends
     * 0.
     */
    private HRListener listener=new HRListener() {
        @Override
        public void onItemClick(int position) {
            Bundle bundle=new Bundle();
            bundle.putInt("libType", type.getType());
            bundle.putInt("courseId", dataBeanList.get(position).getCourseId());
            bundle.putString("title", dataBeanList.get(position).getTitle());
            ActivitySwitchUtil.openNewActivity(PaperActivity.this,DoExerciseActivity.class,"bundle",bundle,false);
        }
    };


}
