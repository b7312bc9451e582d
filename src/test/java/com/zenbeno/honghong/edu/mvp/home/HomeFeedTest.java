/*
 * Starts MainActivity and checks its home tab: three banner pages, four hot classes and four news
 * items. It then checks that the "换一批" button switches between a page of four classes and a page
 * of one, and that a pull-to-refresh goes back to the first page.
 */
package com.zenbeno.honghong.edu.mvp.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenbeno.honghong.edu.BackendTestBase;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.mvp.main.MainActivity;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.zenbeno.honghong.edu.mvp.home.HomeViews.row;
import static com.zenbeno.honghong.edu.mvp.home.HomeViews.text;
import static org.junit.Assert.assertEquals;

/** Job 1: the home tab shows banners, a page of hot classes ("换一批" cycles pages, a pull goes back
 * to page 1) and campus news. */
public class HomeFeedTest extends BackendTestBase {

    @Test
    public void feedLoadsAndHotClassesCyclePages() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView hot = activity.findViewById(R.id.rcHotClass);
        final RecyclerView news = activity.findViewById(R.id.rcCampusNews);
        final MZBannerView banner = activity.findViewById(R.id.banner_normal);
        // The three lists load separately, so the wait covers all of them at once.
        waitFor(() -> hot.getAdapter().getItemCount() == 4 && news.getAdapter().getItemCount() == 4
                && banner.getViewPager().getAdapter() != null);
        assertEquals(3, banner.getViewPager().getAdapter().getCount());
        assertEquals("会计初级班", text(hot, 0, R.id.tvTitle));
        // tvPrice holds the join count and tvView holds the price, as the ids stand.
        assertEquals("57人加入学习", text(hot, 0, R.id.tvPrice));
        assertEquals("￥120.00", text(hot, 0, R.id.tvView));
        assertEquals("2018-06-13", text(news, 0, R.id.tvTime));

        // Page 2 holds one class, and the next tap wraps to page 1 with four, so there are two
        // pages.
        activity.findViewById(R.id.llRefreshHotClass).performClick();
        waitFor(() -> hot.getAdapter().getItemCount() == 1);
        activity.findViewById(R.id.llRefreshHotClass).performClick();
        waitFor(() -> hot.getAdapter().getItemCount() == 4);
        assertEquals("会计初级班", text(hot, 0, R.id.tvTitle));
        // The list is back on page 2, so the refresh below visibly returns to page 1 rather than
        // just moving on a page.
        activity.findViewById(R.id.llRefreshHotClass).performClick();
        waitFor(() -> hot.getAdapter().getItemCount() == 1);
        ((SmartRefreshLayout) activity.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitFor(() -> hot.getAdapter().getItemCount() == 4);
        // Row 0 shows its divider, and row 3, the last of four, hides it.
        assertEquals(View.VISIBLE, row(hot, 0).findViewById(R.id.viewLine).getVisibility());
        assertEquals(View.GONE, row(hot, 3).findViewById(R.id.viewLine).getVisibility());
    }
}
