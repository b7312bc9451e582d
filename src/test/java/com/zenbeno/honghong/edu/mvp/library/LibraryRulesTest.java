/*
 * Plays one library paper end to end and checks the wrong-answer review. open starts the exercise
 * screen for library type 1 and waits for its three pages. pick taps options on one page, and
 * handIn sends the paper through the confirm dialog to the score screen. The review screen is then
 * followed from the score screen.
 */
package com.zenbeno.honghong.edu.mvp.library;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.library.view.DoExerciseActivity;
import com.zenbeno.honghong.edu.mvp.library.view.ErrorParseActivity;
import com.zenbeno.honghong.edu.mvp.library.view.PaperScoreActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the library jobs rest on: the wrong-answer review. */
public class LibraryRulesTest extends LibraryTestBase {

    /** Picks options (0 = A) on a page of the paper shown. */
    private static void pick(ViewPager vp, int page, int... options) {
        View p = page(vp, page);
        for (int o : options) click(option(p, o));
    }

    private static DoExerciseActivity open(int libType, int count) {
        DoExerciseActivity a = start(DoExerciseActivity.class, paper(libType, 1));
        ViewPager vp = a.findViewById(R.id.viewPager);
        // The pages arrive asynchronously, so the test polls until the adapter holds the expected
        // count before any page is touched.
        waitFor(() -> vp.getAdapter().getCount() == count);
        return a;
    }

    private static PaperScoreActivity handIn(DoExerciseActivity a) {
        click(a, R.id.tvSend);
        // Sending first raises a dialog, and the score screen is followed only after its confirm
        // button is tapped.
        confirmDialog();
        return follow(a, PaperScoreActivity.class);
    }

    @Test
    public void reviewOfAPaperWithOneWrongAnswerShowsThatAnswer() {
        login();
        DoExerciseActivity a = open(1, 3);
        ViewPager vp = a.findViewById(R.id.viewPager);
        pick(vp, 0, 1);
        pick(vp, 1, 0, 1, 2);
        // Of the three picks, only this page is answered with A alone. That matches the review
        // below, which expects one wrong answer with A chosen and B right.
        pick(vp, 2, 0);
        PaperScoreActivity score = handIn(a);
        assertEquals("1", text(score, R.id.tvErrorCount));
        click(score, R.id.tvParse);
        ErrorParseActivity review = follow(score, ErrorParseActivity.class);
        assertEquals("1/1", text(review, R.id.tvCount));
        View p = page(review.findViewById(R.id.viewPager), 0);
        assertTrue(((android.widget.TextView) ((android.view.ViewGroup) p.findViewById(R.id.selectedGroup)).getChildAt(0))
                .getText().toString().contains("企业的库存现金属于"));
        assertTrue(option(p, 0).isSelected());
        assertFalse(option(p, 1).isSelected());
        assertEquals("正确答案：[B]", text(p, R.id.tvRightChoice));
    }
}
