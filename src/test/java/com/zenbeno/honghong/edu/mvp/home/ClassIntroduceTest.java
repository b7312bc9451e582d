/*
 * Without login(), home shows four hot classes, and the second one opens ClassIntroduceActivity.
 * The test waits for the introduction's course list to hold two courses, then checks the
 * description page for name, description and a visible buy button. Clicking the first course's
 * card must open HotClassActivity for course id 3.
 */
package com.zenbeno.honghong.edu.mvp.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.home.view.ClassIntroduceActivity;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;
import com.zenbeno.honghong.edu.mvp.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.zenbeno.honghong.edu.mvp.home.HomeViews.row;
import static com.zenbeno.honghong.edu.mvp.home.HomeViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: a hot class opens its introduction (description, course list); a course opens the course page. */
public class ClassIntroduceTest extends BackendTestBase {

    @Test
    public void hotClassOpensIntroductionAndItsCourses() {
        // This test runs without login(), unlike the account tests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView hot = main.findViewById(R.id.rcHotClass);
        waitFor(() -> hot.getAdapter().getItemCount() == 4);

        row(hot, 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ClassIntroduceActivity.class.getName(), intent.getComponent().getClassName());

        final ClassIntroduceActivity activity = Robolectric.buildActivity(ClassIntroduceActivity.class, intent).setup().get();
        // The list view may not exist until the introduction's pages are built, so it is checked
        // for null before its count.
        waitFor(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        // Name, description and buy button are looked up inside the view pager, the description
        // page.
        View desc = activity.findViewById(R.id.viewPager);
        assertEquals("金融进阶班", ((TextView) desc.findViewById(R.id.tvLessonName)).getText().toString());
        assertTrue(((TextView) desc.findViewById(R.id.tvDesc)).getText().toString().contains("金融进阶班"));
        assertEquals(View.VISIBLE, desc.findViewById(R.id.tvBuy).getVisibility());
        RecyclerView courses = activity.findViewById(R.id.recyclerView);
        assertEquals("01 金融学概论", text(courses, 0, R.id.titleTv));

        // The click goes to the cv card inside the row, not to the row view itself.
        row(courses, 0).findViewById(R.id.cv).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HotClassActivity.class.getName(), intent.getComponent().getClassName());
        // The first course passes id 3 under "id" in the "bundle" extra.
        assertEquals(3, intent.getBundleExtra("bundle").getInt("id"));
    }
}
