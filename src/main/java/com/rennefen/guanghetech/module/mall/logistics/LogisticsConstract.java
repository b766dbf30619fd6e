/*
 * Declares the roles of the logistics screen. The view supplies the tracking code and takes the
 * parsed answer, and the model issues the request and returns a Subscription. The presenter is
 * bound to a view through BasePresenter and links the two.
 */
package com.rennefen.guanghetech.module.mall.logistics;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.OnRequestCallBack;

import rx.Subscription;

public interface LogisticsConstract {
    interface LogisticsView extends IBaseView{
        String getCode();
        void getLogisticsListSuccess(LogisticsResponse response);
    }

    interface LogisticsModel extends IBaseModel{
        /**
         * The returned Subscription lets the caller register the request; LogisticsPresenterImpl
         * passes it to addSubscription.
         */
        Subscription getLogisticsList(String code,OnRequestCallBack<LogisticsResponse> onRequestCallBack);
    }

    abstract class  LogisticsPresenter extends BasePresenter<LogisticsView> {
        public LogisticsPresenter(LogisticsView view) {
            super(view);
        }

        public abstract void getLogisticsList();
    }
}
