/*
 * Binds the activity's view fields to views found by id, under either the window's decor view or a
 * given root, and clears them again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws if the id is missing or the view has the wrong type
 * and names the field in its message. unbind may run only once, because it drops the target first
 * and a second call throws IllegalStateException.
 */
package com.zenbeno.honghong.edu.mvp.library.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.widget.SelectGroupView;

public class SelectionDetailActivity_ViewBinding implements Unbinder {
  private SelectionDetailActivity target;

  @UiThread
  public SelectionDetailActivity_ViewBinding(SelectionDetailActivity target) {
    // Uses the whole window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectionDetailActivity_ViewBinding(SelectionDetailActivity target, View source) {
    this.target = target;

    target.mSelectedGroup = Utils.findRequiredViewAsType(source, R.id.selectedGroup, "field 'mSelectedGroup'", SelectGroupView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", TextView.class);
    target.mLlAnswer = Utils.findRequiredViewAsType(source, R.id.llAnswer, "field 'mLlAnswer'", LinearLayout.class);
    target.mAnswerCv = Utils.findRequiredViewAsType(source, R.id.answerCv, "field 'mAnswerCv'", LinearLayout.class);
    target.mTvRightAnswer = Utils.findRequiredViewAsType(source, R.id.tvRightAnswer, "field 'mTvRightAnswer'", TextView.class);
    // The id tvAnswer1 is bound to the field mTvAnswer.
    target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer1, "field 'mTvAnswer'", TextView.class);
    target.mTvAnalysisCv = Utils.findRequiredViewAsType(source, R.id.tvAnalysisCv, "field 'mTvAnalysisCv'", TextView.class);
    target.mTvAnalysis = Utils.findRequiredViewAsType(source, R.id.tvAnalysis, "field 'mTvAnalysis'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at once instead of nulling the
    // fields a second time.
    this.target = null;

    target.mSelectedGroup = null;
    target.mTvTitle = null;
    target.mEditText = null;
    target.mLlAnswer = null;
    target.mAnswerCv = null;
    target.mTvRightAnswer = null;
    target.mTvAnswer = null;
    target.mTvAnalysisCv = null;
    target.mTvAnalysis = null;
  }
}
