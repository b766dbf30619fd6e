/*
 * Runs one tracking fetch. It shows the loading state, reads the code from the view, hands the
 * request to the model and registers the resulting Subscription with the view.
 */
package com.rennefen.guanghetech.module.mall.logistics;

import com.zenvavia.common.network.OnRequestCallBack;

public class LogisticsPresenterImpl extends LogisticsConstract.LogisticsPresenter {

    private LogisticsConstract.LogisticsModel model;

    public LogisticsPresenterImpl(LogisticsConstract.LogisticsView view) {
        super(view);
        // Each presenter creates and holds its own model.
        this.model = new LogisticsModelImpl();
    }

    @Override
    public void getLogisticsList() {
        mView.showLoading(true);
        // getCode is called at the moment of each fetch, so every refresh sends the view's current
        // code.
        mView.addSubscription(model.getLogisticsList(mView.getCode(), new OnRequestCallBack<LogisticsResponse>() {
            @Override
            public void onSuccess(int code, String msg, LogisticsResponse data) {
                // The loading state ends before the data is delivered.
                mView.hideLoading();
                mView.getLogisticsListSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                // The error path also ends loading, then shows the server's message as a tip.
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }
}
