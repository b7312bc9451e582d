/*
 * Exercises the question-and-answer list of HotClassActivity under Robolectric. A logged-in user
 * opens course 1's comment tab, reads the seeded question and reply, then sends a blank question,
 * a real one, a reply to a question and a reply to a reply. Every send goes through the pop-up
 * that the preceding tap opened, and each result is checked both on screen and in the server's
 * "asks" array. The second test adds twelve questions for course 3 before the page opens, so the
 * list must fill a page of ten and then append the rest.
 */
package com.zenbeno.honghong.edu.mvp.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.zenbeno.honghong.edu.mvp.home.CoursePageTest.open;
import static com.zenbeno.honghong.edu.mvp.home.HomeViews.row;
import static com.zenbeno.honghong.edu.mvp.home.HomeViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the course Q&A: questions with replies, ask, reply to a question and to a reply. */
public class CourseAskTest extends BackendTestBase {

    /** Writes text into the comment pop-up the last tap opened and sends it. */
    static void send(String text) {
        // Uses whichever pop-up was shown last, so each call must follow the tap that opens the
        // comment box; if no pop-up has been shown yet, the lookup gives null.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edComment)).setText(text);
        popup.getContentView().findViewById(R.id.tvSend).performClick();
    }

    /** The replies under the oldest question (row 2). */
    static RecyclerView replies(RecyclerView list) {
        // Once the test's own question lands at row 0, the seeded question that was at row 1 sits
        // at row 2.
        return row(list, 2).findViewById(R.id.answerRv);
    }

    static JsonArray asks() {
        // This is the same data the app's requests change, so a reply count read here shows what
        // the server stored.
        return server.data().getAsJsonArray("asks");
    }

    @Test
    public void questionsListAndTakeQuestionsAndReplies() {
        login();
        HotClassActivity activity = open(1);
        activity.findViewById(R.id.tvComment).performClick();
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("借贷记账法怎么记忆比较好？", text(list, 1, R.id.tvContent));
        RecyclerView replies = row(list, 1).findViewById(R.id.answerRv);
        assertEquals("李明老师回复赵同学: 多做分录练习，熟能生巧。", text(replies, 0, R.id.titleTv));

        activity.findViewById(R.id.popup_comment_edt).performClick();
        // A blank text is refused with a toast; the entry is then tapped again so that the next
        // send has a pop-up from that tap.
        send(" ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.popup_comment_edt).performClick();
        send("第三章有练习吗？");
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Newest first: the new question takes row 0.
        assertEquals("第三章有练习吗？", text(list, 0, R.id.tvContent));

        row(list, 2).performClick();
        send("谢谢老师");
        waitFor(() -> replies(list).getAdapter().getItemCount() == 2);
        // asks[0] is the seeded question, and its one reply plus the new one make 2.
        assertEquals(2, asks().get(0).getAsJsonObject().getAsJsonArray("reply").size());
        assertEquals("王小明: 谢谢老师", text(replies(list), 1, R.id.titleTv));

        row(replies(list), 0).performClick();
        send("明白了");
        waitFor(() -> replies(list).getAdapter().getItemCount() == 3);
        // Replying to reply row 0 stores tId "2" on the third reply, and its title names the
        // tapped reply's author as the one being answered.
        assertEquals("2", asks().get(0).getAsJsonObject().getAsJsonArray("reply").get(2).getAsJsonObject().get("tId").getAsString());
        assertEquals("王小明回复李明老师: 明白了", text(replies(list), 2, R.id.titleTv));
        // The replies added no question, so there are still three.
        assertEquals(3, asks().size());
    }

    @Test
    public void questionsComeTenAPageAndLoadMoreAppends() {
        // The twelve copies are added while holding the server's lock, so any code that also locks
        // server sees them all at once.
        synchronized (server) {
            for (int i = 0; i < 12; i++) {
                // Each copy of asks[1] gets an id from 100 to 111, course 3, and content from 问题0
                // to 问题11.
                JsonObject ask = asks().get(1).getAsJsonObject().deepCopy();
                ask.addProperty("id", 100 + i);
                ask.addProperty("courseId", 3);
                ask.addProperty("content", "问题" + i);
                asks().add(ask);
            }
        }
        HotClassActivity activity = open(3);
        activity.findViewById(R.id.tvComment).performClick();
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 10);
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first page holds ten questions, led by 问题11, the last copy added.
        assertEquals("问题11", text(list, 0, R.id.tvContent));
        // Bringing row 9, the last of the page, into view starts load-more; 12 − 10 = 2 more
        // arrive, and 问题0 ends the list at row 11.
        row(list, 9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("问题0", text(list, 11, R.id.tvContent));
    }
}
