/*
 * Checks the course page in HotClassActivity: the cover and description, the buy sheet whose class
 * row starts ClassIntroduceActivity, and the chapter lessons. Depending on the lesson and the
 * course, a lesson opens a document, an exercise, a bottom sheet or the video player. open,
 * chapters, tapLesson and startedActivity are shared helpers, and CourseAskTest uses open as well.
 * startedActivity takes the next intent off Robolectric's started-activity queue, so each call
 * sees only starts made since the previous call, and null means nothing new was started.
 */
package com.zenbeno.honghong.edu.mvp.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebView;
import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.account.view.SettingActivity;
import com.zenbeno.honghong.edu.mvp.home.view.ClassIntroduceActivity;
import com.zenbeno.honghong.edu.mvp.home.view.FileDisplayActivity;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;
import com.zenbeno.honghong.edu.mvp.library.view.DoExerciseActivity;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static com.zenbeno.honghong.edu.mvp.home.HomeViews.row;
import static com.zenbeno.honghong.edu.mvp.home.HomeViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: the course page, its description and buy entry, and its lessons by kind and lock. */
public class CoursePageTest extends BackendTestBase {

    /**
     * The id travels inside a Bundle under the "bundle" extra, which is the shape HotClassActivity
     * is started with elsewhere in these tests.
     */
    static HotClassActivity open(int courseId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", courseId);
        Intent intent = new Intent().putExtra("bundle", bundle);
        final HotClassActivity activity = Robolectric.buildActivity(HotClassActivity.class, intent).setup().get();
        // Returns only after the pager has its adapter, so callers can look up the tab views
        // straight away.
        waitFor(() -> ((ViewPager) activity.findViewById(R.id.viewPager)).getAdapter() != null);
        return activity;
    }

    /** The chapters tab's lessons; waits for them. */
    static ExpandableListView chapters(HotClassActivity activity) {
        activity.findViewById(R.id.tvChapter).performClick();
        // Checks for the view first, so the cast and the adapter lookup never run on null.
        waitFor(() -> activity.findViewById(R.id.expandableListView) != null
                && ((ExpandableListView) activity.findViewById(R.id.expandableListView)).getExpandableListAdapter() != null);
        return activity.findViewById(R.id.expandableListView);
    }

    /** Taps lesson (group, child) as a user would. */
    static void tapLesson(ExpandableListView list, int group, int child) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The child view is built with no convertView and with the list as parent, then clicked
        // directly, so the group need not be expanded or scrolled into view.
        adapter.getChildView(group, child, false, null, list).performClick();
    }

    static String startedActivity(HotClassActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing has been started since the last read; otherwise the target's class
        // name.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void coursePageShowsDescriptionBuyEntryAndOpensLessons() {
        login();
        HotClassActivity activity = open(3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.coverIv).getVisibility());
        // The description views are found by searching inside the pager, since findViewById looks
        // through its descendants.
        View desc = activity.findViewById(R.id.viewPager);
        assertEquals("金融学概论", ((TextView) desc.findViewById(R.id.tvLessonName)).getText().toString());
        desc.findViewById(R.id.tvBuy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        RecyclerView classes = sheet.findViewById(R.id.rv);
        assertEquals("¥ 150.00", text(classes, 0, R.id.tvPrice));
        // The goPayBtn of the first class row must start ClassIntroduceActivity.
        row(classes, 0).findViewById(R.id.goPayBtn).performClick();
        assertEquals(ClassIntroduceActivity.class.getName(), startedActivity(activity));

        ExpandableListView lessons = chapters(activity);
        assertEquals(2, lessons.getExpandableListAdapter().getGroupCount());
        tapLesson(lessons, 0, 0);
        // Lesson (0,0) is a document: its intent is replayed into FileDisplayActivity, whose
        // WebView must load the server's /files/doc.html.
        Intent doc = shadowOf(activity).getNextStartedActivity();
        FileDisplayActivity file = Robolectric.buildActivity(FileDisplayActivity.class, doc).setup().get();
        assertEquals(server.base() + "/files/doc.html", ((WebView) file.findViewById(R.id.webView)).getUrl());
        tapLesson(lessons, 0, 2);
        assertEquals(DoExerciseActivity.class.getName(), startedActivity(activity));
        // In course 3, lesson (0,1) brings up a bottom sheet, starts nothing and leaves the player
        // hidden; the same lesson in course 1 shows the player.
        tapLesson(lessons, 0, 1);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertEquals(null, startedActivity(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.detail_player).getVisibility());

        HotClassActivity bought = open(1);
        tapLesson(chapters(bought), 0, 1);
        assertEquals(View.VISIBLE, bought.findViewById(R.id.detail_player).getVisibility());
    }

    @Test
    public void wifiOnlySettingAsksBeforeALessonOpens() {
        login();
        // With the wifi-only preference set, a lesson tap shows a prompt instead of opening the
        // lesson, and the prompt's confirm button leads to SettingActivity.
        SharePrefUtil.setBoolean("LOAD_WITH_WIFI_ONLY", true);
        HotClassActivity activity = open(1);
        tapLesson(chapters(activity), 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您设置了仅在wifi下观看", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(null, startedActivity(activity));
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertEquals(SettingActivity.class.getName(), startedActivity(activity));

        // a course page opened at a lesson does not open it by itself either
        Bundle bundle = new Bundle();
        bundle.putInt("id", 1);
        // ChapterId names the lesson the page opens at; chapters loads the lesson list, so any
        // automatic start would already have happened before the check.
        bundle.putInt("ChapterId", 1001);
        HotClassActivity atLesson = Robolectric.buildActivity(HotClassActivity.class, new Intent().putExtra("bundle", bundle)).setup().get();
        chapters(atLesson);
        assertEquals(null, startedActivity(atLesson));
    }
}
