/*
 * Shows an expandable list of lesson sections with their child entries, plus three contact
 * buttons. init first fills groupList and childList with entities, then passes both lists to
 * MyClassExAdapter with one layout for group rows and one for child rows. No presenter is created,
 * since initPresenter returns null.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.adapter.MyClassExAdapter;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.entity.LessonPartChildEntity;
import com.zenbeno.honghong.edu.entity.LessonPartEntity;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.utils.rxtool.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表
 */
public class LessonListFragment extends CBaseMvpFragment {

    /**
     * 联系qq
     */
    @BindView(R.id.tvContactQQ)
    TextView tvContactQQ;
    /**
     * 联系收藏
     */
    @BindView(R.id.tvContactCollection)
    TextView tvContactCollection;
    /**
     * 联系提醒
     */
    @BindView(R.id.tvContactAlert)
    TextView tvContactAlert;
    /**
     * 列表
     */
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    /**
     * groupList and childList run in parallel: childList.get(i) holds the children of group i, and
     * the adapter reads them in that pairing.
     */
    private List<LessonPartEntity> groupList;
    /**
     * Its elements are raw Lists; each one holds LessonPartChildEntity objects.
     */
    private List<List> childList;
    private MyClassExAdapter adapter;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getViewId() {
        return R.layout.fra_my_class_lesson_part;
    }

    @Override
    protected void init() {
        // initData must run before the adapter is built, because the adapter is given the lists
        // that initData creates.
        initData();
        expandableListView.setGroupIndicator(null);//去掉系统自带的展开图标
        expandableListView.setDivider(null);//去掉系统自带的分割线
        adapter = new MyClassExAdapter(getContext(), R.layout.item_lesson_part, R.layout.item_lesson_part_child, groupList, childList);
        expandableListView.setAdapter(adapter);
    }

    private void initData() {
        groupList = new ArrayList<>();
        childList = new ArrayList<>();
        // Builds 10 empty sections with 5 empty children each, so 50 child rows in all.
        for (int i = 0; i < 10; i++) {
            groupList.add(new LessonPartEntity());
            List<LessonPartChildEntity> list = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                list.add(new LessonPartChildEntity());
            }
            childList.add(list);
        }

    }

    @OnClick({R.id.tvContactQQ, R.id.tvContactCollection, R.id.tvContactAlert})
    public void onViewClicked(View view) {
        // The collection and alert buttons each show a toast with their label and do nothing else.
        switch (view.getId()) {
            case R.id.tvContactQQ:
                break;
            case R.id.tvContactCollection:
                RxToast.normal("收藏");
                break;
            case R.id.tvContactAlert:
                RxToast.normal("提醒");
                break;
            default:
                break;
        }
    }
}
