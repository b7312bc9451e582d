package com.zenbeno.honghong.edu.mvp.library;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.library.view.DoExerciseActivity;
import com.zenbeno.honghong.edu.mvp.library.view.PaperActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** One test per library job, through the real screens against the backend stand-in. */
public class LibraryJobsTest extends LibraryTestBase {

    @Test
    public void pickCourseForAPracticeMode() {
        login();
        Bundle b = new Bundle();
        b.putSerializable("type", PaperActivity.Type.REAL);
        PaperActivity a = start(PaperActivity.class, b);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("初级会计实务", text(row(rv, 0), R.id.tvTitle));
        row(rv, 0).performClick();
        DoExerciseActivity d = follow(a, DoExerciseActivity.class);
        assertEquals(1, d.getIntent().getBundleExtra("bundle").getInt("libType"));
        assertEquals(1, d.getIntent().getBundleExtra("bundle").getInt("courseId"));

        // a user who has joined no class is told so, and confirming closes the screen
        server.data().getAsJsonArray("orders").remove(0);
        PaperActivity empty = start(PaperActivity.class, b);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(a.getString(R.string.no_add_class_alert), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvContent));
        confirmDialog();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void doAPaper() {
        login();
        DoExerciseActivity a = start(DoExerciseActivity.class, paper(0, 1));
        ViewPager vp = a.findViewById(R.id.viewPager);
        waitFor(() -> vp.getAdapter().getCount() == 8);
        assertEquals("单项选择题", text(a, R.id.tvTitle));
        assertEquals("1/8", text(a, R.id.tvCount));
        View p1 = page(vp, 0);
        option(p1, 1).performClick();
        assertTrue(option(p1, 1).isSelected());
        click(a, R.id.nextBtn);
        assertEquals("多项选择题", text(a, R.id.tvTitle));
        assertEquals("2/8", text(a, R.id.tvCount));
        View p2 = page(vp, 1);
        option(p2, 0).performClick();
        option(p2, 2).performClick();
        assertTrue(option(p2, 0).isSelected() && option(p2, 2).isSelected());
        // back to the first page: the choice is kept
        click(a, R.id.preBtn);
        assertEquals("1/8", text(a, R.id.tvCount));
        assertTrue(option(page(vp, 0), 1).isSelected());
        assertEquals("正确", text(option(page(vp, 2), 1), R.id.tvAnswer));
        View essay = page(vp, 4);
        assertEquals(View.VISIBLE, essay.findViewById(R.id.editText).getVisibility());
        assertEquals(View.GONE, essay.findViewById(R.id.llAnswer).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:00:03", text(a, R.id.tvTimeLeft));
    }

    @Test
    public void reciteModeShowsAnswersAndPicksNothing() {
        login();
        DoExerciseActivity a = start(DoExerciseActivity.class, paper(5, 1));
        ViewPager vp = a.findViewById(R.id.viewPager);
        waitFor(() -> vp.getAdapter().getCount() == 8);
        assertEquals(View.GONE, a.findViewById(R.id.tvSend).getVisibility());
        assertEquals("收藏", text(a, R.id.tvCard));
        View p1 = page(vp, 0);
        assertEquals(View.VISIBLE, p1.findViewById(R.id.llAnswer).getVisibility());
        assertEquals("正确答案：[B]", text(p1, R.id.tvRightChoice));
        assertEquals("银行存款是企业的资产。", text(p1.findViewById(R.id.llAnswer), R.id.tvAnswer).replaceAll("<[^>]+>", ""));
        option(p1, 0).performClick();
        assertFalse(option(p1, 0).isSelected());
        assertEquals("正确答案：[A,B,C]", text(page(vp, 1), R.id.tvRightChoice));
    }
}
