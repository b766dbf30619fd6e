/*
 * Hosts the five-step join flow as pages of a view pager: join prompt, fee, bank card details,
 * payment SMS, and success. The pages never call each other directly; each sends a code through
 * ChannelManager, and this activity's onDo turns codes 1 to 4 into a page switch. The same
 * mechanism tells a page that its data is ready, while order and card data pass between steps
 * through SPUtil.
 */
package com.rennefen.guanghetech.module.join;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.barlibrary.ImmersionBar;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityJoinBinding;
import com.rennefen.guanghetech.model.User;
import com.zenvavia.common.channel.IChannel;
import com.zenvavia.common.widget.vp.CommonViewPagerAdapter;

import java.util.Arrays;

/**
 * 立即加盟
 */
public class JoinActivity extends LaBaseActivity<ActivityJoinBinding> {

    private CommonViewPagerAdapter commonViewPagerAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, JoinActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_join;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Page order sets the indices used by onBackPressed and onDo: 0 join, 1 fee, 2 bank card,
        // 3 payment SMS, 4 success.
        commonViewPagerAdapter =
                new CommonViewPagerAdapter(getSupportFragmentManager(), Arrays.asList(JoinFragment.newInstance(), JoinFeeFragment.newInstance(),
                        JoinBankCardInfoFragment.newInstance(), JoinPayMessageFragment.newInstance(), JoinSuccessFragment.newInstance()));
        // Swiping is disabled so only onDo codes move between steps; an off-screen limit of four
        // keeps all five fragments alive, so a page can receive its data signal before it is
        // shown.
        mBinding.vp.setScrollable(false);
        mBinding.vp.setOffscreenPageLimit(4);
        mBinding.vp.setAdapter(commonViewPagerAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back depends on the step: the first page logs out before closing, the fee page just
        // closes, the bank card page returns to the fee page, and the SMS page hands off to the
        // pay fragment's onDo(0), which shows a cancel dialog; on the success page back does
        // nothing.
        switch (mBinding.vp.getCurrentItem()) {
            case 0:
                User.getInstance().logout();
                super.onBackPressed();
                break;
            case 1:
                super.onBackPressed();
                break;
            case 2:
                mBinding.vp.setCurrentItem(1);
                break;
            case 3:
                ((IChannel) commonViewPagerAdapter.getItem(3)).onDo(0);
                break;
        }
    }

    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        // Each code equals the page index to show, e.g. JoinBankCardInfoFragment sends 3 after
        // card validation to open the SMS page; other codes only reach super.
        switch (code) {
            case 1:
                mBinding.vp.setCurrentItem(1);
                break;
            case 2:
                mBinding.vp.setCurrentItem(2);
                break;
            case 3:
                mBinding.vp.setCurrentItem(3);
                break;
            case 4:
                mBinding.vp.setCurrentItem(4);
                break;
        }
    }
}
