package com.zenvavia.common.widget.rv;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

/**
 * A BaseBindModel that may own a binding of its layout. The (Context) constructor inflates
 * getLayoutID into mBinding before the subclass constructor body runs. mBinding is transient, so
 * Gson beans can extend this class.
 */
public abstract class BindModel<B extends ViewDataBinding> implements BaseBindModel {

    protected transient B mBinding;

    public BindModel() {
    }

    public BindModel(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutID(), null, false);
    }

    @Override
    public void onDo(View view) {
    }
}
