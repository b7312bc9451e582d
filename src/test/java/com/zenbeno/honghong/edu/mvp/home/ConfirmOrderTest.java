/*
 * Tests order confirmation: the price follows the chosen course types, buying records the order
 * and starts WXPayEntryActivity, and the pay answer decides whether a course lesson opens.
 * WXStandIn.payAnswerPaid is false by default, which yields "支付失败" and a locked lesson; one test
 * sets it to true inside try/finally to get "支付成功" and an unlocked lesson. Every screen opened
 * through confirm is kept in a static list and destroyed after each test. The helpers open,
 * chapters and tapLesson come from CoursePageTest, and repay builds the intent that Mine's unpaid
 * order sends.
 */
package com.zenbeno.honghong.edu.mvp.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.R;
import com.tencent.mm.opensdk.openapi.WXStandIn;
import com.zenbeno.honghong.edu.entity.HotClassEntity;
import com.zenbeno.honghong.edu.entity.LessonPartChildEntity;
import com.zenbeno.honghong.edu.mvp.home.view.ClassIntroduceActivity;
import com.zenbeno.honghong.edu.mvp.home.view.ConfirmOrderActivity;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;
import com.zenbeno.honghong.edu.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.zenbeno.honghong.edu.mvp.home.CoursePageTest.chapters;
import static com.zenbeno.honghong.edu.mvp.home.CoursePageTest.open;
import static com.zenbeno.honghong.edu.mvp.home.CoursePageTest.tapLesson;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: confirm an order from a class page, its money following the course types; WeChat Pay answers unpaid. */
public class ConfirmOrderTest extends BackendTestBase {

    /**
     * The price text reads like "¥ 50.00".
     */
    static String money(ConfirmOrderActivity activity) {
        return ((TextView) activity.findViewById(R.id.moneyTv)).getText().toString();
    }

    private static final List<ActivityController<ConfirmOrderActivity>> opened = new ArrayList<>();

    /** Closes the order screens: an open one stays on EventBus and would take a later test's WeChat Pay answer. */
    @After
    public void closeOrderScreens() {
        for (ActivityController<ConfirmOrderActivity> screen : opened) {
            screen.destroy();
        }
        opened.clear();
    }

    /**
     * The screen is registered before the wait, so it is destroyed even if the wait fails.
     */
    static ConfirmOrderActivity confirm(Intent intent) {
        ActivityController<ConfirmOrderActivity> screen = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup();
        opened.add(screen);
        final ConfirmOrderActivity activity = screen.get();
        // A non-empty price shows the class data has loaded.
        waitFor(() -> money(activity).length() > 0);
        return activity;
    }

    @Test
    public void buyingAskesWeChatPayWhichAnswersUnpaid() {
        login();
        // Class id 2 goes directly into the "bundle" extra, with no home screen involved.
        Bundle bundle = new Bundle();
        bundle.putInt("id", 2);
        final ClassIntroduceActivity page = Robolectric.buildActivity(ClassIntroduceActivity.class,
                new Intent().putExtra("bundle", bundle)).setup().get();
        waitFor(() -> page.findViewById(R.id.tvBuy) != null && page.findViewById(R.id.tvBuy).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tvBuy).performClick();
        final ConfirmOrderActivity activity = confirm(shadowOf(page).getNextStartedActivity());
        // The price starts at ¥ 50.00; tapping img1 raises it by 40 to ¥ 90.00, then tapping img4
        // raises it by 60 to ¥ 150.00.
        assertEquals("¥ 50.00", money(activity));
        activity.findViewById(R.id.img1).performClick();
        waitFor(() -> "¥ 90.00".equals(money(activity)));
        activity.findViewById(R.id.img4).performClick();
        waitFor(() -> "¥ 150.00".equals(money(activity)));

        activity.findViewById(R.id.tvBuy).performClick();
        // The one-slot array lets the lambda keep the intent, which getNextStartedActivity
        // consumes on the call that returns it.
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        Intent pay = started[0];
        // The new order is the backend's third (index 2) and records all four course types as
        // "1,2,3,4".
        assertEquals("1,2,3,4", server.data().getAsJsonArray("orders").get(2).getAsJsonObject().get("course_type").getAsString());
        assertEquals(WXPayEntryActivity.class.getName(), pay.getComponent().getClassName());
        Robolectric.buildActivity(WXPayEntryActivity.class, pay).setup();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // Course 3's lesson at chapter 0, child 1 stays locked after the unpaid answer: tapping it
        // starts nothing and the player stays GONE.
        HotClassActivity course = open(3);
        tapLesson(chapters(course), 0, 1);
        assertNull(shadowOf(course).getNextStartedActivity());
        assertEquals(View.GONE, course.findViewById(R.id.detail_player).getVisibility());
    }

    @Test
    public void paidOrderUnlocksTheCoursesLessons() {
        login();
        final HotClassActivity course = open(3);
        final ExpandableListView lessons = chapters(course);
        // Before payment that lesson's showAble is 1; after it, the value must turn to 0.
        assertEquals(1, ((LessonPartChildEntity) lessons.getExpandableListAdapter().getChild(0, 1)).getShowAble());
        // Reset in finally so later tests get the unpaid answer again even when this one fails.
        WXStandIn.payAnswerPaid = true;
        try {
            ConfirmOrderActivity activity = confirm(repay("1,4"));
            activity.findViewById(R.id.tvBuy).performClick();
            final Intent[] started = new Intent[1];
            waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            Robolectric.buildActivity(WXPayEntryActivity.class, started[0]).setup();
            // A paid answer both raises the toast and finishes the order screen.
            waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()) && activity.isFinishing());
        } finally {
            WXStandIn.payAnswerPaid = false;
        }
        // The course screen opened before payment updates the lesson without being reopened.
        waitFor(() -> ((LessonPartChildEntity) lessons.getExpandableListAdapter().getChild(0, 1)).getShowAble() == 0);
        tapLesson(lessons, 0, 1);
        assertEquals(View.VISIBLE, course.findViewById(R.id.detail_player).getVisibility());
    }

    /** The order screen as Mine's unpaid order opens it: order 2, class 2, the given course types. */
    static Intent repay(String types) {
        HotClassEntity order = new HotClassEntity();
        order.setId(2);
        order.setTitle("金融进阶班");
        order.setPageType(ConfirmOrderActivity.ORDER_TYPE);
        order.setOrderId(2);
        // Course types travel as a comma-separated string, here "1,4".
        order.setOrderClassType(types);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", order);
        return new Intent().putExtra("bundle", bundle);
    }

    @Test
    public void repayShowsExactlyTheOrdersCourseTypes() {
        login();
        ConfirmOrderActivity activity = confirm(repay("1,4"));
        // Types "1,4" price at ¥ 100.00.
        waitFor(() -> "¥ 100.00".equals(money(activity)));
        // Only the check views for types 1 and 4 are VISIBLE, matching "1,4".
        int[] checks = {R.id.seleIv1, R.id.seleIv2, R.id.seleIv3, R.id.seleIv4};
        int[] shown = {View.VISIBLE, View.GONE, View.GONE, View.VISIBLE};
        for (int i = 0; i < 4; i++) {
            assertEquals(shown[i], activity.findViewById(checks[i]).getVisibility());
        }
    }
}
