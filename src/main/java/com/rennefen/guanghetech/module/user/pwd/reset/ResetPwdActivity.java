/*
 * Hosts the two-step password reset in a pager that cannot be swiped, with the SMS code page first
 * and the new password page second. The user moves forward only through onDo, which jumps to the
 * second page. The close button ends the activity at either step.
 */
package com.rennefen.guanghetech.module.user.pwd.reset;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;

import com.gyf.barlibrary.ImmersionBar;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityResetPwdBinding;
import com.zenvavia.common.widget.vp.CommonViewPagerAdapter;

import java.util.Arrays;

public class ResetPwdActivity extends LaBaseActivity<ActivityResetPwdBinding>{

    /**
     * No extras are passed; the reset page gets its phone number and code later through its own
     * onDo.
     */
    public static void start(Context context){
        Intent starter = new Intent(context, ResetPwdActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_reset_pwd;
    }

    private CommonViewPagerAdapter commonViewPagerAdapter ;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init();
        mBinding.btnClose.setOnClickListener(v->finish());
        commonViewPagerAdapter =
                new CommonViewPagerAdapter(getSupportFragmentManager(),Arrays.asList(SendSmsCodeFragment.newInstance(),ResetPwdFragment.newInstance()));
        // With swiping off, the password page is reached only through onDo.
        mBinding.vp.setScrollable(false);
        mBinding.vp.setAdapter(commonViewPagerAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        //控制导航页到密码输入页面
        mBinding.vp.setCurrentItem(1);
    }


    @Override
    public void showTip(String msg) {
        Snackbar.make(mBinding.getRoot(),msg,Snackbar.LENGTH_LONG).show();
    }
}
