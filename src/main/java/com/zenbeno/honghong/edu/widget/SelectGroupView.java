/*
 * Lays out one question as a LinearLayout whose first child is the question text and whose later
 * children are answer rows. setQuestionText resets the group and adds the text. Each setSelection
 * call appends a SingleAnswerSelectView and attaches a click handler chosen by the single or multi
 * flag in force at that moment. That handler toggles the row's selected state and reports the
 * row's selection string to the one registered OnItemSelectedListener, so the mode flags must be
 * set before answers are added.
 */
package com.zenbeno.honghong.edu.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SelectGroupView extends LinearLayout {
    /**
     * Kept so that the question text and answer rows can be created with the same context the
     * group was built with.
     */
    private Context context;
    /**
     * Read only inside setSelection, so changing it later leaves existing rows with the handler
     * they already got.
     */
    private boolean singleSelection = false;
    private boolean multiSelection = false;
    private OnItemSelectedListener listener;

    public SelectGroupView(Context context) {
        this(context, null);
    }


    public SelectGroupView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectGroupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    private void initData(Context context) {
        this.context = context;
    }

    public void setQuestionText(String text) {
        // Clears every child, answer rows included, so the question text must be set before
        // answers are added or the answers are lost.
        this.removeAllViews();

        TextView textView = new TextView(context);
        textView.setText(text);
        this.addView(textView);
    }

    public SingleAnswerSelectView setSelection(String itemNumber, String content) {
        return setSelection(itemNumber, content, false);
    }

    public SingleAnswerSelectView setSelection(String itemNumber, String content, boolean isSelected) {
        return setSelection(itemNumber, content, isSelected, true);
    }

    public SingleAnswerSelectView setSelection(String selection, String content, boolean isSelected, boolean editMode) {
        SingleAnswerSelectView view = new SingleAnswerSelectView(context, selection, content, isSelected, editMode);
        this.addView(view);
        // If both flags are true, the multi-selection handler set below replaces this one, since a
        // view keeps only its last click listener; with neither flag the row gets no handler.
        if (singleSelection) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // child 0 is the question text, answers start at index 1
                    for (int i = 0; i < SelectGroupView.this.getChildCount() - 1; i++) {
                        // Example: with the text plus three answers there are four children, i
                        // runs 0 to 2, and children 1, 2 and 3 are cleared before the tapped row
                        // is selected.
                        SelectGroupView.this.getChildAt(i + 1).setSelected(false);
                    }
                    v.setSelected(true);
                    // The listener is optional; the string passed is the selection this row was
                    // built with, not the row's current label text.
                    if (listener != null)
                        listener.onSelected(selection);
                }
            });
        }

        if (multiSelection) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles, so a second tap on the same row reports onUnSelected instead of
                    // onSelected.
                    v.setSelected(!v.isSelected());
                    if (listener != null) {
                        if (v.isSelected())
                            listener.onSelected(selection);
                        else
                            listener.onUnSelected(selection);
                    }
                }
            });
        }

        return view;
    }

    /**
     * Keeps only one listener; a later call replaces the earlier one, and passing null turns
     * reporting off.
     */
    public void addOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSingleSelection(boolean singleSelection) {
        this.singleSelection = singleSelection;
    }

    public void setMultiSelection(boolean multiSelection) {
        this.multiSelection = multiSelection;
    }

    public interface OnItemSelectedListener {
        void onSelected(String selection);

        void onUnSelected(String selection);
    }


}
