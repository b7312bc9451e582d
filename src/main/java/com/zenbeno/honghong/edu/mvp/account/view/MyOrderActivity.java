/*
 * Shows the user's orders as two swipeable tabs: one list of unpaid orders and one of paid orders,
 * each a MyOrderPaidFragment built with its type. initialize styles the tab strip, fills the
 * fragment list, wraps it with the titles in a pager adapter and links the tab strip to the pager.
 */
package com.zenbeno.honghong.edu.mvp.account.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenbeno.honghong.edu.R;
import com.zenbeno.honghong.edu.base.CBaseMvpFragmentActivity;
import com.zenbeno.libs.base.BaseFragment;
import com.zenbeno.libs.base.adapter.TabViewPagerAdapter;
import com.zenbeno.libs.base.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends CBaseMvpFragmentActivity{

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<BaseFragment> fragments = new ArrayList<>();
    private TabViewPagerAdapter tabViewPagerAdapter;

    @Override
    public String setMainTitle() {
        return getString(R.string.my_order);
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        tabLayout.setDividerWidth(0);
        tabLayout.setTabSpaceEqual(true);
        tabLayout.setIndicatorColor(Color.WHITE);
        // An indicator height of 0 hides the underline, so the white indicator color set above
        // does not show.
        tabLayout.setIndicatorHeight(0);
        fragments.add(MyOrderPaidFragment.newInstance(MyOrderPaidFragment.TYPE_UNPAY));
        fragments.add(MyOrderPaidFragment.newInstance(MyOrderPaidFragment.TYPE_PAY));
        // Titles pair with fragments by index: the first title labels the unpaid fragment and the
        // second the paid one.
        String [] titles = new String []{"未支付","已支付"};
        tabViewPagerAdapter = new TabViewPagerAdapter(getSupportFragmentManager(),fragments,titles);
        viewPager.setAdapter(tabViewPagerAdapter);
        // The pager gets its adapter before this call so the tab strip can build one tab per page
        // from it.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected BasePresenter initPresenter() {
        // There is no presenter: this screen only hosts the two fragments, and they load data
        // through their own presenters.
        return null;
    }

    @Override
    public int setLayoutResource() {
        return R.layout.act_my_order;
    }

    @Override
    protected boolean useCTitleBar() {
        return true;
    }

}
