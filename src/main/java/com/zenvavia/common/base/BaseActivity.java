/*
 * Base activity that builds its layout through data binding and then runs the subclass setup hooks
 * in a fixed order. onCreate calls callBeforeSetContentView, then binds either a view from
 * getContentView or a layout inflated from getContentViewLayoutID. It sets the binding root as
 * content and only then calls initView and initData, so both hooks can use mBinding. A subclass
 * must return either a non-null view or a non-zero layout ID.
 */
package com.zenvavia.common.base;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.zenvavia.common.R;

public abstract class BaseActivity<V extends ViewDataBinding> extends CommonActivity {

    protected V mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callBeforeSetContentView(savedInstanceState);
        //简单处理viewDataBinding
        if (getContentView() != null) {
            mBinding = DataBindingUtil.bind(getContentView());
        } else if(getContentViewLayoutID() == 0) {
            // A zero layout ID with no supplied view leaves nothing to bind, so creation stops
            // here.
            throw new IllegalStateException(getString(R.string.error_layout_not_found));
        } else {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getContentViewLayoutID(), null, false);
        }
        // If binding yields null, no content view is set here, yet initView and initData still
        // run.
        if (mBinding != null) {
            setContentView(mBinding.getRoot());
        }
        initView(savedInstanceState);
        initData();
    }

    protected void callBeforeSetContentView(Bundle savedInstanceState) {
        //do nothing
    }

    protected View getContentView() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    protected abstract int getContentViewLayoutID();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected void setDisplayHomeAsUpEnable(boolean isEnable) {
        //必须有ActionBar，如果有ToolBar必须setSupportActionBar 了
        getSupportActionBar().setDisplayHomeAsUpEnabled(isEnable);
    }

    @Override
    public Dialog provideProgressDialog() {
        return null;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button goes through onBackClick, which subclasses can override; the
            // superclass handler still runs afterwards.
            onBackClick();
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls hideLoading on teardown so a loading indicator started from this screen is not
        // left showing.
        hideLoading();
    }
}
