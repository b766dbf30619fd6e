/*
 * Hosts the BBS personal page for a user id passed as Intent extra "parm1". initView reads the id
 * and builds a view pager holding one BBSMeFragment created for it, with swiping turned off.
 */
package com.rennefen.guanghetech.module.bbs.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityBbsMeBinding;
import com.rennefen.guanghetech.widget.CommonFragmentViewPagerAdapter;

import java.util.ArrayList;

public class BBSMeActivity extends LaBaseActivity<ActivityBbsMeBinding> {

    private String mUserId;
    private ArrayList<Fragment> fragments;
    private CommonFragmentViewPagerAdapter mAdapter;

    public static void start(Context context, String userId) {
        Intent starter = new Intent(context, BBSMeActivity.class);
        // The key "parm1" must match the getStringExtra call in initView.
        starter.putExtra("parm1", userId);
        context.startActivity(starter);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bbs_me;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mUserId = getIntent().getStringExtra("parm1");
        initFragment();
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(BBSMeFragment.newInstance(mUserId));
        mAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.vp.setAdapter(mAdapter);
        // Swiping is disabled, and with one fragment, item 0 is the only page shown.
        mBinding.vp.setScrollable(false);
        mBinding.vp.setCurrentItem(0);
        mBinding.vp.setOffscreenPageLimit(4);
    }
}
