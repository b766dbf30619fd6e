package com.zenvavia.common.base;

import android.content.Context;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * What a presenter may ask of its screen: loading, tips, Rx subscriptions and channel messages.
 */
public interface IBaseView {

    Context getContext();

    void showLoading(boolean isCancelable);

    void hideLoading();

    void showTip(String message);

    void showTip(String message, int remind);

    void addSubscription(Subscription subs);

    void removeAllSubscription();

    CompositeSubscription getCompositeSubscription();

    void destroy();

    void onDo(int key, Object... arrays);
}
