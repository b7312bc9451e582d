/*
 * Shows the question-bank home screen: a fixed two-column grid of six practice categories, plus
 * three icons for errors, collections and exam records. init sets up the grid, fills list through
 * generateData and hands it to the adapter. A grid tap maps its position to a PaperActivity.Type
 * and opens PaperActivity with that type in a Bundle. The icons open LibraryTopActivity with a
 * type or ExamRecordActivity. The fragment has no presenter and loads no remote data.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.adapter.SpacesItemDecoration;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.entity.LibraryPracticeEntity;
import com.zenbeno.honghong.edu.mvp.library.holder.LibraryPracticeVH;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库
 */

public class LibraryFragment extends CBaseMvpFragment {

    @BindView(R.id.ivError)
    ImageView ivError;
    @BindView(R.id.ivCollect)
    ImageView ivCollect;
    @BindView(R.id.ivRecord)
    ImageView ivRecord;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HRAdapter adapter;

    /**
     * Declared as LinearLayoutManager, but init assigns a GridLayoutManager to it.
     */
    private LinearLayoutManager manager;

    /**
     * Filled once by generateData. Its order must match the position switch in listener.
     */
    private List<LibraryPracticeEntity> list = new ArrayList<>();

    private HRListener listener = new HRListener() {
        @Override
        public void onItemClick(int position) {
            Bundle bundle = new Bundle();
            // Position i is the i-th entry built in generateData, so 0 gives AI and 5 gives
            // RECITE. Any other position adds no type, and PaperActivity still opens with an empty
            // Bundle.
            switch (position) {
                case 0:
                    bundle.putSerializable("type", PaperActivity.Type.AI);
                    break;
                case 1:
                    bundle.putSerializable("type", PaperActivity.Type.REAL);
                    break;
                case 2:
                    bundle.putSerializable("type", PaperActivity.Type.DISCUSS);
                    break;
                case 3:
                    bundle.putSerializable("type", PaperActivity.Type.SIMULATION);
                    break;
                case 4:
                    bundle.putSerializable("type", PaperActivity.Type.ERROR);
                    break;
                case 5:
                    bundle.putSerializable("type", PaperActivity.Type.RECITE);
                    break;
            }

            ActivitySwitchUtil.openNewActivity(getActivity(), PaperActivity.class, "bundle", bundle, false);
        }
    };

    @Override
    protected int getViewId() {
        return R.layout.fra_library;
    }

    @Override
    protected void init() {
        // The grid has two columns. Vertical scrolling is turned off, so the RecyclerView does not
        // scroll its own content.
        manager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        adapter = new HRAdapter() {
            @Override
            public HRViewHolder getHolder(ViewGroup viewGroup) {
                return new LibraryPracticeVH(getActivity(), viewGroup, listener);
            }
        };
        recyclerView.setLayoutManager(manager);
        // Adds spacing between grid cells.
        recyclerView.addItemDecoration(new SpacesItemDecoration(getActivity()));
        recyclerView.setAdapter(adapter);

        // generateData must run before addMore because it fills list. Its clear() stops a repeated
        // init from doubling the entries.
        generateData();

        adapter.addMore(list);
    }

    @Override
    protected BasePresenter initPresenter() {
        // A null presenter, because this fragment makes no requests of its own.
        return null;
    }

    /**
     * Errors and collections share LibraryTopActivity and differ only by the Type in the Bundle.
     * Records open ExamRecordActivity with no extras.
     */
    @OnClick({R.id.ivError, R.id.ivCollect, R.id.ivRecord})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ivError:
                bundle.putSerializable("type", LibraryTopActivity.Type.TYPE_ERROR);
                ActivitySwitchUtil.openNewActivity(getActivity(), LibraryTopActivity.class, "bundle", bundle, false);
                break;
            case R.id.ivCollect:
                bundle.putSerializable("type", LibraryTopActivity.Type.TYPE_COLLECTION);
                ActivitySwitchUtil.openNewActivity(getActivity(), LibraryTopActivity.class, "bundle", bundle, false);
                break;
            case R.id.ivRecord:
                ActivitySwitchUtil.openNewActivity(getActivity(), ExamRecordActivity.class);
                break;
        }
    }

    private void generateData() {
        list.clear();
        // imgSrcs and titles are parallel arrays of six. The loop is bounded by titles.length, so
        // imgSrcs must be at least that long.
        int[] imgSrcs = new int[]{R.drawable.img_category, R.drawable.img_category02, R.drawable.img_category03,
                R.drawable.img_category04, R.drawable.img_category05,R.drawable.img_category06};
        String[] titles = new String[]{"智能做题", "真题练习", "论述题自测", "模考冲刺", "错题练习","背题模式"};
        for (int i = 0; i < titles.length; i++) {
            LibraryPracticeEntity entity = new LibraryPracticeEntity();
            // Every entity gets id 0, since taps are told apart by position, not by id.
            entity.setId(0);
            entity.setImgSrc(imgSrcs[i]);
            entity.setTitle(titles[i]);
            list.add(entity);
        }
    }
}
