/*
 * PagerAdapter that builds one page per exercise question, choosing a layout and a binding path
 * from the question's numeric type. Choice types use a SelectGroupView, and every other type uses
 * a free-text EditText. Each page's listeners write the learner's answer into answerArray, keyed
 * by page position, and update the matching DataBean's complete and correct flags. When
 * mShowAnswer is true, the answer panel is shown and input is disabled. getQids and getAnswer
 * later flatten the ids and stored answers into delimited strings.
 */
package com.zenbeno.honghong.edu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.OptionBean;
import com.zenbeno.honghong.edu.bean.home.SerializableSparseArray;
import com.zenbeno.honghong.edu.bean.library.ExerciseDetailBean;
import com.zenbeno.honghong.edu.utils.PaperUtils;
import com.zenbeno.honghong.edu.widget.SelectGroupView;
import com.zenbeno.libs.utils.GsonUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class DoExerciseAdapter extends PagerAdapter {
    /**
     * Type codes are compared with DataBean.getType(). Codes 1 and 5 share the single-choice path,
     * and 2 and 4 share the multi-choice path. Codes 3, 6 and 7, and any unknown value, fall
     * through to the text-entry layout.
     */
    private final int TYPE_SINGLE = 1; // 单选
    private final int TYPE_MULTI = 2; //多选
    private final int TYPE_ANSWERS = 3; // 问答
    private final int TYPE_INFINITIVE = 4; // 不定项
    private final int TYPE_JUDAG = 5; // 判断
    private final int TYPE_GAP = 6; // 填空
    private final int TYPE_MATERIALS = 7; // 材料题

    private LinkedList<View> mCaches = new LinkedList<>();

    private Context context;
    private List<ExerciseDetailBean.DataBean> entityList;

    /**
     * Answers keyed by page position, not by question id. Single choice stores the chosen index as
     * a string, text questions store the raw text, and multi choice stores whatever the PaperUtils
     * cache helpers build.
     */
    private SerializableSparseArray<String> answerArray;

    /**
     * True puts every page in review mode: the answer panel is visible, and choice selection and
     * text editing are turned off.
     */
    private final boolean mShowAnswer;

    /**
     * A non-null array is kept by reference, so answers entered earlier show up again as restored
     * selections and text. A null array is replaced with an empty one.
     */
    public DoExerciseAdapter(Context context, List<ExerciseDetailBean.DataBean> entityList, boolean showAnswer, SerializableSparseArray<String> array) {
        this.context = context;
        this.entityList = entityList;
        this.mShowAnswer = showAnswer;
        this.answerArray = array == null ? new SerializableSparseArray<String>() : array;
    }

    /**
     * Replaces the whole list rather than appending, then makes the pager rebind its pages.
     */
    public void addData(List<ExerciseDetailBean.DataBean> entityList) {
        this.entityList = entityList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return entityList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup group, final int position) {
        ViewHolder holder = new ViewHolder();
        View view = null;
        int type = entityList.get(position).getType();
        // Single-choice/judge and multi/indefinite questions inflate the same choice layout and
        // fill the same three holder fields. Only the binding further down differs.
        if (TYPE_SINGLE == type || TYPE_JUDAG == type) {
            //单选, 判断
            view = LayoutInflater.from(context).inflate(R.layout.layout_do_exercise_choose, null,
                    false);

            holder.selectGroupView = view.findViewById(R.id.selectedGroup);
            holder.tvRightChoice = view.findViewById(R.id.tvRightChoice);
            holder.tvAnswerCv = view.findViewById(R.id.tvAnswerCv);
        } else if (TYPE_MULTI == type || TYPE_INFINITIVE == type) {
            // 多选
            view = LayoutInflater.from(context).inflate(R.layout.layout_do_exercise_choose, null,
                    false);

            holder.selectGroupView = view.findViewById(R.id.selectedGroup);
            holder.tvRightChoice = view.findViewById(R.id.tvRightChoice);
            holder.tvAnswerCv = view.findViewById(R.id.tvAnswerCv);
        } else {
            // 问答题
            view = LayoutInflater.from(context).inflate(R.layout.layout_do_exercise_discuss, null,
                    false);

            holder.editText = view.findViewById(R.id.editText);
            holder.tvTitle = view.findViewById(R.id.tvTitle);
            holder.tvAnalysisCv = view.findViewById(R.id.tvAnalysisCv);
            holder.tvAnalysis = view.findViewById(R.id.tvAnalysis);

        }
        // 回答的解析
        holder.tvAnswer = view.findViewById(R.id.tvAnswer);
        holder.llAnswer = view.findViewById(R.id.llAnswer);

        // tvAnswer and llAnswer exist in both layouts, so they are looked up after the branch. The
        // whole answer panel is hidden unless in review mode.
        holder.llAnswer.setVisibility(mShowAnswer ? View.VISIBLE : View.GONE);

        view.setTag(holder);

        if (TYPE_SINGLE == type || TYPE_JUDAG == type) {
            SelectGroupView selectGroupView = holder.selectGroupView;
            // The stem is parsed as HTML, cleaned by getStringOutP and prefixed with a 1-based
            // number, so position 0 shows "1，" followed by the stem.
            selectGroupView.setQuestionText(position + 1 + "，" + PaperUtils.getStringOutP(Html.fromHtml(entityList.get(position).getQuestion_stem()).toString()));
            selectGroupView.setSingleSelection(!mShowAnswer);
            selectGroupView.setMultiSelection(false);

            List<OptionBean.OptionsBean> options;
            // Judge questions carry no option list. getOptions holds a flag, and once quotes are
            // stripped, the two options are built in fixed order with index 0 first and index 1
            // second. A flag of "1" therefore marks index 1 as the answer; any other value marks
            // index 0.
            if (TYPE_JUDAG == type) {
                options = new ArrayList<>();
                String opt = entityList.get(position).getOptions().replace("\"", "");
                OptionBean.OptionsBean optionsBean = new OptionBean.OptionsBean("错误", !opt.equals("1") ? 1 : 0);
                OptionBean.OptionsBean optionsBean2 = new OptionBean.OptionsBean("正确", opt.equals("1") ? 1 : 0);
                options.add(optionsBean);
                options.add(optionsBean2);
            } else {
                //单选
                String option = "{\"options\":" + entityList.get(position).getOptions() + "}";
                OptionBean optionBean = GsonUtil.fromJson(option, OptionBean.class);
                options = optionBean.getOptions();
            }
            ArrayList<String> contents = new ArrayList();// 答案详情
            String rightChoice = ""; // 正确选项
            int answer = -1; // 正确选项的索引
            // Collects display texts and records the correct index. If several options have answer
            // 1, the last one wins. If none does, answer stays -1 and rightChoice stays empty.
            for (int i = 0; i < options.size(); i++) {
                contents.add(PaperUtils.getStringOutP( "" + options.get(i).getOption()));
                if (options.get(i).getAnswer() == 1) {
                    if (TYPE_JUDAG == type) {
                        String opts = entityList.get(position).getOptions().replace("\"", "");
                        // The judge letter is taken from the same flag: "1" gives "[B]" and
                        // anything else gives "[A]", matching the fixed option order above.
                        rightChoice = "[" + (opts.equals("1") ? "B" : "A") + "]";
                    } else {
                        // 正确选项
                        rightChoice = "[" + PaperUtils.getChoice(i) + "]";
                    }

                    // 正确选项在集合中的索引
                    answer = i;
                }
            }

            String[] itemContents = contents.toArray(new String[contents.size()]);
            for (int n = 0; n < itemContents.length; n++) {
                // Each option's selected state is read back from answerArray for this position and
                // option index, so paging away and back keeps the learner's pick.
                selectGroupView.setSelection(PaperUtils.getChoice(n), itemContents[n], PaperUtils.getCacheSingleAnswer(answerArray, position, n+""));
            }

            // Copied into a final local so the anonymous listener can capture it.
            final int finalAnswer = answer;
            selectGroupView.addOnItemSelectedListener(new SelectGroupView.OnItemSelectedListener() {

                @Override
                public void onSelected(String id) {
                    // Saves the chosen index for this page and marks it complete. Correctness
                    // compares that index with the flag-derived index for judge questions, and
                    // with finalAnswer for single choice.
                    answerArray.put(position, PaperUtils.getChoice(id) + "");
                    entityList.get(position).setComplete(true);
                    if (TYPE_JUDAG == type) {
                        String opts = entityList.get(position).getOptions().replace("\"", "");

                        // "1" means "正确" (index 1) is right, the same way as rightChoice above.
                        entityList.get(position).setCorrect(( (opts.equals("1")?1:0)== PaperUtils.getChoice(id)));
                    } else {
                        entityList.get(position).setCorrect( (finalAnswer == PaperUtils.getChoice(id) ));
                    }
                }

                @Override
                public void onUnSelected(String id) {

                }
            });

            // Shows the label followed by the bracketed letter; for a judge flag of "1" this
            // appends "[B]".
            holder.tvRightChoice.setText(context.getString(R.string.right_answer) + rightChoice);

            // TextUtils.isEmpty treats null as empty, so a missing analysis hides both the caption
            // and the text.
            if (TextUtils.isEmpty(entityList.get(position).getAnalysis())) {
                holder.tvAnswerCv.setVisibility(View.GONE);
                holder.tvAnswer.setVisibility(View.GONE);
            } else {
                holder.tvAnswerCv.setVisibility(View.VISIBLE);
                holder.tvAnswer.setVisibility(View.VISIBLE);
                holder.tvAnswer.setText(entityList.get(position).getAnalysis());
            }
        } else if (TYPE_MULTI == type || TYPE_INFINITIVE == type) {
            SelectGroupView selectGroupView = holder.selectGroupView;
            selectGroupView.setQuestionText(position + 1 + "，" + PaperUtils.getStringOutP(Html.fromHtml(entityList.get(position).getQuestion_stem()).toString()));
            //多选
            selectGroupView.setMultiSelection(!mShowAnswer);
            selectGroupView.setSingleSelection(false);
            String option = "{\"options\":" + entityList.get(position).getOptions() + "}";
            OptionBean optionBean = GsonUtil.fromJson(option, OptionBean.class);
            List<OptionBean.OptionsBean> options = optionBean.getOptions();
            ArrayList<String> contents = new ArrayList();// 答案详情
            // Two forms of the correct set are built. With correct indices 0 and 2,
            // rightAnswerLits becomes "[" + getChoice(0) + "," + getChoice(2) + "]" for display,
            // and answerSb is the same without brackets, used to judge correctness.
            StringBuffer rightAnswerLits = new StringBuffer();// 正确选项集合
            StringBuffer answerSb = new StringBuffer();
            for (int i = 0; i < options.size(); i++) {
                contents.add(PaperUtils.getStringOutP( "" + options.get(i).getOption()));
                if (options.get(i).getAnswer() == 1) {
                    // 多选
                    if (TextUtils.isEmpty(rightAnswerLits.toString())) {
                        rightAnswerLits.append("[" + PaperUtils.getChoice(i));
                        answerSb.append(PaperUtils.getChoice(i));
                    } else {
                        rightAnswerLits.append("," + PaperUtils.getChoice(i));
                        answerSb.append("," + PaperUtils.getChoice(i));
                    }
                }
            }
            // If no option is correct, nothing was appended, so the display becomes "[]".
            if (TextUtils.isEmpty(rightAnswerLits.toString())) {
                rightAnswerLits.append("[");
            }
            rightAnswerLits.append("]");
            String[] itemContents = contents.toArray(new String[contents.size()]);
            for (int n = 0; n < itemContents.length; n++) {
                // 缓存获取多选答案
                selectGroupView.setSelection(PaperUtils.getChoice(n), itemContents[n], PaperUtils.getCacheMultiAnswer(answerArray, position, n +""));
            }

            selectGroupView.addOnItemSelectedListener(new SelectGroupView.OnItemSelectedListener() {

                @Override
                public void onSelected(String id) {
                    // Adds this option to the cached multi answer and then recomputes correctness
                    // by comparing the whole stored string with answerSb through
                    // PaperUtils.isTure.
                    PaperUtils.saveCacheMultiChoice(answerArray, position, PaperUtils.getChoice(id) + "");
                    entityList.get(position).setComplete(true);
                    entityList.get(position).setCorrect(PaperUtils.isTure(answerSb.toString(), answerArray.get(position)));
                }

                @Override
                public void onUnSelected(String id) {
                    // Removes the option from the cache. The page stays complete only while an
                    // entry remains for this position, and correctness is re-judged on what is
                    // left.
                    PaperUtils.removeCacheMultiChoice(answerArray, position, PaperUtils.getChoice(id) + "");
                    entityList.get(position).setComplete(answerArray.get(position) != null);
                    entityList.get(position).setCorrect(PaperUtils.isTure(answerSb.toString(), answerArray.get(position)));
                }
            });

            holder.tvRightChoice.setText(context.getString(R.string.right_answer) + rightAnswerLits.toString());

            if (TextUtils.isEmpty(entityList.get(position).getAnalysis())) {
                holder.tvAnswerCv.setVisibility(View.GONE);
                holder.tvAnswer.setVisibility(View.GONE);
            } else {
                holder.tvAnswerCv.setVisibility(View.VISIBLE);
                holder.tvAnswer.setVisibility(View.VISIBLE);
                holder.tvAnswer.setText(entityList.get(position).getAnalysis());
            }

        } else {
            // 问答
            holder.tvTitle.setText(position + 1 + "，" + PaperUtils.getStringOutP(entityList.get(position).getQuestion_stem()));
            holder.tvAnswer.setText(PaperUtils.getStringOutP(entityList.get(position).getOptions()));
            // Restores any earlier typed answer for this position; text is editable only outside
            // review mode.
            holder.editText.setText(answerArray.get(position) != null ? answerArray.get(position) : "");
            holder.editText.setEnabled(!mShowAnswer);
            if (TextUtils.isEmpty(entityList.get(position).getAnalysis())) {
                holder.tvAnalysisCv.setVisibility(View.GONE);
                holder.tvAnalysis.setVisibility(View.GONE);
            } else {
                holder.tvAnalysisCv.setVisibility(View.VISIBLE);
                holder.tvAnalysis.setVisibility(View.VISIBLE);
                holder.tvAnalysis.setText(entityList.get(position).getAnalysis());
            }

            if (mShowAnswer) {
                holder.editText.setHint("");
            }
            // The watcher is attached after setText, so restoring the cached text does not write
            // it back or change the flags.
            holder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    answerArray.put(position, s.toString());
                    entityList.get(position).setComplete(!TextUtils.isEmpty(s));
                    // Correct only when the typed text equals the cleaned reference exactly, so
                    // case and spacing must match.
                    entityList.get(position).setCorrect((s + "").equals(PaperUtils.getStringOutP(entityList.get(position).getOptions())));
                }
            });
        }
        // The page fills the pager in both directions.
        group.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup group, int position, @NonNull Object object) {
        View view = (View) object;
        group.removeView(view);
        mCaches.add(view);
    }

    /**
     * Guards against a null field before returning the live array, so callers see later edits.
     */
    public SerializableSparseArray<String> getAnswerArray() {
        answerArray = answerArray == null ? new SerializableSparseArray<String>() : answerArray;
        return answerArray;
    }

    /**
     * Joins question ids with commas and no trailing comma. Ids 5 and 8 give "5,8", and an empty
     * list gives "".
     */
    public String getQids() {
        StringBuffer qids = new StringBuffer();
        if (!entityList.isEmpty()) {
            for (int i = 0; i < entityList.size(); i++) {
                if (i == entityList.size() - 1) {
                    qids.append(entityList.get(i).getId());
                } else {
                    qids.append(entityList.get(i).getId() + ",");
                }
            }
        }
        return qids.toString();
    }

    /**
     * For each position with a stored answer, appends id + "@::" + answer + "@,,"; unanswered
     * positions are skipped. Id 5 with answer "1" gives "5@::1@,,". Positions must line up with
     * answerArray keys.
     */
    public String getAnswer() {
        StringBuffer answer = new StringBuffer();
        if (!entityList.isEmpty()) {
            for (int i = 0; i < entityList.size(); i++) {
                if (answerArray.get(i) != null) {
                    answer.append(entityList.get(i).getId() + "@::" + answerArray.get(i) + "@,,");
                }
            }
        }
        return answer.toString();
    }

    /**
     * Only the fields for the inflated layout are set; the others stay null for that page.
     */
    private class ViewHolder{
        SelectGroupView selectGroupView;
        TextView tvTitle;
        TextView tvAnalysisCv;
        TextView tvAnalysis;
        TextView tvRightChoice;
        EditText editText;
        TextView tvAnswer;
        LinearLayout llAnswer;
        TextView tvAnswerCv;
    }

}
