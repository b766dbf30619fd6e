/*
 * Subclasses build their presenter in createPresenter; it is made after the base onCreate and told
 * onDetached after the base onDestroy.
 */
package com.rennefen.guanghetech.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.zenvavia.common.base.BasePresenter;

/**
 * LaBaseFragment with a presenter, created with the fragment and detached when it is destroyed.
 */
public abstract class LaMvpBaseFragment<V extends ViewDataBinding, P extends BasePresenter> extends LaBaseFragment<V> {

    protected P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mPresenter is still null while super.onCreate runs.
        mPresenter = createPresenter();
    }

    protected abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips the detach call if createPresenter returned null.
        if (mPresenter != null) {
            mPresenter.onDetached();
        }
    }
}
