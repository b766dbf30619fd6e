/*
 * Base activity that implements the view contract used by presenters: loading dialog, toasts and a
 * shared CompositeSubscription. Lifecycle order matters here. It registers with ChannelManager
 * before super.onCreate, and in onDestroy it unsubscribes every collected Rx subscription before
 * unregistering, so work started during the activity's life stops with it.
 */
package com.zenvavia.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.channel.IChannel;
import com.zenvavia.common.utils.ToastUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity side of CommonFragment: registers itself as a channel under its class name, collects
 * Rx subscriptions until it is destroyed and shows the dialog of provideProgressDialog while
 * loading.
 */
public abstract class CommonActivity extends AppCompatActivity implements IBaseView, IChannel {

    public String TAG = getClass().getSimpleName();
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    private Dialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Registering before super.onCreate puts the channel in place before any fragment that
        // super.onCreate restores is created.
        ChannelManager.register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeAllSubscription();
        ChannelManager.onDestroy(this);
    }

    /**
     * The loading dialog; null shows nothing.
     */
    public abstract Dialog provideProgressDialog();

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading(boolean isCancelable) {
        // The dialog is created on first use and then reused; if provideProgressDialog returns
        // null, it is asked again on the next call.
        if (mProgressDialog == null) {
            mProgressDialog = provideProgressDialog();
        }
        // The dialog is not shown again while already visible, nor at all once the activity is
        // finishing.
        if (mProgressDialog != null && !mProgressDialog.isShowing() && !isFinishing()) {
            mProgressDialog.setCancelable(isCancelable);
            mProgressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showTip(String message) {
        ToastUtil.toast(message);
    }

    @Override
    public void showTip(String message, int remind) {
        ToastUtil.toast(message, remind);
    }

    @Override
    public void addSubscription(Subscription subs) {
        // Null subscriptions are ignored.
        if (subs != null) {
            mCompositeSubscription.add(subs);
        }
    }

    @Override
    public void removeAllSubscription() {
        // After unsubscribe, the RxJava composite unsubscribes any subscription added later right
        // away, so additions after onDestroy are cancelled at once.
        if (!mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
            mCompositeSubscription.clear();
        }
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        return mCompositeSubscription;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void onDo(int key, Object... arrays) {
        //do none
    }
}
