/*
 * Builds the tracking request as a POST with the code as its only parameter. The reply is parsed
 * into LogisticsResponse and the outcome goes to the given callback.
 */
package com.rennefen.guanghetech.module.mall.logistics;

import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import rx.Subscription;

public class LogisticsModelImpl implements LogisticsConstract.LogisticsModel{

    @Override
    public Subscription getLogisticsList(String code, OnRequestCallBack<LogisticsResponse> onRequestCallBack) {
        // The class passed to clazz is the type the reply is parsed into, and it must match the
        // callback's type parameter.
        return RequestHelper.getInstance()
                .clazz(LogisticsResponse.class)
                .interfac("http://api.shop.example/order/log")
                .addParm("code",code)
                .post(onRequestCallBack);
    }
}
