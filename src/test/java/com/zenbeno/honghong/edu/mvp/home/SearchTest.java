/*
 * Drives SearchActivity through its search box and its history tags. The first test adds 23 copies
 * of the first course, titled 新课0 to 新课22, so a search for 新课 fills a page of 20 and loads 3 more;
 * it then searches 基础 and opens a result's course page. A second SearchActivity built afterwards
 * still shows both terms as tags, so the history outlives the screen. The other test checks that
 * the history keeps at most ten terms and checks their order.
 */
package com.zenbeno.honghong.edu.mvp.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;
import com.zenbeno.honghong.edu.mvp.home.view.SearchActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.zenbeno.honghong.edu.mvp.home.HomeViews.row;
import static com.zenbeno.honghong.edu.mvp.home.HomeViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 4: keyword search, its result opening the course page, and the search history. */
public class SearchTest extends BackendTestBase {

    static void search(SearchActivity activity, String keyword) {
        EditText box = activity.findViewById(R.id.edSearchBox);
        // Fires the keyboard's search action on the box, the same path a user's search key takes.
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    static String tag(TagFlowLayout tags, int i) {
        return ((TextView) tags.getChildAt(i)).getText().toString();
    }

    @Test
    public void searchOpensCourseAndHistoryTagSearchesAgain() {
        JsonArray courses = server.data().getAsJsonArray("courses");
        // Each copy of courses[0] gets an id from 100 to 122 and the title 新课 followed by its
        // index.
        for (int i = 0; i < 23; i++) {
            JsonObject c = courses.get(0).getAsJsonObject().deepCopy();
            c.addProperty("id", 100 + i);
            c.addProperty("title", "新课" + i);
            courses.add(c);
        }
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        final RecyclerView results = activity.findViewById(R.id.recyclerView);
        search(activity, "新课");
        waitFor(() -> results.getAdapter().getItemCount() == 20);
        search(activity, "基础");
        // 基础 matches two courses, and the second row opens HotClassActivity with id 4.
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        assertEquals("经济法基础", text(results, 0, R.id.tvTitle));
        row(results, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotClassActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getBundleExtra("bundle").getInt("id"));

        // The second tag (新课) searches 新课, shows it in the box, and load-more asks for its page 2.
        final SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TagFlowLayout history = again.findViewById(R.id.historyTaFlowLayout);
        // Newest first: 基础 at 0 and 新课 at 1.
        assertEquals(2, history.getChildCount());
        history.getChildAt(1).performClick();
        final RecyclerView results2 = again.findViewById(R.id.recyclerView);
        waitFor(() -> results2.getAdapter().getItemCount() == 20);
        assertEquals("新课", ((EditText) again.findViewById(R.id.edSearchBox)).getText().toString());
        // A scroll far past the end starts load-more for page 2: 20 + 3 = 23.
        results2.scrollBy(0, 100000);
        waitFor(() -> results2.getAdapter().getItemCount() == 23);
        // Clearing empties the tag layout straight away, with no wait.
        again.findViewById(R.id.tvClearHistory).performClick();
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void historyKeepsTenNewestFirstWithoutDuplicates() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Eleven terms against a cap of ten drop 词1, leaving 词11 down to 词2. Searching 词5 again
        // moves it to the front without a second copy, giving 词5, 词11, 词10 … 词6, 词4, 词3, 词2.
        for (int i = 1; i <= 11; i++) {
            search(activity, "词" + i);
        }
        search(activity, "词5");
        TagFlowLayout history = activity.findViewById(R.id.historyTaFlowLayout);
        assertEquals(10, history.getChildCount());
        assertEquals("词5", tag(history, 0));
        assertEquals("词11", tag(history, 1));
        assertEquals("词2", tag(history, 9));
    }
}
