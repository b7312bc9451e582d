/*
 * Drives the Mine tab and its account lists against the backend data held by server: the unread
 * dot, my classes, my activity, system messages with paging, orders with their swipe menu and
 * repay button, the collection, and the stored user after visiting two screens. Each test calls
 * login(), starts a screen through the AccountTestBase helpers, waits with waitFor for content
 * that arrives from the backend, then checks the rows shown and the bundle of the next started
 * activity. The paging test grows the backend's "messages" array before the list starts, so the
 * list fetches the enlarged data.
 */
package com.zenbeno.honghong.edu.mvp.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.bean.home.itemBean;
import com.zenbeno.honghong.edu.entity.HotClassEntity;
import com.zenbeno.honghong.edu.mvp.account.view.AccountBaseListActivity;
import com.zenbeno.honghong.edu.mvp.account.view.MyCollectionActivity;
import com.zenbeno.honghong.edu.mvp.account.view.MyOrderActivity;
import com.zenbeno.honghong.edu.mvp.account.view.MyOrderPaidFragment;
import com.zenbeno.honghong.edu.mvp.account.view.SysMessageDetailActivity;
import com.zenbeno.honghong.edu.mvp.home.view.ClassIntroduceActivity;
import com.zenbeno.honghong.edu.mvp.home.view.ConfirmOrderActivity;
import com.zenbeno.honghong.edu.mvp.home.view.HotClassActivity;
import com.zenbeno.honghong.edu.mvp.library.view.ErrorParseActivity;
import com.zenbeno.honghong.edu.mvp.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MineListsTest extends AccountTestBase {

    /**
     * The Type enum goes in whole as a Serializable under "type", unlike typeBundle's int, and
     * travels as the "bundle" extra through start(Class, Bundle).
     */
    private static Bundle listType(AccountBaseListActivity.Type type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", type);
        return bundle;
    }

    /**
     * Counts adapter items rather than laid-out children, so rows scrolled off screen still count.
     */
    private static int rows(AccountBaseListActivity list) {
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Scrolls to the end of the list, and drags it up there when it was already at its end. */
    private static void loadMore(AccountBaseListActivity list, SmartRefreshLayout refresh) {
        // Lays the list out at 1080x1920 first, so scrollBy acts on a measured list.
        shown(list);
        ((RecyclerView) list.findViewById(R.id.recyclerView)).scrollBy(0, 100000);
        // When the scroll alone started a load, no drag is sent; sending one anyway would reach a
        // layout that is already loading.
        if (refresh.isLoading()) return;
        long t = android.os.SystemClock.uptimeMillis();
        // The drag runs from y 1500 up to y 1000, a 500 px pull at x 500, with events 20 ms apart
        // that all share the down time t.
        int[] ys = {1500, 1450, 1000, 1000};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 500, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            // Each event goes back to the MotionEvent pool once dispatched.
            e.recycle();
        }
    }

    /** Mine tab: the stored user's name, and the unread dot until the messages have been seen. */
    @Test
    public void summaryShowsUserAndUnreadDotUntilMessagesAreRead() {
        login();
        // The controller is kept so the main screen can be paused and resumed again at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ViewGroup root = (ViewGroup) main.findViewById(R.id.flContent).getParent();
        // The bottom bar is the last child of flContent's parent, and child index 3 of that bar is
        // the Mine tab read here.
        click(((ViewGroup) root.getChildAt(root.getChildCount() - 1)).getChildAt(3));
        View redIv = main.findViewById(R.id.redIv);
        // The dot appears only once unread state comes back from the backend, so the test waits
        // for it.
        waitFor(() -> redIv.getVisibility() == View.VISIBLE);
        assertEquals("王小明", ((TextView) main.findViewById(R.id.tvName)).getText().toString());

        click(main.findViewById(R.id.tvMsg));
        // The list is started from the intent MainActivity fired, so its extras are exactly as the
        // app set them.
        AccountBaseListActivity list = start(AccountBaseListActivity.class, next(main, AccountBaseListActivity.class));
        waitFor(() -> shown(list).contains("视频下周更新，请留意通知。"));
        assertTrue(shown(list).contains("李明老师回复了:王小明"));
        // A full pause, stop, restart and resume cycle runs the main screen's resume path again;
        // after the messages were opened, the dot must turn GONE.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> redIv.getVisibility() == View.GONE);
    }

    /** My classes: the bought class; a row opens its introduction. */
    @Test
    public void myClassOpensClassIntroduction() {
        login();
        AccountBaseListActivity list = start(AccountBaseListActivity.class, listType(AccountBaseListActivity.Type.MY_CLASS));
        waitFor(() -> shown(list).contains("会计初级班"));
        assertEquals(1, rows(list));
        clickRow(list, "会计初级班");
        // The class row passes its id, 1, under "id" in the "bundle" extra.
        assertEquals(1, next(list, ClassIntroduceActivity.class).getBundleExtra("bundle").getInt("id"));
    }

    /** My activity: a study row opens the course, an exam row that exam's review. */
    @Test
    public void myActivityOpensCourseAndExamReview() {
        login();
        AccountBaseListActivity list = start(AccountBaseListActivity.class, listType(AccountBaseListActivity.Type.MY_ACTIVITY));
        waitFor(() -> shown(list).contains("参加了《初级会计实务》考试"));
        clickRow(list, "学习了《第1讲 讲义》");
        assertEquals(1, next(list, HotClassActivity.class).getBundleExtra("bundle").getInt("id"));

        clickRow(list, "参加了《初级会计实务》考试");
        // The exam row starts its review only after an asynchronous step, so the test waits;
        // peeking does not consume the intent, and next can still read it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null);
        Bundle review = next(list, ErrorParseActivity.class).getBundleExtra("bundle");
        // The review opens with type 2, and the exam item carries 3 questions whose first answer
        // is "1".
        assertEquals(2, review.getInt("type"));
        itemBean exam = (itemBean) review.getSerializable("list");
        assertEquals(3, exam.getListBeans().size());
        assertEquals("1", exam.getAnswerArray().get(0));
    }

    /** System messages: notices and replies; a row opens the message detail. */
    @Test
    public void systemMessagesOpenDetail() {
        login();
        AccountBaseListActivity list = start(AccountBaseListActivity.class, listType(AccountBaseListActivity.Type.MY_SYS_MESSAGE));
        waitFor(() -> shown(list).contains("欢迎加入红红教育！"));
        // The seeded data holds 3 system messages.
        assertEquals(3, rows(list));
        clickRow(list, "欢迎加入红红教育！");
        next(list, SysMessageDetailActivity.class);
    }

    /** Paging: load-more adds the next pages up to the last one, then nothing more. */
    @Test
    public void messagesPageToTheLastPage() {
        login();
        // Twenty copies of the first message get ids 100 to 119, contents "通知0" to "通知19" and
        // times 08:00 to 08:19 (for i = 5, "%02d" gives 08:05), so 23 messages exist in all.
        JsonArray messages = server.data().getAsJsonArray("messages");
        for (int i = 0; i < 20; i++) {
            JsonObject m = messages.get(0).getAsJsonObject().deepCopy();
            m.addProperty("id", 100 + i);
            m.addProperty("content", "通知" + i);
            m.addProperty("createdTime", String.format("2018-05-01 08:%02d:00", i));
            messages.add(m);
        }
        AccountBaseListActivity list = start(AccountBaseListActivity.class, listType(AccountBaseListActivity.Type.MY_SYS_MESSAGE));
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
        // The first page holds 10 rows; the wait also covers the end of the refresh, so that
        // loadMore does not start during it.
        waitFor(() -> rows(list) == 10 && !refresh.isRefreshing());
        // At pages of 10 rows, each load goes 10 to 20, then 20 to 23, then stays at 23 because
        // the last page is already in.
        for (int expected : new int[]{20, 23, 23}) {
            loadMore(list, refresh);
            // A load must be running right after loadMore; otherwise the count check after it
            // would pass without any request.
            assertTrue(refresh.isLoading());
            waitFor(() -> !refresh.isLoading());
            assertEquals(expected, rows(list));
        }
        // The '|' separator that shown appends makes this match the text "通知0" and not "通知10".
        assertTrue(shown(list).contains("通知0|"));
    }

    /** My orders: unpaid and paid tabs; repaying an unpaid order opens the order confirmation in repay mode. */
    @Test
    public void myOrdersListPerStatusAndRepay() {
        login();
        MyOrderActivity orders = start(MyOrderActivity.class, (Bundle) null);
        java.util.List<Fragment> tabs = new java.util.ArrayList<>();
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyOrderPaidFragment) tabs.add(f);
        }
        // Both tabs are MyOrderPaidFragment instances: index 0 holds unpaid orders and index 1
        // paid ones.
        assertEquals(2, tabs.size());
        waitFor(() -> shown(tabs.get(0).getView()).contains("金融进阶班") && shown(tabs.get(1).getView()).contains("会计初级班"));
        assertFalse(shown(tabs.get(0).getView()).contains("会计初级班"));
        assertFalse(shown(tabs.get(0).getView()).contains("已支付"));
        assertTrue(shown(tabs.get(0).getView()).contains("¥ 100.00"));
        // findViewById returns the first goPayBtn in the tab, which is hidden on the paid tab.
        assertEquals(View.GONE, tabs.get(1).getView().findViewById(R.id.goPayBtn).getVisibility());

        // an order row's swipe menu, opened, answers its tap
        View cancel = find(tabs.get(0).getView(), orders.getString(R.string.cancel_order));
        // Walks up from the cancel label to the SwipeMenuLayout of its row.
        View row = cancel;
        while (!(row instanceof SwipeMenuLayout)) row = (View) row.getParent();
        ((SwipeMenuLayout) row).smoothOpenRightMenu(0);
        row.computeScroll();
        // The click goes to the label's parent, the menu item, and the toast it raises reads "删除".
        click((View) cancel.getParent());
        assertEquals("删除", ShadowToast.getTextOfLatestToast());

        click(tabs.get(0).getView().findViewById(R.id.goPayBtn));
        // Repaying the unpaid order hands over a HotClassEntity with page type 11, order id 2 and
        // class id 2.
        HotClassEntity entity = (HotClassEntity) next(orders, ConfirmOrderActivity.class).getBundleExtra("bundle").getSerializable("bean");
        assertEquals(11, entity.getPageType());
        assertEquals(2, entity.getOrderId());
        assertEquals(2, entity.getId());
    }

    /** My collection, as the code has it: three placeholder rows. */
    @Test
    public void myCollectionShowsItsRows() {
        login();
        MyCollectionActivity collection = start(MyCollectionActivity.class, (Bundle) null);
        // Three rows show without any wait on the backend.
        assertEquals(3, ((RecyclerView) collection.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertTrue(shown(collection).contains("我的收藏"));
    }

    /** Visiting my classes and my orders leaves the stored user in place. */
    @Test
    public void storedUserSurvivesMyClassesAndMyOrders() {
        login();
        AccountBaseListActivity list = start(AccountBaseListActivity.class, listType(AccountBaseListActivity.Type.MY_CLASS));
        // Each screen's load is awaited so that any write to the stored user has happened before
        // the check.
        waitFor(() -> rows(list) == 1);
        MyOrderActivity orders = start(MyOrderActivity.class, (Bundle) null);
        waitFor(() -> shown(orders).contains("金融进阶班"));
        assertNotNull(storedUser());
        assertEquals("王小明", storedUser().getUsername());
    }
}
