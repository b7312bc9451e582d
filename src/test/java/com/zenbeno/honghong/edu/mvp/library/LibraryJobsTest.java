/*
 * Runs each library job through the real activities, started from bundles built by paper, by top
 * or by hand, and checks both the screens and the server's tables. As the awaited page counts
 * show, paper(0, 1) has eight questions of several types, paper(1, 1) has three and paper(2, 1)
 * has two. Tables are read after waits, because the app writes to them through requests. Tests
 * that grow a table copy a seeded row many times, so the lists must page in twenties.
 */
package com.zenbeno.honghong.edu.mvp.library;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenbeno.honghong.edu.R;
import com.google.gson.JsonObject;
import com.zenbeno.honghong.edu.mvp.library.view.AnswerCardActivity;
import com.zenbeno.honghong.edu.mvp.library.view.DoExerciseActivity;
import com.zenbeno.honghong.edu.mvp.library.view.ErrorParseActivity;
import com.zenbeno.honghong.edu.mvp.library.view.ExamRecordActivity;
import com.zenbeno.honghong.edu.mvp.library.view.LibraryTopActivity;
import com.zenbeno.honghong.edu.mvp.library.view.PaperScoreActivity;
import com.zenbeno.honghong.edu.mvp.library.view.SelectionDetailActivity;
import com.zenbeno.honghong.edu.mvp.library.view.PaperActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        // Practice mode REAL goes under "type", and row 0 must hand libType 1 and courseId 1 on to
        // DoExerciseActivity.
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
        // Eight questions; the title and the counter follow the current page.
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
        // Two options stay selected together on the multiple-choice page.
        option(p2, 0).performClick();
        option(p2, 2).performClick();
        assertTrue(option(p2, 0).isSelected() && option(p2, 2).isSelected());
        // back to the first page: the choice is kept
        click(a, R.id.preBtn);
        assertEquals("1/8", text(a, R.id.tvCount));
        assertTrue(option(page(vp, 0), 1).isSelected());
        // Page 2 is a true/false question, and its option 1 reads 正确.
        assertEquals("正确", text(option(page(vp, 2), 1), R.id.tvAnswer));
        // Page 4 takes typed text and keeps its answer panel hidden while the paper is being done.
        View essay = page(vp, 4);
        assertEquals(View.VISIBLE, essay.findViewById(R.id.editText).getVisibility());
        assertEquals(View.GONE, essay.findViewById(R.id.llAnswer).getVisibility());
        // The clock counts up: three seconds idled on the main looper read 00:00:03.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:00:03", text(a, R.id.tvTimeLeft));
    }

    @Test
    public void reciteModeShowsAnswersAndPicksNothing() {
        login();
        // with no questions loaded (the backend out of reach) the favourite button does nothing
        backendOutOfReach();
        click(start(DoExerciseActivity.class, paper(5, 1)), R.id.tvCard);
        // The URL is restored after the tap on the empty screen, so the next start loads all eight
        // questions.
        System.setProperty("edu.app.url", server.base());
        DoExerciseActivity a = start(DoExerciseActivity.class, paper(5, 1));
        ViewPager vp = a.findViewById(R.id.viewPager);
        waitFor(() -> vp.getAdapter().getCount() == 8);
        // Recite mode hides the hand-in button and turns tvCard into the 收藏 button.
        assertEquals(View.GONE, a.findViewById(R.id.tvSend).getVisibility());
        assertEquals("收藏", text(a, R.id.tvCard));
        View p1 = page(vp, 0);
        // Each page checked shows its right choice and analysis from the start, and a tapped
        // option stays unselected.
        assertEquals(View.VISIBLE, p1.findViewById(R.id.llAnswer).getVisibility());
        assertEquals("正确答案：[B]", text(p1, R.id.tvRightChoice));
        assertEquals("银行存款是企业的资产。", text(p1.findViewById(R.id.llAnswer), R.id.tvAnswer));
        option(p1, 0).performClick();
        assertFalse(option(p1, 0).isSelected());
        assertEquals("正确答案：[A,B,C]", text(page(vp, 1), R.id.tvRightChoice));
        assertEquals("正确答案：[B]", text(page(vp, 2), R.id.tvRightChoice));
    }

    @Test
    public void answerCardCountsDoneAndNotDonePerType() {
        login();
        DoExerciseActivity a = start(DoExerciseActivity.class, paper(0, 1));
        ViewPager vp = a.findViewById(R.id.viewPager);
        waitFor(() -> vp.getAdapter().getCount() == 8);
        click(option(page(vp, 0), 1));
        click(option(page(vp, 2), 0));
        // Two of eight are answered, on pages 0 and 2, so the first true/false question is marked
        // done and the second is not.
        click(a, R.id.tvCard);
        AnswerCardActivity card = follow(a, AnswerCardActivity.class);
        assertEquals("已做：2", text(card, R.id.tvDone));
        assertEquals("未做：6", text(card, R.id.tvUnDone));
        // Two single-choice questions are worth 4.0 in all, and likewise two true/false questions;
        // the materials section is hidden.
        assertEquals("一、单项选择题（2题，共4.0分）  ", text(card, R.id.singTv));
        assertEquals("五、判断题（2题，共4.0分）  ", text(card, R.id.judgeTv));
        assertEquals(View.GONE, card.findViewById(R.id.llMaterials).getVisibility());
        RecyclerView judge = card.findViewById(R.id.rcJudge);
        assertTrue(row(judge, 0).findViewById(R.id.tvItemNumber).isSelected());
        assertFalse(row(judge, 1).findViewById(R.id.tvItemNumber).isSelected());
    }

    @Test
    public void handInAndSeeTheScore() {
        login();
        DoExerciseActivity a = start(DoExerciseActivity.class, paper(0, 1));
        ViewPager vp = a.findViewById(R.id.viewPager);
        waitFor(() -> vp.getAdapter().getCount() == 8);
        // Three of eight are answered, then two seconds pass before hand-in.
        click(option(page(vp, 0), 1));
        click(option(page(vp, 1), 0));
        click(option(page(vp, 2), 1));  // true/false "1": 正确 is right
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(a, R.id.tvSend);
        // Hand-in asks for confirmation before PaperScoreActivity starts.
        confirmDialog();
        PaperScoreActivity score = follow(a, PaperScoreActivity.class);
        assertEquals("4.0", text(score, R.id.tvScore));
        assertEquals("16.0", text(score, R.id.tvMaxScore));
        // A score of 4.0 out of 16.0 with 4 errors; the time spent matches the two idled seconds.
        assertEquals("4", text(score, R.id.tvErrorCount));
        assertEquals("00:00:02", text(score, R.id.tvSpendTime));
        // The records table grows from its one seeded row, and the new row stores doTime "2" and
        // undo 5, which is the eight questions less the three answered.
        waitFor(() -> table("records").size() == 2);
        JsonObject rec = table("records").get(1).getAsJsonObject();
        assertEquals("初级会计实务", rec.get("title").getAsString());
        assertEquals(4, rec.get("score").getAsInt());
        assertEquals("2", rec.get("doTime").getAsString());
        assertEquals(5, rec.get("undo").getAsInt());
    }

    @Test
    public void reviewAnAllRightPaperAndRedoIt() {
        login();
        DoExerciseActivity a = start(DoExerciseActivity.class, paper(1, 1));
        ViewPager vp = a.findViewById(R.id.viewPager);
        waitFor(() -> vp.getAdapter().getCount() == 3);
        // Answering all three pages, including all three options of page 1, gives a paper with no
        // errors.
        click(option(page(vp, 0), 1));
        for (int i = 0; i < 3; i++) click(option(page(vp, 1), i));
        click(option(page(vp, 2), 1));
        click(a, R.id.tvSend);
        confirmDialog();
        PaperScoreActivity score = follow(a, PaperScoreActivity.class);
        assertEquals("0", text(score, R.id.tvErrorCount));
        click(score, R.id.tvParse);
        ErrorParseActivity review = follow(score, ErrorParseActivity.class);
        assertEquals(review.getString(R.string.errorParse), text(review, R.id.title_center));
        // With nothing wrong, the review counts 0/0, and the counter must sit to the right of the
        // back icon.
        assertEquals("0/0", text(review, R.id.tvCount));
        assertTrue(review.findViewById(R.id.tvCount).getLeft() > review.findViewById(R.id.ivBack).getRight());
        // Redo starts the same paper again under its title with libType 1, reloading three
        // questions.
        click(score, R.id.tvRedo);
        DoExerciseActivity redo = follow(score, DoExerciseActivity.class);
        assertEquals("初级会计实务", redo.getIntent().getBundleExtra("bundle").getString("title"));
        assertEquals(1, redo.getIntent().getBundleExtra("bundle").getInt("libType"));
        waitFor(() -> ((ViewPager) redo.findViewById(R.id.viewPager)).getAdapter().getCount() == 3);
    }

    @Test
    public void favouriteFromThePaperTheReviewAndTheCollection() {
        login();
        // the paper: the discussion set puts the favourite on the card button
        DoExerciseActivity a = start(DoExerciseActivity.class, paper(2, 1));
        waitFor(() -> ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter().getCount() == 2);
        click(a, R.id.tvCard);
        // The first question is already a favourite, so the tap removes 5; on the second page the
        // tap adds 8.
        waitFor(() -> !has("collects", 5));
        click(a, R.id.nextBtn);
        click(a, R.id.tvCard);
        waitFor(() -> has("collects", 8));
        // the review of an exam record
        ExamRecordActivity records = start(ExamRecordActivity.class, null);
        RecyclerView rv = records.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.tvDetail));
        // The review can start later than the tap, so the test waits for an intent before
        // following it.
        waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        ErrorParseActivity review = follow(records, ErrorParseActivity.class);
        click(review, R.id.ivBarImage);
        // ivBarImage in the review takes question 1 out of the favourites.
        waitFor(() -> !has("collects", 1));
        // the collection's detail
        LibraryTopActivity list = start(LibraryTopActivity.class, top(LibraryTopActivity.Type.TYPE_COLLECTION));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Only 8 is left, so the collection shows one row, and removing it from the detail empties
        // the list.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        click(row(rows, 0));
        SelectionDetailActivity detail = follow(list, SelectionDetailActivity.class);
        click(detail, R.id.libs_title_right);
        waitFor(() -> !has("collects", 8));
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void errorBookPagesShowsDetailAndDeletes() {
        login();
        // The error book grows to 24 rows, as the waits show: a page of 20, then 4 more when row
        // 19 comes into view.
        addRows("errors", table("errors").get(1).getAsJsonObject(), "qId", 3, 22);
        LibraryTopActivity a = start(LibraryTopActivity.class, top(LibraryTopActivity.Type.TYPE_ERROR));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        row(rv, 19);
        waitFor(() -> rv.getAdapter().getItemCount() == 24);
        click(row(rv, 23));
        SelectionDetailActivity detail = follow(a, SelectionDetailActivity.class);
        // Row 23 holds a multiple-choice error whose right answer is A, B, C, and the stored
        // choice selects only options 0 and 1.
        assertEquals("正确答案：[A,B,C]", text(detail, R.id.tvRightAnswer));
        View group = detail.findViewById(R.id.selectedGroup);
        assertTrue(option(group.getRootView(), 0).isSelected() && option(group.getRootView(), 1).isSelected());
        assertFalse(option(group.getRootView(), 2).isSelected());
        // The title's right button deletes the error: the detail closes, a 删除成功 toast shows, and
        // both the list and the table drop to 23.
        click(detail, R.id.libs_title_right);
        waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(23, rv.getAdapter().getItemCount());
        assertEquals(23, table("errors").size());
    }

    @Test
    public void collectionPagesAndShowsDetail() {
        login();
        // The collection grows to 22 rows: a page of 20 and 2 more.
        addRows("collects", table("collects").get(0).getAsJsonObject(), "qId", 6, 20);
        LibraryTopActivity a = start(LibraryTopActivity.class, top(LibraryTopActivity.Type.TYPE_COLLECTION));
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        row(rv, 19);
        waitFor(() -> rv.getAdapter().getItemCount() == 22);
        // the newest first: the seed's first favourite (question 1) is the last row
        click(row(rv, 21));
        SelectionDetailActivity detail = follow(a, SelectionDetailActivity.class);
        assertEquals("正确答案：[B]", text(detail, R.id.tvRightAnswer));
        assertEquals("银行存款是企业的资产。", text(detail, R.id.tvAnalysis));
    }

    @Test
    public void examRecordsPageAndOpenOneRecord() {
        login();
        // The records grow to 21: a page of 20 and one more at row 20, a record of 3 questions,
        // all done, in 10 minutes.
        addRows("records", table("records").get(0).getAsJsonObject(), "doTime", 60, 20);
        ExamRecordActivity a = start(ExamRecordActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        row(rv, 19);
        waitFor(() -> rv.getAdapter().getItemCount() == 21);
        View seed = row(rv, 20);
        // Tapping the title expands the record's details.
        click(seed.findViewById(R.id.tvTitle));
        assertEquals(View.VISIBLE, seed.findViewById(R.id.rlContainer).getVisibility());
        assertEquals("共3题：已做3题，未做0题", text(seed, R.id.tvCount));
        assertEquals("做题时长：00时10分00秒", text(seed, R.id.tvTime));
        click(seed.findViewById(R.id.tvDetail));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // The detail review opens at 1/3 under the detail title with the stored answers already
        // selected: option 1 on page 0, and options 0 and 1 but not 2 on page 1.
        ErrorParseActivity review = follow(a, ErrorParseActivity.class);
        assertEquals(review.getString(R.string.detail), text(review, R.id.title_center));
        assertEquals("1/3", text(review, R.id.tvCount));
        ViewPager vp = review.findViewById(R.id.viewPager);
        assertTrue(option(page(vp, 0), 1).isSelected());
        View multi = page(vp, 1);
        assertTrue(option(multi, 0).isSelected() && option(multi, 1).isSelected());
        assertFalse(option(multi, 2).isSelected());
    }

    private static Bundle top(LibraryTopActivity.Type type) {
        // Bundles the list kind under "type", the key LibraryTopActivity is started with here.
        Bundle b = new Bundle();
        b.putSerializable("type", type);
        return b;
    }
}
