/*
 * After login the home screen lists four campus news rows. The first row opens CampusNewsActivity,
 * whose title and content load from the backend. A send with an empty field comes first, then one
 * with text; the second must raise the success toast, clear the field and add exactly one comment
 * to the backend article at index 3, which shows the empty send posted nothing.
 */
package com.zenbeno.honghong.edu.mvp.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.home.view.CampusNewsActivity;
import com.zenbeno.honghong.edu.mvp.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.zenbeno.honghong.edu.mvp.home.HomeViews.row;
import static com.zenbeno.honghong.edu.mvp.home.HomeViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 3: a news row opens the article; a comment is posted, an empty one is not sent. */
public class CampusNewsTest extends BackendTestBase {

    @Test
    public void articleOpensAndTakesAComment() {
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView news = main.findViewById(R.id.rcCampusNews);
        // The seeded data gives four news rows.
        waitFor(() -> news.getAdapter().getItemCount() == 4);

        // The first row opens the article checked below as index 3 of the backend's "articles".
        row(news, 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        final CampusNewsActivity activity = Robolectric.buildActivity(CampusNewsActivity.class, intent).setup().get();
        final TextView title = activity.findViewById(R.id.tvTitle);
        // The title is empty until the article arrives from the backend.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("题库功能升级", title.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tvContent)).getText().length() > 0);

        // The empty send comes first; only one comment may exist afterwards.
        activity.findViewById(R.id.tvSend).performClick();
        ((EditText) activity.findViewById(R.id.edComment)).setText("很实用");
        activity.findViewById(R.id.tvSend).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", ((EditText) activity.findViewById(R.id.edComment)).getText().toString());
        JsonArray comments = server.data().getAsJsonArray("articles").get(3).getAsJsonObject().getAsJsonArray("comments");
        assertEquals(1, comments.size());
        assertEquals("很实用", comments.get(0).getAsJsonObject().get("content").getAsString());
    }
}
