/*
 * Subscriber that shows the view's loading indicator when the subscription starts and hides it on
 * either terminal event, leaving response handling to DefaultHttpSubscriber.
 */
package com.zenvavia.common.network;

import com.zenvavia.common.base.IBaseView;

public class LoadingDialogHttpSubscriber<T extends ApiResponse> extends DefaultHttpSubscriber<T> {

    private IBaseView mBaseView;

    public LoadingDialogHttpSubscriber(IBaseView baseView,OnRequestCallBack callBack) {
        super(callBack);
        mBaseView = baseView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mBaseView != null) {
            mBaseView.showLoading(true);
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (mBaseView != null) {
            mBaseView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The callback hears the error before the indicator is hidden.
        super.onError(e);
        if (mBaseView != null) {
            mBaseView.hideLoading();
        }
    }
}
