/*
 * Declares the order list and order detail contracts, which share one model. List views receive a
 * page of data or the index of a failed page, and detail views receive one response. The two
 * abstract presenters are each bound to their view type and expose a single fetch. The view
 * interfaces are generic in their payload, while the presenters and model callbacks use raw types.
 */
package com.rennefen.guanghetech.module.mall.order;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.OnRequestCallBack;

import rx.Subscription;

public interface IOrderContract {
    interface IOrderListView<T> extends IBaseView {
        void getOrderListSuccess(T data);

        /**
         * Receives the page index of the request that failed.
         */
        void getOrderListFail(int pageIndex);
    }

    interface IOrderDetailView<T> extends IBaseView {
        void getOrderDetailSuccess(T response);
    }

    interface IOrderModel extends IBaseModel {
        /**
         * A status of -1 asks for every status (see OrderModelImpl). The raw callback leaves the
         * payload type to the model's parse class.
         */
        Subscription getOrdersListByStatus(int pageIndex, int pageSize, int status, OnRequestCallBack onRequestCallBack);

        Subscription getOrdersDetail(String id, OnRequestCallBack onRequestCallBack);
    }

    public abstract class OrderListPresenter extends BasePresenter<IOrderListView> {

        public OrderListPresenter(IOrderListView view) {
            super(view);
        }

        public abstract void getOrdersListByStatus(int pageIndex, int pageSize, int status);
    }

    public abstract class OrderDetailPresenter extends BasePresenter<IOrderDetailView> {

        public OrderDetailPresenter(IOrderDetailView view) {
            super(view);
        }

        public abstract void getOrdersDetail(String id);
    }

}
