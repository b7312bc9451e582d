/*
 * Renders one question in the course Q&A list: a styled header naming the asker, the course title
 * and an optional addressee, followed by the content, the time and a nested list of replies. Each
 * reply row is an AskVH that receives this question's id. Taps on a reply and on the question both
 * reach HotCommentFragment.showPopup, with 3 as the third argument for a reply and 2 for the
 * question. A tap on the question passes an empty first argument and no prefilled bean.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.CouresAskListBean;
import com.zenbeno.honghong.edu.mvp.home.view.HotCommentFragment;
import com.zenbeno.libs.base.view.recyclerview.HRAdapter;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

import java.util.List;

public class CommentVH extends HRViewHolder<CouresAskListBean.DataBean.ListBean> {
    private final Context mContext;
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    @BindView(R.id.tvContent)
    TextView mTvContent;
    @BindView(R.id.tvTime)
    TextView mTvTime;
    @BindView(R.id.answerRv)
    RecyclerView mAnswerRv;
    @BindView(R.id.answerCv)
    LinearLayout mAnswerCv;

    private final HotCommentFragment mFragment;

    public CommentVH(HotCommentFragment fragment, Context context, ViewGroup parent, HRListener listener) {
        super(context, parent, R.layout.item_my_class_comment, listener);
        mContext = context;
        mFragment = fragment;
    }

    @Override
    public void bindData(final CouresAskListBean.DataBean.ListBean item, int position, int dataSize) {
        // Replaced on every bind because the closure captures the current item.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFragment != null)
                    mFragment.showPopup("", item.getId() + "", 2, null);
            }
        });
        // Lets the no-op ClickableSpans on the asker name and the title take touches.
        mTitleTv.setMovementMethod(LinkMovementMethod.getInstance());
        // Role 3 adds the suffix "老师", as in AskVH.
        String askerName = item.getFName() + (item.getFRole() == 3 ? "老师" : "");
        String title = "《" + item.getTitle() + "》";
        SpannableStringBuilder t1 = new SpannableStringBuilder(askerName);
        // Not calling super drops the underline and the link color; the ForegroundColorSpan below
        // supplies the color.
        ClickableSpan clickableSpanT1 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        };
        t1.setSpan(clickableSpanT1, 0, askerName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        t1.setSpan(new ForegroundColorSpan(Color.parseColor("#ff006ac1")), 0, askerName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableStringBuilder t2 = new SpannableStringBuilder(title);
        ClickableSpan clickableSpanT2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        };
        t2.setSpan(clickableSpanT2, 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        t2.setSpan(new ForegroundColorSpan(Color.parseColor("#ff006ac1")), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // The header starts as "<asker>在《<title>》", and only the two inserted pieces carry spans.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(t1);
        ssb.append("在");
        ssb.append(t2);

        // An empty id or the text "null" means no addressee, giving "X在《T》提问: ". Otherwise the
        // addressee is appended: TName "Y" gives "X在《T》提问Y:".
        if (TextUtils.isEmpty(item.getTId()) || item.getTId().equals("null")) {
            ssb.append("提问: ");
            mTitleTv.setText(ssb);
        } else {
            String addresseeText = "提问" + item.getTName() + (item.getTRole() == 3 ? "老师" : "") + ":";
            ssb.append(addresseeText);
            mTitleTv.setText(ssb);
        }

        mTvContent.setText(item.getContent());
        mTvTime.setText(item.getCreatedTime());
        // The reply block is hidden for a null or empty list, so a recycled holder does not keep
        // an earlier question's replies.
        if (item.getReply() != null && !item.getReply().isEmpty()) {//是否有回复
            final List<CouresAskListBean.DataBean.ListBean.ReplyBean> dataList = item.getReply();
            mAnswerCv.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on every bind, so the nested list holds
            // only this item's replies.
            mAnswerRv.setLayoutManager(new LinearLayoutManager(mContext));
            HRAdapter<CouresAskListBean.DataBean.ListBean.ReplyBean> adapter = new HRAdapter<CouresAskListBean.DataBean.ListBean.ReplyBean>() {
                @Override
                public HRViewHolder getHolder(ViewGroup parent) {
                    // Reply rows get a null listener; their taps go through AskVH's own click
                    // listener to the fragment.
                    return new AskVH(item.getId() + "", mFragment, mContext, parent, null);
                }
            };
            adapter.addMore(dataList);
            mAnswerRv.setAdapter(adapter);
        } else {
            mAnswerCv.setVisibility(View.GONE);
        }
    }

}
