/*
 * Shows a course's chapters and lessons as a fully expanded two-level list, and opens whichever
 * lesson is tapped. init registers with EventBus and asks the presenter for chapters. The answer
 * arrives in onChapterLessonResult, which rebuilds the parallel groupList and childList through
 * initData and then sets up a new adapter. A tapped child is checked in a fixed order: a locked
 * lesson opens the class picker, and the wifi-only setting while off wifi opens a dialog.
 * Otherwise exercises open DoExerciseActivity, and other lessons record progress before opening a
 * file viewer or the host's player. A ClassPayStateEvent refetches the chapters, which rebuilds
 * everything.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.adapter.HotClassExAdapter;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.bean.home.ClassPayStateEvent;
import com.zenbeno.honghong.edu.bean.home.CourseInfoBean;
import com.zenbeno.honghong.edu.bean.home.VideoPathBean;
import com.zenbeno.honghong.edu.bean.lesson.ChapterLessonBean;
import com.zenbeno.honghong.edu.entity.HotClassEntity;
import com.zenbeno.honghong.edu.entity.LessonPartChildEntity;
import com.zenbeno.honghong.edu.entity.LessonPartEntity;
import com.zenbeno.honghong.edu.mvp.account.view.SettingActivity;
import com.zenbeno.honghong.edu.mvp.home.contract.HotClassChapterContract;
import com.zenbeno.honghong.edu.mvp.home.holder.SeleClassVH;
import com.zenbeno.honghong.edu.mvp.home.model.HotClassChapterModel;
import com.zenbeno.honghong.edu.mvp.home.presenter.HotClassChapterPresenter;
import com.zenbeno.honghong.edu.mvp.library.view.DoExerciseActivity;
import com.zenbeno.honghong.edu.widget.style.TwoConfirmStyle;
import com.zenbeno.honghong.edu.constant.SharePreferenceConst;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;
import com.zenbeno.libs.utils.GsonUtil;
import com.zenbeno.libs.utils.NetworkUtil;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;
import com.zenbeno.libs.widget.dialog.HDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view side of HotClassChapterContract, so the presenter from initPresenter
 * delivers chapter results back through onChapterLessonResult.
 */
public class HotClassChapterFragment extends CBaseMvpFragment<HotClassChapterPresenter> implements HotClassChapterContract.View {
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;

    /**
     * groupList and childList stay index-aligned: childList.get(i) holds the LessonPartChildEntity
     * rows shown under groupList.get(i).
     */
    private List<LessonPartEntity> groupList = new ArrayList<>();
    private List<List> childList = new ArrayList<>();

    private HotClassExAdapter adapter;


    private BottomSheetDialog mBottomSheetDialog;
    private HotClassEntity mClassBean;
    /**
     * Cleared by the first child built while the entity's chapterId is nonzero, and never set back
     * to true, so a refetch after a payment event does not open a lesson again.
     */
    private boolean isFirst = true;

    /**
     * The id is used both as the chapter request key and as the exercise courseId; the bean is
     * read back in init and supplies the chapterId and class list.
     */
    public static HotClassChapterFragment newInstance(int id, HotClassEntity bean) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putSerializable("bean", bean);
        HotClassChapterFragment fragment = new HotClassChapterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected HotClassChapterPresenter initPresenter() {
        return new HotClassChapterPresenter(this, new HotClassChapterModel(this));
    }

    @Override
    protected int getViewId() {
        return R.layout.fra_hot_class_chapter;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // A missing "id" argument falls back to -1. mClassBean is assigned right after, and
        // initData and the tap handler read it later.
        presenter.getChapter(getArguments().getInt("id", -1), 1);
        mClassBean = (HotClassEntity) getArguments().getSerializable("bean");
    }

    /**
     * Turns the flat row list into groups and children by order. For example, rows with
     * chapterType [0 A, 1 x, 3 y, 0 B, 4 z] give groups [A, B] and children [[x, y], [z]]. Rows
     * that come before the first chapterType 0 row are dropped, because childListitem is still
     * null for them.
     */
    private void initData(List<ChapterLessonBean.DataBean> data) {
        List childListitem = null;
        for (int i = 0; i < data.size(); i++) {
            // A chapterType of 0 marks a group header, and every other value is a lesson under the
            // most recent header.
            if (data.get(i).getChapterType() == 0) {
                // The previous group's children are pushed before a new list starts, which keeps
                // childList aligned with groupList. A header with no lessons still gets an empty
                // list.
                if (childListitem != null) {
                    childList.add(childListitem);
                }
                LessonPartEntity first = new LessonPartEntity();
                childListitem = new ArrayList();
                first.setTitle(data.get(i).getTitle());
                first.setId(data.get(i).getId());
                groupList.add(first);
            } else {
                if (childListitem != null) {
                    LessonPartChildEntity second = new LessonPartChildEntity();
                    // The child's id is the row's resourceId, while chapterId keeps the row's own
                    // id; FileDisplayActivity receives both.
                    second.setId(data.get(i).getResourceId());
                    second.setTitle(data.get(i).getTitle());
                    second.setFileType(data.get(i).getType());
                    second.setShowAble(data.get(i).getShowAble());
                    second.setChapterId(data.get(i).getId());
                    Log.d("wdy", "index: " + i + "-----------------ShowAble: " + data.get(i).getShowAble());
                    // Types 1 and 2 use convertPath directly as the document URL.
                    if (data.get(i).getType() == 1 || data.get(i).getType() == 2) {
                        second.setUrl(data.get(i).getConvertPath());
                        Log.d("wdy", "index: " + i + "-----------------url: " + data.get(i).getConvertPath());
                    } else if (data.get(i).getType() == 3) {
                        try {
                            String convertPath = data.get(i).getConvertPath();
                            if (!TextUtils.isEmpty(convertPath) && !convertPath.equals("null")) {
                                VideoPathBean videoPathBean = GsonUtil.fromJson(convertPath, VideoPathBean.class);
                                second.setVideoPathBean(videoPathBean);
                            }
                        } catch (JsonIOException e) {
                            e.printStackTrace();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        second.setUrl(data.get(i).getPath());
                    } else if (data.get(i).getType() == 4) {
                        second.setDifficulty(data.get(i).getDifficulty() + "");
                        second.setLibType(data.get(i).getLibType());
                    }
                    childListitem.add(second);

                    // When the entity carries a nonzero chapterId, the first lesson in list order
                    // is opened once, during the build. Its position relative to chapterId is not
                    // checked. A lesson that a tap would not open (locked, or wifi only while off
                    // wifi) is not opened by itself either.
                    if (mClassBean.getChapterId() != 0 && isFirst) {
                        isFirst = false;
                        // The child was already added to childListitem, so continue only skips the
                        // automatic opening and the list is still built in full.
                        if (second.getShowAble() == 1 || (SharePrefUtil.getBoolean(SharePreferenceConst.LOAD_WITH_WIFI_ONLY, false) && !NetworkUtil.isWifiConnected(getActivity()))) {
                            continue;
                        }
                        if (second.getFileType() == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("libType", second.getLibType());
                            bundle.putInt("courseId", getArguments().getInt("id", -1));
                            bundle.putString("difficulty", second.getDifficulty());
                            bundle.putString("title", second.getTitle());
                            ActivitySwitchUtil.openNewActivity(getActivity(), DoExerciseActivity.class, "bundle", bundle, false);
                        } else {
                            // Progress is saved using the row id as text before the lesson opens.
                            presenter.saveProgress(second.getChapterId() + "", "");

                            //可以播放
                            String path = second.getUrl();
                            if (!TextUtils.isEmpty(path)) {
                                // Types 1 and 2 open in FileDisplayActivity. Any other type, in
                                // practice type 3 video, goes to the host activity, which must be
                                // a HotClassActivity for the cast to succeed.
                                if (second.getFileType() == 1 || second.getFileType() == 2) {
                                    FileDisplayActivity.Companion.show(getActivity(), path, second.getChapterId(), second.getId());
                                } else {
                                    String urlString = second.getUrl();
                                    ((HotClassActivity) getActivity()).showType(urlString, second.getVideoPathBean());
                                }
                            }
                        }
                    }
                }
            }
        }
        if (childListitem != null) {
            childList.add(childListitem);
        }
    }

    /**
     * An empty or null result returns before anything is touched, so the list and adapter shown
     * before stay as they were.
     */
    @Override
    public void onChapterLessonResult(ChapterLessonBean bean) {
        if (bean.getData() == null || bean.getData().isEmpty()) {
            return;
        }
        // Fresh lists are made so that a refetch does not append to the old groups; a new adapter
        // is built over them below.
        groupList = new ArrayList<>();
        childList = new ArrayList<>();

        initData(bean.getData());


        expandableListView.setGroupIndicator(null);
        expandableListView.setDivider(null);

        adapter = new HotClassExAdapter(
                getContext(),
                R.layout.item_lesson_part,
                R.layout.item_hot_class_part_child,
                groupList,
                childList);
        expandableListView.setAdapter(adapter);

        // Right after setAdapter every group is collapsed, so the item count equals the number of
        // groups, and each one gets expanded.
        int groupCount = expandableListView.getCount();
        for (int i = 0; i < groupCount; i++) {
            expandableListView.expandGroup(i);
        }

        // The same checks and branches as the automatic opening in initData, in the same order.
        // Here, though, a locked lesson or the wifi restriction shows a prompt instead of being
        // silently skipped.
        adapter.setOnChildListener(new HotClassExAdapter.OnChildListener() {
            @Override
            public void onChiListener(LessonPartChildEntity second) {
                // A showAble of 1 marks a lesson that needs a class to be joined, so the class
                // picker built from the entity's classes is shown.
                if (second.getShowAble() == 1) {
                    //需要报班权限
                    showSeleClass(mClassBean.getClasses());
                    return;
                }
                // The wifi-only preference defaults to false when unset, so this check only
                // applies once the user has turned it on.
                if (SharePrefUtil.getBoolean(SharePreferenceConst.LOAD_WITH_WIFI_ONLY, false) && !NetworkUtil.isWifiConnected(getActivity())) {

                    //仅wifi
                    showWifiSetDialog();
                    return;
                }

                if (second.getFileType() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("libType", second.getLibType());
                    bundle.putInt("courseId", getArguments().getInt("id", -1));
                    bundle.putString("difficulty", second.getDifficulty());
                    bundle.putString("title", second.getTitle());
                    ActivitySwitchUtil.openNewActivity(getActivity(), DoExerciseActivity.class, "bundle", bundle, false);
                } else {
                    presenter.saveProgress(second.getChapterId() + "", "");
                    //可以播放
                    String path = second.getUrl();
                    if (!TextUtils.isEmpty(path)) {
                        if (second.getFileType() == 1 || second.getFileType() == 2) {
                            FileDisplayActivity.Companion.show(getActivity(), path, second.getChapterId(), second.getId());
                        } else {
                            String urlString = second.getUrl();
                            ((HotClassActivity) getActivity()).showType(urlString, second.getVideoPathBean());
                        }
                    }
                }
            }
        });
    }

    /**
     * Two-button prompt; confirming opens SettingActivity so the wifi-only preference can be
     * changed.
     */
    public void showWifiSetDialog() {
        HDialog dialog = new HDialog(getActivity());
        TwoConfirmStyle style = new TwoConfirmStyle();
        dialog.setStyle(style);
        style.setContent("您设置了仅在wifi下观看");
        style.setCancel("取消");
        style.setConfirm("去设置");
        style.setTitle(getString(R.string.hint), Color.parseColor("#353535"));
        style.setOnConfirmListenr(new TwoConfirmStyle.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ActivitySwitchUtil.openNewActivity(getActivity(), SettingActivity.class);
            }
        });
        dialog.show();
    }

    /**
     * Lists the course's classes in a bottom sheet. Tapping a row opens ClassIntroduceActivity
     * with that class's id and dismisses the sheet. Each call replaces mBottomSheetDialog with a
     * new sheet.
     */
    public void showSeleClass(final List<CourseInfoBean.DataBean.ClassesBean> classes) {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.layout_sele_class, null);
        TextView titleTv = inflate.findViewById(R.id.titleTv);
        RecyclerView rv = inflate.findViewById(R.id.rv);
        HRAdapter adapter = new HRAdapter() {

            @Override
            public HRViewHolder getHolder(ViewGroup parent) {
                return new SeleClassVH(getActivity(), parent, new HRListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        // position indexes into the same classes list that was handed to addMore,
                        // so rows and ids line up.
                        bundle.putInt("id", classes.get(position).getClassId());
                        ActivitySwitchUtil.openNewActivity(getActivity(), ClassIntroduceActivity.class, "bundle", bundle, false);
                        if (mBottomSheetDialog != null) {
                            mBottomSheetDialog.dismiss();
                        }
                    }
                });
            }
        };
        adapter.addMore(classes);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);

        mBottomSheetDialog = new BottomSheetDialog(getActivity());
        mBottomSheetDialog.setContentView(inflate);
        mBottomSheetDialog.show();
    }

    /**
     * Delivered on the main thread. Any non-null payment event reloads the chapters with the same
     * arguments as init, which rebuilds the lists and adapter from scratch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxpayEvent(ClassPayStateEvent event) {
        if (event != null) {
            presenter.getChapter(getArguments().getInt("id", -1), 1);
        }
    }

    /**
     * Unregisters from EventBus, pairing with the register call in init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
