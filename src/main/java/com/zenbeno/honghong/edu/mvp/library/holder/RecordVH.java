/*
 * Shows one exam record as a collapsible row. The header shows the date, title and time. The
 * container holds the question counts, the time spent as 时/分/秒, and the score. Tapping the title
 * toggles the container and swaps the arrow drawable. Tapping the detail view reports the row's
 * adapter position to the HRListener. Each bind resets the row to collapsed.
 */
package com.zenbeno.honghong.edu.mvp.library.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.ExamRecordBean;
import com.zenbeno.libs.base.view.recyclerview.HRListener;
import com.zenbeno.libs.base.view.recyclerview.HRViewHolder;

public class RecordVH extends HRViewHolder<ExamRecordBean.DataBean.ListBean> {
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.updateTimeTv)
    TextView updateTimeTv;
    @BindView(R.id.tvScore)
    TextView tvScore;
    @BindView(R.id.tvDetail)
    TextView tvDetail;
    @BindView(R.id.rlContainer)
    RelativeLayout rlContainer;

    /**
     * The drawable held in checked (icon_expansion) marks the expanded state. The drawable held in
     * uncheck (icon_pack_up) marks the collapsed state. Both are reloaded on every bind.
     */
    private Drawable checked ;
    private Drawable uncheck ;

    public RecordVH(Context context, ViewGroup parent, HRListener HRListener) {
        super(context, parent, R.layout.item_library_exam_record, HRListener);

    }

    @Override
    public void bindData(ExamRecordBean.DataBean.ListBean listBean, int position, int partType) {
        // Collapsing on every bind keeps a recycled row from showing the expanded state left over
        // from a previous record.
        rlContainer.setVisibility(View.GONE);
        checked = getContext().getResources().getDrawable(R.drawable.icon_expansion);
        uncheck =  getContext().getResources().getDrawable(R.drawable.icon_pack_up);


        // setCompoundDrawables draws with the bounds already set on the drawable, so the bounds
        // are set from each drawable's minimum size. Without this the icon would not show at its
        // proper size.
        checked .setBounds(0,0,checked.getMinimumWidth(),checked.getMinimumHeight());
        uncheck .setBounds(0,0,uncheck.getMinimumWidth(),uncheck.getMinimumHeight());
        tvTitle.setCompoundDrawables(null,null,uncheck,null);

        // createdTime is expected as date and time separated by a space. The first part goes to
        // tvDate and the second part goes to updateTimeTv.
        String split[] = listBean.getCreatedTime().split(" ");
        tvDate.setText(split[0]);
        tvTitle.setText(listBean.getTitle());
        updateTimeTv.setText(split[1]);
        // doTime is converted to a Long of seconds and then formatted, for example 3725 becomes
        // 01时02分05秒.
        tvTime.setText("做题时长："+ formatLongToTimeStr(Long.valueOf(listBean.getDoTime())));
        // With all 10, done 7 and undo 3 this reads 共10题：已做7题，未做3题. The three counts are shown as
        // given and are not checked against each other.
        tvCount.setText("共" + listBean.getAll() + "题：已做" + listBean.getDone() + "题，未做" + listBean.getUndo() + "题");
        tvScore.setText("得分: " + listBean.getScore());

    }

    @OnClick({R.id.tvTitle, R.id.tvDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvTitle:
                // Flips the container between VISIBLE and GONE. The next line reads the new
                // visibility to pick the matching arrow.
                rlContainer.setVisibility(rlContainer.getVisibility()== View.VISIBLE?View.GONE:View.VISIBLE);
                tvTitle.setCompoundDrawables(null,null,rlContainer.getVisibility()== View.VISIBLE?checked:uncheck,null);

                break;
            case R.id.tvDetail:
                // Uses getAdapterPosition at click time instead of a captured position, so the
                // callback gets the row's current index in the adapter.
                getHRListener().onItemClick(getAdapterPosition());
                break;
        }
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds, each padded to at least two
     * digits. For example, 3725 gives minute 62 and second 5, then hour 1 and minute 2, so the
     * result is 01时02分05秒.
     */
    public  String formatLongToTimeStr(Long seconds) {
        int hour = 0;
        int minute = 0;
        int second = seconds.intValue();
        if (second >= 60) {
            minute = second / 60;
            second = second % 60;
        }
        // Hours are never reduced further, so 360000 seconds gives hour 100 and prints as
        // 100时00分00秒.
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        String hourStr = (hour < 10) ? "0" + hour : "" + hour;
        String minuteStr = (minute < 10) ? "0" + minute : "" + minute;
        String secondStr = (second < 10) ? "0" + second : "" + second;

        return hourStr + "时" + minuteStr + "分" + secondStr + "秒";
    }
}
