/*
 * Drives activities under Robolectric for the library tests. Screens start with a Bundle under the
 * extra "bundle", and each later screen is followed by consuming the intent its caller started.
 * After each tap or scroll the main looper is idled, so posted work runs before the next check.
 * Pager pages are found by their title prefix, and options by their offset inside the choice
 * group.
 */
package com.zenbeno.honghong.edu.mvp.library;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.widget.SelectGroupView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Screen driving shared by the library tests: start, follow, lay out, find pages and options. */
abstract class LibraryTestBase extends BackendTestBase {

    static <T extends Activity> T start(Class<T> cls, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("bundle", bundle);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // when it returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Opens the screen that {@code from} started last, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue, so each started screen can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** A tap; the looper then runs, as ButterKnife lets a second tap through only after that. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static Bundle paper(int libType, int courseId) {
        Bundle b = new Bundle();
        b.putInt("libType", libType);
        b.putInt("courseId", courseId);
        b.putString("title", "初级会计实务");
        return b;
    }

    static View row(RecyclerView rv, int position) {
        // A holder exists only for a bound row, so the list scrolls there and the looper idles
        // first. A position that is still unbound gives a null holder, and reading its itemView
        // throws.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Shows the pager's page and returns the view built for it. */
    static View page(ViewPager vp, int position) {
        vp.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // ViewPager keeps neighbouring pages as children in no fixed order, so the page is matched
        // by its title. For example, position 2 looks for a title starting with "3，".
        String prefix = (position + 1) + "，";
        for (int i = 0; i < vp.getChildCount(); i++) {
            View p = vp.getChildAt(i);
            SelectGroupView g = p.findViewById(R.id.selectedGroup);
            TextView title = p.findViewById(R.id.tvTitle);
            // On a choice page the title is the group's first child, while other pages carry it in
            // tvTitle.
            CharSequence text = g != null ? ((TextView) g.getChildAt(0)).getText() : title.getText();
            if (text.toString().startsWith(prefix)) return p;
        }
        throw new AssertionError("no page " + position);
    }

    /** Option {@code index} (0 = A) of a choice page. */
    static View option(View page, int index) {
        // Child 0 is the title, so option index 0 (A) is child 1.
        return ((ViewGroup) page.findViewById(R.id.selectedGroup)).getChildAt(index + 1);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void confirmDialog() {
        // Takes the most recent dialog in the process, so it must be the one the last action
        // opened.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tvConfirm).performClick();
    }

    static JsonArray table(String name) {
        return server.data().getAsJsonArray(name);
    }

    /** Adds rows to a table of the stand-in's data, for paging: {@code "qId": first..first+count-1}. */
    static void addRows(String name, JsonObject like, String key, int first, int count) {
        // Each row is a deep copy, so no two rows share nested objects. Ids run from 100 whatever
        // first is: first = 20 and count = 3 give key values 20, 21, 22 with ids 100, 101, 102.
        for (int i = 0; i < count; i++) {
            JsonObject o = like.deepCopy();
            o.addProperty("id", 100 + i);
            o.addProperty(key, first + i);
            table(name).add(o);
        }
    }

    static boolean has(String table, int qId) {
        for (int i = 0; i < table(table).size(); i++) {
            JsonObject o = table(table).get(i).getAsJsonObject();
            // Only rows of user 1 count.
            if (o.get("userId").getAsInt() == 1 && o.get("qId").getAsInt() == qId) return true;
        }
        return false;
    }
}
