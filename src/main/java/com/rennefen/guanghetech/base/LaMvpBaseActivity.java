package com.rennefen.guanghetech.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.zenvavia.common.base.BasePresenter;

/**
 * LaBaseActivity with a presenter, created before the layout is bound and detached when the
 * screen is destroyed.
 */
public abstract class LaMvpBaseActivity<V extends ViewDataBinding, P extends BasePresenter> extends LaBaseActivity<V> {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    protected abstract P createPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
