/*
 * Shows a class introduction page with a score, a description, a comment area and buttons to see
 * more comments or post one. init inflates two comment rows into llCommentGroup. tvMoreComment
 * opens StudentCommentActivity, and tvSend shows an HDialog styled by CommentStyle, whose confirm
 * listener receives the typed content and a score. No presenter is created.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragment;
import com.zenbeno.honghong.edu.widget.style.CommentStyle;
import com.zenbeno.libs.base.mvp.BasePresenter;
import com.zenbeno.libs.utils.scalable.ActivitySwitchUtil;
import com.zenbeno.libs.widget.dialog.HDialog;

/**
 * 班级介绍
 */
public class MyClassDescFragment extends CBaseMvpFragment {

    /**
     * 评分
     */
    @BindView(R.id.tvScore)
    TextView tvScore;
    /**
     * 班级简介
     */
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    /**
     * 更多评论
     */
    @BindView(R.id.tvMoreComment)
    TextView tvMoreComment;
    /**
     * 班级名称
     */
    @BindView(R.id.tvLessonName)
    TextView tvLessonName;
    /**
     * 评论
     */
    @BindView(R.id.llCommentGroup)
    LinearLayout llCommentGroup;

    /**
     * 星
     */
    @BindView(R.id.star)
    RatingBar star;
    /**
     * 发表评论
     */
    @BindView(R.id.tvSend)
    TextView tvSend;
    /**
     * 学习
     */
    @BindView(R.id.tvStudy)
    TextView tvStudy;

    @OnClick({R.id.tvMoreComment, R.id.tvSend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvMoreComment:
                ActivitySwitchUtil.openNewActivity(getActivity(), StudentCommentActivity.class);
                break;
            case R.id.tvSend:
                HDialog dialog = new HDialog(getActivity());
                CommentStyle style = new CommentStyle();
                dialog.setStyle(style);
                // The listener is set on the style object that was already given to the dialog, so
                // the dialog shown below uses it.
                style.setOnConfirmListenr(new CommentStyle.OnConfirmListener() {
                    @Override
                    public void onConfirm(String content, int score) {

                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getViewId() {
        return R.layout.fra_my_class_desc;
    }

    @Override
    protected void init() {
        for (int i = 0; i < 2; i++) {
            // With a null root, the row's own layout_ attributes are not applied; addView gives it
            // llCommentGroup's default layout params.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_my_class_comment, null, false);
            // Index 0 puts each new row first, ahead of any children llCommentGroup already has.
            llCommentGroup.addView(view, 0);
        }
    }
}
