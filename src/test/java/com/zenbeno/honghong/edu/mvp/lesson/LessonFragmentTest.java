/*
 * Opens MainActivity as a logged-in user, taps its Course tab and checks LessonFragment. The tabs
 * are made from the categories the server sends or, when the server can't be reached, from the
 * copy saved under LESSON_CATEGORY_BEAN. The LessonListFragment grid has two columns and is
 * checked for load-more, retry after a failed load-more, refresh and opening a course, followed by
 * a check of the search box. openCourseTab sets the activity field that lesson, courseList and the
 * started-intent checks read, so every test calls it first. scrollToEnd and layout measure and lay
 * out the grid by hand, so that scrolls reach the end and view holders exist for the rows the
 * tests read.
 */
package com.zenbeno.honghong.edu.mvp.lesson;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.lesson.CategoryBean;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;
import com.zenbeno.honghong.edu.mvp.home.view.SearchActivity;
import com.zenbeno.honghong.edu.mvp.lesson.view.LessonFragment;
import com.zenbeno.honghong.edu.mvp.lesson.view.LessonListFragment;
import com.zenbeno.honghong.edu.mvp.main.MainActivity;
import com.zenbeno.libs.utils.GsonUtil;
import com.zenbeno.libs.utils.scalable.SharePrefUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Course tab: category tabs, the paged course grid per category, the search entry. */
public class LessonFragmentTest extends BackendTestBase {

    /**
     * Null until openCourseTab runs.
     */
    private MainActivity activity;

    /** Job 1: one tab per category of the backend, and the reply is saved. */
    @Test
    public void categoriesMakeOneTabEach() {
        View course = openCourseTab();
        SlidingTabLayout tabs = course.findViewById(R.id.tabLayout);
        ViewPager pager = course.findViewById(R.id.viewPager);
        // Four categories arrive, and the adapter's page titles must follow their order.
        waitFor(() -> tabs.getTabCount() == 4);

        String[] names = {"会计", "金融", "法律", "计算机"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], pager.getAdapter().getPageTitle(i).toString());
        }
        // The saved copy holds the same four entries.
        assertEquals(4, ((CategoryBean) SharePrefUtil.readObject("LESSON_CATEGORY_BEAN")).getData().size());
    }

    /** Rule of job 1: when the backend can't be reached, the saved categories make the tabs. */
    @Test
    public void unreachableBackendFallsBackToSavedCategories() {
        // A one-category copy is saved before the server is cut off, so a single tab named 已存分类
        // shows where the tabs came from; the failed request also shows the requestErr toast.
        SharePrefUtil.saveObject("LESSON_CATEGORY_BEAN",
                GsonUtil.fromJson("{\"code\":200,\"data\":[{\"id\":1,\"name\":\"已存分类\"}]}", CategoryBean.class));
        backendOutOfReach();
        View course = openCourseTab();
        SlidingTabLayout tabs = course.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 1);

        ViewPager pager = course.findViewById(R.id.viewPager);
        assertEquals("已存分类", pager.getAdapter().getPageTitle(0).toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.requestErr), ShadowToast.getTextOfLatestToast());
    }

    /** Job 2: a two-column grid that loads more until the last page, refreshes, and opens a course. */
    @Test
    public void courseGridPagesRefreshesAndOpensCourse() {
        // Keeps the first seeded course's id, which row 0 must open after the refresh.
        int[] firstId = new int[1];
        synchronized (server) {
            JsonArray courses = server.data().getAsJsonArray("courses");
            JsonObject sample = courses.get(0).getAsJsonObject();
            firstId[0] = sample.get("id").getAsInt();
            // 23 copies with ids 1000 to 1022 join the seeded courses; the first page shows 20 and
            // the second 5, so the category holds 25.
            for (int i = 0; i < 23; i++) {
                JsonObject c = sample.deepCopy();
                c.addProperty("id", 1000 + i);
                c.addProperty("title", "课程" + i);
                courses.add(c);
            }
        }
        openCourseTab();
        waitFor(() -> courseList() != null);
        View list = courseList().getView();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
        waitFor(() -> grid.getAdapter().getItemCount() == 20);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // a load-more that fails asks for the same page again next time
        backendOutOfReach();
        // The load-more fails while the server is out of reach; the wait lets the loading state
        // end before the URL is restored.
        scrollToEnd(grid);
        waitFor(() -> !refresh.isLoading());
        // Pointing edu.app.url back at server.base() lets requests reach the server again.
        System.setProperty("edu.app.url", server.base());
        // Scrolling up and then back to the end starts a fresh load-more; 25 rows means page 2 was
        // requested again rather than skipped.
        grid.scrollBy(0, -500);
        scrollToEnd(grid);
        waitFor(() -> grid.getAdapter().getItemCount() == 25 && !refresh.isLoading());
        // With all 25 shown, another scroll to the end starts no loading.
        scrollToEnd(grid);
        assertFalse(refresh.isLoading());

        refresh.autoRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // A refresh goes back to the first page of 20.
        assertEquals(20, grid.getAdapter().getItemCount());

        grid.scrollToPosition(0);
        // The grid is laid out at the top so the view holder for row 0 exists; tapping it opens
        // HotClassActivity with the first course's id.
        layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(HotClassActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(firstId[0], open.getBundleExtra("bundle").getInt("id"));
    }

    /** Job 3: the search box opens the search screen. */
    @Test
    public void searchBoxOpensSearch() {
        openCourseTab().findViewById(R.id.edSearchBox).performClick();

        Intent open = shadowOf(activity).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
    }

    /** Opens the main tabs as a logged-in user and taps Course. */
    private View openCourseTab() {
        login();
        activity = Robolectric.setupActivity(MainActivity.class);
        // The tab bar is the last child of the container's parent, and its child 1 is the Course
        // tab. Idling the main looper lets the tab switch and the fragment work run before the
        // fragment is looked up.
        ViewGroup main = (ViewGroup) activity.findViewById(R.id.flContent).getParent();
        ((CommonTabLayout) main.getChildAt(main.getChildCount() - 1)).getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        return lesson().getView();
    }

    private LessonFragment lesson() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LessonFragment) {
                return (LessonFragment) f;
            }
        }
        // Fails the test when no LessonFragment is attached.
        throw new AssertionError("no Course tab");
    }

    /**
     * Returns the first list fragment that already has a view, or null otherwise; callers poll on
     * this until the grid is ready.
     */
    private LessonListFragment courseList() {
        for (Fragment f : lesson().getChildFragmentManager().getFragments()) {
            if (f instanceof LessonListFragment && f.getView() != null) {
                return (LessonListFragment) f;
            }
        }
        return null;
    }

    private static void scrollToEnd(RecyclerView grid) {
        // Lays out first so the scroll works on the current size; 100000 px is far past any
        // content, and idling then runs whatever the scroll posted, such as a load-more.
        layout(grid);
        grid.scrollBy(0, 100000);
        shadowOf(getMainLooper()).idle();
    }

    private static void layout(RecyclerView grid) {
        // Measures at exactly the current size and lays out at the current bounds, so rows for the
        // adapter's current items get bound without waiting for a frame.
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
    }
}
