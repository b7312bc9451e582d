/*
 * Lists the lessons of one class. newInstance stores the class id in the arguments, and init
 * builds the adapter and requests the chapters. onViewCreated attaches that adapter field to the
 * RecyclerView, so the field must already have been set by init. onChapterLessonResult appends
 * whatever the presenter returns.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.bean.home.ClassChapterBean;
import com.zenbeno.honghong.edu.mvp.home.holder.ClassChapterVH;
import com.zenbeno.honghong.edu.mvp.home.model.ClassChapterModel;
import com.zenbeno.honghong.edu.mvp.home.presenter.ClassChapterPresenter;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

/**
 * 班级的课程列表
 */
public class ClassChapterFragment extends CBaseMvpFragment<ClassChapterPresenter> {
    /**
     * Created in init and used by onViewCreated and onChapterLessonResult.
     */
    private HRAdapter adapter;

    public static ClassChapterFragment newInstance(int classId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", classId);
        ClassChapterFragment fragment = new ClassChapterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ClassChapterPresenter initPresenter() {
        return new ClassChapterPresenter(this, new ClassChapterModel(this));
    }

    @Override
    protected int getViewId() {
        return R.layout.fra_class_chapter;
    }

    @Override
    protected void init() {
        adapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                // Every row is a ClassChapterVH built with the host activity, and its third
                // argument is left null.
                return new ClassChapterVH(getActivity(), parent, null);
            }
        };
        // With newInstance the "id" key is always present. -1 only appears if arguments exist
        // without it, and it is still sent to the request.
        presenter.classChapter(getArguments().getInt("id", -1));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
    }

    public void onChapterLessonResult(ClassChapterBean bean) {
        if (bean.getData() != null) {
            // addMore appends, so a second result adds rows instead of replacing them. A response
            // with null data leaves the list as it is.
            adapter.addMore(bean.getData());
        }
    }
}
