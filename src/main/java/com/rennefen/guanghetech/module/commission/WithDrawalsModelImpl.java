/*
 * Builds the withdrawal network requests with RequestHelper. Each call sets the endpoint with
 * interfac, the class the reply is parsed into and the parameters. It then posts with the caller's
 * callback and returns the resulting Subscription, which presenters register with their view.
 */
package com.rennefen.guanghetech.module.commission;

import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import rx.Subscription;

public class WithDrawalsModelImpl implements WithDrawalsConstract.WithDrawalsModel {
    @Override
    public Subscription toWithDrawals(String bankCardId, double withDrawalsMoney, OnRequestCallBack onRequestCallBack) {
        // Posts type 0, the chosen card and the amount as money. The reply is parsed as a plain
        // ApiResponse.
        return RequestHelper.getInstance()
                .interfac("http://api.example/rebate/cost")
                .clazz(ApiResponse.class)
                .addParm("type", 0)
                .addParm("bankCardId", bankCardId)
                .addParm("money", withDrawalsMoney)
                .post(onRequestCallBack);
    }

    @Override
    public Subscription getMessageList(int currentPage, OnRequestCallBack<WithDrawalsMessageResponse> onRequestCallBack) {
        // Requests pages of 20 items; pageindex is the 1-based page from the list screen, and the
        // reply is parsed as WithDrawalsMessageResponse.
        return RequestHelper.getInstance()
                .interfac("")
                .clazz(WithDrawalsMessageResponse.class)
                .addParm("pageindex", currentPage)
                .addParm("pagesize", 20)
                .post(onRequestCallBack);
    }

    @Override
    public Subscription getMessageDetails(OnRequestCallBack onRequestCallBack) {
        return null;
    }

    @Override
    public Subscription getApplyMessage(OnRequestCallBack onRequestCallBack) {
        return null;
    }
}
