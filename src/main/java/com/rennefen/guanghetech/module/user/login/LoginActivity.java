/*
 * Login screen that reads a phone number and password from bound text fields and hands them to a
 * UserContract presenter, which reports results back through showTip. The base activity inflates
 * the layout from getContentViewLayoutID, exposes it as mBinding and builds mPresenter through
 * createPresenter. initView then wires the close, login, clear-password and reset-password
 * controls.
 */
package com.rennefen.guanghetech.module.user.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityLoginBinding;
import com.rennefen.guanghetech.module.user.UserContract;
import com.rennefen.guanghetech.module.user.UserPresenterImpl;
import com.rennefen.guanghetech.module.user.pwd.reset.ResetPwdActivity;
import com.zenvavia.common.utils.SystemUtil;

/**
 * Description: 登录页面
 */
public class LoginActivity extends LaMvpBaseActivity<ActivityLoginBinding, UserContract.Presenter> implements UserContract.LoginView {

    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.btnClose.setOnClickListener(v -> finish());
        // Both fields are read at click time, so the presenter always gets the current text;
        // checking it is left to the presenter.
        mBinding.btnLogin.setOnClickListener(v -> mPresenter.login(getPhone(), getPwd()));
        mBinding.btnCleanPwd.setOnClickListener(v -> mBinding.etPwd.setText(""));
        mBinding.tvResetPwd.setOnClickListener(v -> ResetPwdActivity.start(v.getContext()));

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showTip(String msg) {
        // Hides the soft keyboard tied to the user-name field, then shows the message as a long
        // Snackbar on the root view.
        SystemUtil.hideSoftInput(this, mBinding.etUserName);
        Snackbar.make(mBinding.getRoot(), msg, Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected UserContract.Presenter createPresenter() {
        return new UserPresenterImpl(this);
    }

    @Override
    public String getPhone() {
        // Returns the user-name field's raw text, untrimmed; an empty field yields an empty
        // string, not null.
        return mBinding.etUserName.getText().toString();
    }

    @Override
    public String getPwd() {
        return mBinding.etPwd.getText().toString();
    }
}
