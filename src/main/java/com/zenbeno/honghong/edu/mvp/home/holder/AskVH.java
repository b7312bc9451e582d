/*
 * Renders one reply under a question as a single line of styled text, and turns a tap on that line
 * into a reply popup. CommentVH creates one per reply and passes in the question id, which is kept
 * in mId. On a tap, that id goes to HotCommentFragment.showPopup together with a prefilled
 * ReplyBean describing the new reply. Names in the text get a no-op clickable span plus a color
 * span, and the TextView is given LinkMovementMethod so those spans take touches.
 */
package com.zenbeno.honghong.edu.mvp.home.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.CouresAskListBean;
import com.zenbeno.honghong.edu.bean.main.VerifyUserBean;
import com.zenbeno.honghong.edu.mvp.home.view.HotCommentFragment;
import com.zenbeno.honghong.edu.utils.Utils;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AskVH extends HRViewHolder<CouresAskListBean.DataBean.ListBean.ReplyBean> {
    private final Context mContext;
    @BindView(R.id.titleTv)
    TextView mTitleTv;
    private final HotCommentFragment mFragment;
    /**
     * Id of the question this reply belongs to, passed as the second showPopup argument.
     */
    private final String mId;

    public AskVH(String id, HotCommentFragment fragment, Context context, ViewGroup parent, HRListener listener) {
        super(context, parent, R.layout.item_my_ask_comment, listener);
        this.mContext = context;
        this.mFragment = fragment;
        mId = id;
    }

    @Override
    public void bindData(final CouresAskListBean.DataBean.ListBean.ReplyBean item, int position, int dataSize) {
        // Set again on every bind because holders are reused and the closure captures the current
        // item.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null when the login check yields no user data, and showPopup then receives
                // null.
                CouresAskListBean.DataBean.ListBean.ReplyBean bean = null;
                VerifyUserBean vb = Utils.ifLoginStateInvalid(mFragment.getActivity());
                if (vb != null && vb.getData() != null) {
                    // The draft reply goes from the current user (F fields) to the author of the
                    // tapped reply (T fields). For example, tapping a reply written by X yields
                    // TName "X" and FName set to the logged-in username.
                    bean = new CouresAskListBean.DataBean.ListBean.ReplyBean();
                    bean.setFId(vb.getData().getId());
                    bean.setFName(vb.getData().getUsername());
                    bean.setFRole(vb.getData().getRole());
                    bean.setTId(item.getFId() + "");
                    bean.setTName(item.getFName() + "");
                    bean.setTRole(item.getFRole());
                    // Time of the tap, formatted by getDateToString.
                    bean.setCreatedTime(getDateToString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm:ss"));
                }
                if (mFragment != null)
                    mFragment.showPopup(item.getFId() + "", mId + "", 3, bean);
            }
        });
        SpannableStringBuilder sb;
        // A reply with a target is drawn as "<from>回复<to>: <content>". The literal text "null"
        // counts as no target, the same as an empty id. Example: FName "X", TName "Y" and content
        // "ok" give "X回复Y: ok".
        if (!TextUtils.isEmpty(item.getTId()) && !item.getTId().equals("null")) {
            sb = new SpannableStringBuilder();
            //第一个回复人
            String content1 = item.getFName() + (item.getFRole() == 3 ? "老师" : "");
            SpannableStringBuilder first = new SpannableStringBuilder(content1);
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            };
            // Both spans cover the whole name; EXCLUSIVE_EXCLUSIVE keeps text appended next to it
            // unstyled.
            first.setSpan(clickableSpan1, 0, content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            first.setSpan(new ForegroundColorSpan(Color.parseColor("#ff006ac1")), 0, content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //第二个回复人
            String content2 = item.getTName() + (item.getTRole() == 3 ? "老师" : "") + ":";
            SpannableStringBuilder second = new SpannableStringBuilder(content2);
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            };
            second.setSpan(clickableSpan2, 0, content2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            second.setSpan(new ForegroundColorSpan(Color.parseColor("#ff006ac1")), 0, content2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            sb.append(first);
            sb.append("回复");
            sb.append(second);
            // The content follows a single space and sits outside any span.
            sb.append(" " + item.getContent());
        } else {
            // Without a target the line is "<from>: <content>", e.g. "X: ok", and the colon falls
            // inside the sender's span.
            sb = new SpannableStringBuilder();
            //第一个回复人
            String content1 = item.getFName() + (item.getFRole() == 3 ? "老师" : "") + ":";
            SpannableStringBuilder first = new SpannableStringBuilder(content1);
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            };
            first.setSpan(clickableSpan1, 0, content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            first.setSpan(new ForegroundColorSpan(Color.parseColor("#ff006ac1")), 0, content1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(first);
            sb.append(" " + item.getContent());
        }
        // Lets the ClickableSpans receive touches; the spans are in place once setText runs.
        mTitleTv.setMovementMethod(LinkMovementMethod.getInstance());
        mTitleTv.setText(sb);
    }
    /**
     * Formats an epoch-millisecond time with a new SimpleDateFormat in the default locale and time
     * zone. With the pattern used above, the result reads year-month-day hour:minute:second on a
     * 24-hour clock.
     */
    public String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

}
