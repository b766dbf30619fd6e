/*
 * Screen for changing the current password, with three bound fields for the current password, the
 * new one and its repeat. The title bar's right menu item submits them to ChangePwdPresenterImpl.
 * The base activity supplies mBinding from the layout and mPresenter from createPresenter, and
 * this view's getters provide the values passed to changePwd.
 */
package com.rennefen.guanghetech.module.user.pwd.change;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityChangePwdBinding;
import com.rennefen.guanghetech.module.user.pwd.PwdContract;
import com.zenvavia.common.widget.TitleView2;

public class ChangePwdActivity extends LaMvpBaseActivity<ActivityChangePwdBinding, PwdContract.ChangePwdPresenter>
        implements PwdContract.ChangePwdView {
    public static void start(Context context) {
        Intent starter = new Intent(context, ChangePwdActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.titleView.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {}

            @Override
            public void onMenuRightClick(View view) {
                // Values are read at click time and passed as they are; the presenter checks for
                // empty fields and for a match.
                mPresenter.changePwd(getOldPwd(), getNewPwd(), getReNewPwd());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected PwdContract.ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenterImpl(this);
    }

    @Override
    public String getOldPwd() {
        return mBinding.etCurrPassword.getText().toString();
    }

    @Override
    public String getNewPwd() {
        return mBinding.etNewPassword.getText().toString();
    }

    @Override
    public String getReNewPwd() {
        // Returns the repeat field's text; comparing it with getNewPwd is the presenter's job.
        return mBinding.etNewPasswordAgain.getText().toString();
    }
}
