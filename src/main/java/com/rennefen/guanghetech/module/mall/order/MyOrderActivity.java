/*
 * Builds a tabbed order screen: one OrderListFragment is created per status value, the fragments
 * are paged by a view pager, and the tab layout bound to that pager carries the matching titles.
 */
package com.rennefen.guanghetech.module.mall.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityMyOrderBinding;
import com.rennefen.guanghetech.module.mall.order.list.OrderListFragment;
import com.rennefen.guanghetech.widget.CommonFragmentViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders in four tabs: all, unpaid (status 0), awaiting delivery (1) and done (2).
 */
public class MyOrderActivity extends LaBaseActivity<ActivityMyOrderBinding> {
    /**
     * TITLES and STATUS are parallel arrays: index i of one must match index i of the other, and
     * -1 stands for the unfiltered tab.
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "已完成"};
    private static final int[] STATUS = {-1, 0, 1, 2};

    public static void start(Context context) {
        Intent starter = new Intent(context, MyOrderActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        List<Fragment> fragments = new ArrayList<>();
        for (int status : STATUS) {
            fragments.add(OrderListFragment.newInstance(status));
        }
        mBinding.vp.setAdapter(new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps the view of every page alive, so switching tabs does not rebuild the lists.
        mBinding.vp.setOffscreenPageLimit(STATUS.length);
        mBinding.tl.setupWithViewPager(mBinding.vp);
        // Titles are set after setupWithViewPager, because that call rebuilds the tabs from the
        // adapter's page titles, and this adapter supplies none.
        for (int i = 0; i < TITLES.length; i++) {
            mBinding.tl.getTabAt(i).setText(TITLES[i]);
        }
    }
}
