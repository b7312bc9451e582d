/*
 * Shows one answer choice as an inflated row holding an item label and an answer text, with the
 * selected state kept by the FrameLayout itself. The five-argument constructor first runs the
 * plain constructor chain, which inflates the row. It then stores the edit flag, fills both texts
 * and applies the initial selected state.
 */
package com.zenbeno.honghong.edu.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenbeno.honghong.edu.R;

public class SingleAnswerSelectView extends FrameLayout {
    private TextView tvItemNumber;
    private TextView tvAnswer;
    /**
     * Defaults to true; read only in setTvAnswer, where it picks the label background.
     */
    private boolean editMode = true;

    public SingleAnswerSelectView(@NonNull Context context) {
        this(context, null);
    }

    public SingleAnswerSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SingleAnswerSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SingleAnswerSelectView(Context context, String itemNumber, String content) {
        this(context, itemNumber, content, false);
    }

    public SingleAnswerSelectView(Context context, String itemNumber, String content, boolean isSelected) {
        this(context, itemNumber, content, isSelected, true);
    }

    public SingleAnswerSelectView(Context context, String itemNumber, String content, boolean isSelected, boolean editMode) {
        this(context);
        // Must be assigned before setTvAnswer, which picks the background from it; the field
        // initializer already ran in the chained constructor, so this assignment wins.
        this.editMode = editMode;
        setTvAnswer(content);
        setTvItemNumber(itemNumber);
        this.setSelected(isSelected);
    }

    private void initView(Context context) {
        // Inflated with this as parent only so the row gets matching layout params, then added by
        // hand.
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer_select, this, false);
        tvAnswer = view.findViewById(R.id.tvAnswer);
        tvItemNumber = view.findViewById(R.id.tvItemNumber);
        this.addView(view);
    }

    public String getItemNumber() {
        // Trimmed, so a label set as " A " reads back as "A".
        return tvItemNumber.getText().toString().trim();
    }


    public void setTvItemNumber(String itemNumber) {
        tvItemNumber.setText(itemNumber);
    }

    public void setTvAnswer(String answer) {
        tvAnswer.setText(answer);
        // The label background changes only here, so it reflects editMode as it was at the last
        // answer update.
        tvItemNumber.setBackground(editMode ? getResources().getDrawable(R.drawable.sel_answer_bg_edit) : getResources().getDrawable(R.drawable.sel_answer_bg));
    }

}
