/*
 * Helpers for quiz answers kept per question position in a SparseArray<String>: a single choice is
 * stored as one index string, a multiple choice as ascending comma-separated indexes. Every write
 * goes through split, which parses the stored string into trimmed non-blank items, and then join,
 * which sorts numerically and rejoins, so the stored string stays ordered and free of repeats.
 * Grading turns the expected answer (letters) and the given answer (digits) into integer sets
 * through toIndexes, so order and repetition don't affect the result.
 */
package com.zenbeno.honghong.edu.utils;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/**
 * 试题工具. 作答按题目位置保存在 SparseArray 里: 单选为选项下标 "1", 多选为逗号分隔的下标 "0,2"
 */
public class PaperUtils {

    /**
     * 去掉 &lt;p&gt; 标签
     */
    public static String getStringOutP(String s) {
        if (s == null) {
            return "";
        }
        // Case-insensitive; strips <p>, </p> and <p ...> anywhere in the text, but not <pre>,
        // since only a space or > may follow the p; the result is then trimmed.
        return s.replaceAll("(?i)</?p(\\s[^>]*)?>", "").trim();
    }

    /**
     * 选项下标转字母: 0 -> "A"
     */
    public static String getChoice(int index) {
        // index is expected to be zero or more and within the option count: 2 gives "C".
        return String.valueOf((char) ('A' + index));
    }

    /**
     * 选项字母转下标: "A" -> 0
     */
    public static int getChoice(String choice) {
        if (TextUtils.isEmpty(choice)) {
            return -1;
        }
        // Only the first character after trimming counts, upper-cased: "b" gives 1, "C,D" gives 2;
        // null or "" gives -1.
        return Character.toUpperCase(choice.trim().charAt(0)) - 'A';
    }

    public static boolean getCacheSingleAnswer(SparseArray<String> answers, int position, String index) {
        // Called on index, so a question with no stored answer (null) just yields false.
        return index.equals(answers.get(position));
    }

    public static boolean getCacheMultiAnswer(SparseArray<String> answers, int position, String index) {
        // split turns a missing answer into an empty list, so an unanswered question yields false.
        return split(answers.get(position)).contains(index);
    }

    public static void saveCacheMultiChoice(SparseArray<String> answers, int position, String index) {
        List<String> list = split(answers.get(position));
        // Keeps each index at most once even when the same option is saved twice.
        if (!list.contains(index)) {
            list.add(index);
        }
        answers.put(position, join(list));
    }

    /**
     * 全部取消时删除该题的作答
     */
    public static void removeCacheMultiChoice(SparseArray<String> answers, int position, String index) {
        List<String> list = split(answers.get(position));
        // An index that isn't stored leaves the list as it was.
        list.remove(index);
        // Deleting the entry makes the question read as unanswered again, rather than storing an
        // empty string.
        if (list.isEmpty()) {
            answers.remove(position);
        } else {
            answers.put(position, join(list));
        }
    }

    /**
     * 作答是否正确: 正确答案为字母 "A,C", 作答为下标 "0,2", 按集合比较
     */
    public static boolean isTure(String rightAnswer, String answer) {
        if (rightAnswer == null || answer == null) {
            return false;
        }
        // Example: "C,A" becomes {0,2} and "2,0" becomes {0,2}, so they match; "0" alone would
        // give {0} and fail.
        return toIndexes(rightAnswer).equals(toIndexes(answer));
    }

    private static TreeSet<Integer> toIndexes(String s) {
        TreeSet<Integer> set = new TreeSet<>();
        for (String item : split(s)) {
            // An item that starts with a digit is read as an index, anything else as a letter
            // through getChoice, so "A" and "0" both give 0.
            set.add(Character.isDigit(item.charAt(0)) ? Integer.parseInt(item) : getChoice(item));
        }
        return set;
    }

    private static List<String> split(String s) {
        List<String> list = new ArrayList<>();
        if (s != null) {
            for (String item : s.split(",")) {
                // Blank items are skipped, so "0,,2" gives [0, 2] and "" gives [].
                if (!TextUtils.isEmpty(item.trim())) {
                    list.add(item.trim());
                }
            }
        }
        return list;
    }

    private static String join(List<String> list) {
        // Numeric order rather than string order: "10" and "2" join as "2,10", not "10,2".
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                return Integer.parseInt(a) - Integer.parseInt(b);
            }
        });
        return TextUtils.join(",", list);
    }
}
