/*
 * Shows a titled student-comment screen as a RecyclerView inside a SmartRefreshLayout, with the
 * presenter built from a StudentCommentModel. initialize sets up a layout manager that cannot
 * scroll vertically and an adapter that creates a CommentVH for each row and a NoMoreVH as the
 * footer. It then adds three empty strings to a local list and turns the footer on.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.mvp.home.contract.StudentCommentContract;
import com.zenbeno.honghong.edu.mvp.home.holder.CommentVH;
import com.zenbeno.honghong.edu.mvp.home.holder.NoMoreVH;
import com.zenbeno.honghong.edu.mvp.home.model.StudentCommentModel;
import com.zenbeno.honghong.edu.mvp.home.presenter.StudentCommentPresenter;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class StudentCommentActivity extends CBaseMvpActivity<StudentCommentPresenter> implements StudentCommentContract.View {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HRAdapter adapter;
    private LinearLayoutManager manager;
    private List<Object> list = new ArrayList<>();

    @Override
    protected StudentCommentPresenter initPresenter() {
        return new StudentCommentPresenter(this, new StudentCommentModel(this));
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_comment;
    }

    @Override
    public String setMainTitle() {
        return getString(R.string.student_comment);
    }

    @Override
    public void initialize() {
        // Returning false stops this list from scrolling vertically by itself.
        manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                // CommentVH is built with null as its first and last arguments, and only this
                // activity and the parent are given.
                return new CommentVH(null, StudentCommentActivity.this, parent, null);
            }

            @Override
            protected HRViewHolder setFooterHolder(ViewGroup parent) {
                return new NoMoreVH(StudentCommentActivity.this, parent);
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < 3; i++) {
            list.add("");
        }
        // The footer is switched on during initialize, before any comment data is requested.
        adapter.showFooterViewHolder(true);
    }
}
