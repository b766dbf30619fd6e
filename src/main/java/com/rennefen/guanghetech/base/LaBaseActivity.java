package com.rennefen.guanghetech.base;

import android.app.Dialog;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;

import com.rennefen.guanghetech.widget.LaProgressDialog;
import com.zenvavia.common.base.BaseActivity;

/**
 * Base of the app's screens: the layout bound into mBinding, the app's loading dialog, and
 * destroy() closing the screen.
 */
public abstract class LaBaseActivity<V extends ViewDataBinding> extends BaseActivity<V> {

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }

    @Override
    public Dialog provideProgressDialog() {
        return new LaProgressDialog(this);
    }

    @Override
    public void destroy() {
        finish();
    }

    /**
     * Closes the screen after a second, so a tip shown just before stays readable.
     */
    public void delayFinish() {
        new Handler().postDelayed(this::finish, 1000);
    }
}
