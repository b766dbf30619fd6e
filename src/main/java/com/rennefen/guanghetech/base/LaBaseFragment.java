package com.rennefen.guanghetech.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.zenvavia.common.base.BaseFragment;

/**
 * Base of the app's fragments: the layout bound into mBinding, then initView and initData.
 */
public abstract class LaBaseFragment<V extends ViewDataBinding> extends BaseFragment<V> {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initData() {
    }
}
