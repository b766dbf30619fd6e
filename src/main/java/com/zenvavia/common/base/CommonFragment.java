package com.zenvavia.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.channel.IChannel;
import com.zenvavia.common.utils.ToastUtil;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Registers itself as a channel under its class name while it exists and collects Rx subscriptions
 * so they are cancelled when the view is destroyed.
 */
public abstract class CommonFragment extends Fragment implements IBaseView, IChannel {

    public String TAG = getClass().getSimpleName();
    private CompositeSubscription mCompositeSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //除了rx status、ui，其他最好在初始化的实现
        ChannelManager.register(this);
        super.onCreate(savedInstanceState);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeAllSubscription();
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registry is keyed by class name, so this also unregisters any other live instance of
        // the same class.
        ChannelManager.onDestroy(this);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void addSubscription(Subscription subs) {

        // Created lazily in case this runs before onCreate.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // Null subscriptions are ignored.
        if (subs != null) {
            mCompositeSubscription.add(subs);
        }
    }

    @Override
    public void removeAllSubscription() {

        // clear() unsubscribes what was added and keeps the composite usable, so a view created
        // again from the same fragment can add its subscriptions.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.clear();
        }
    }

    @Override
    public CompositeSubscription getCompositeSubscription() {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        return mCompositeSubscription;
    }

    /**
     * The host activity must implement IBaseView, or this cast throws ClassCastException; the same
     * holds for hideLoading.
     */
    @Override
    public void showLoading(boolean isCancelable) {
        ((IBaseView) getActivity()).showLoading(isCancelable);
    }

    @Override
    public void hideLoading() {
        ((IBaseView) getActivity()).hideLoading();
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
    public void onDo(int key, Object... arrays) {
        //do none
    }
}
