/*
 * Shows one campus news article and lets the user comment on it. initialize reads the article id
 * from the "bundle" extra, asks CampusNewsPresenter for the detail, and wires the send button to
 * post the comment text for the same id. The presenter answers through onDetailResult and
 * onCommentResult.
 */
package com.zenbeno.honghong.edu.mvp.home.view;

import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpActivity;
import com.zenbeno.honghong.edu.bean.home.ArticleDetailBean;
import com.zenbeno.honghong.edu.mvp.home.contract.CampusNewsContract;
import com.zenbeno.honghong.edu.mvp.home.model.CampusNewsModel;
import com.zenbeno.honghong.edu.mvp.home.presenter.CampusNewsPresenter;
import com.zenbeno.libs.utils.rxtool.RxToast;

/**
 * 校园新闻详情，可发表评论
 */
public class CampusNewsActivity extends CBaseMvpActivity<CampusNewsPresenter> implements CampusNewsContract.View {
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvContent;
    private EditText edComment;
    /**
     * Article id from the launching intent, shared by the detail request and every comment post.
     */
    private int mId;

    @Override
    protected CampusNewsPresenter initPresenter() {
        return new CampusNewsPresenter(this, new CampusNewsModel(this));
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_campus_news;
    }

    @Override
    public String setMainTitle() {
        return getString(R.string.campus_news);
    }

    @Override
    public void initialize() {
        tvTitle = findViewById(R.id.tvTitle);
        tvTime = findViewById(R.id.tvTime);
        tvContent = findViewById(R.id.tvContent);
        edComment = findViewById(R.id.edComment);
        findViewById(R.id.tvSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mId is read at click time, after initialize has set it.
                presenter.postComment(mId, edComment.getText().toString());
            }
        });
        // Starting the activity without the "bundle" extra throws a NullPointerException here. A
        // bundle without an "id" key yields 0.
        mId = getIntent().getBundleExtra("bundle").getInt("id");
        presenter.getDetail(mId);
    }

    @Override
    public void onDetailResult(ArticleDetailBean detail) {
        ArticleDetailBean.DataBean data = detail.getData();
        tvTitle.setText(data.getTitle());
        tvTime.setText(data.getCreated_time());
        // Appending "" turns a null content into the text "null" instead of passing null to
        // Html.fromHtml.
        tvContent.setText(Html.fromHtml(data.getContent() + ""));
    }

    @Override
    public void onCommentResult() {
        RxToast.normal("评论成功");
        // The input is cleared only after the server confirms, so a failed post keeps the typed
        // text.
        edComment.setText("");
    }
}
