/*
 * Requests one page of orders for a status through the order model, showing loading and handing
 * the subscription to the view. A response with code 200 passes its page data to
 * getOrderListSuccess. Errors show the message with its code and report the failed page index.
 */
package com.rennefen.guanghetech.module.mall.order.list;

import com.rennefen.guanghetech.module.mall.order.IOrderContract;
import com.rennefen.guanghetech.module.mall.order.OrderModelImpl;
import com.zenvavia.common.network.OnRequestCallBack;

public class OrderListPresenterImpl extends IOrderContract.OrderListPresenter {

    private IOrderContract.IOrderModel model;

    public OrderListPresenterImpl(IOrderContract.IOrderListView iOrderListView) {
        super(iOrderListView);
        this.model = new OrderModelImpl();

    }


    @Override
    public void getOrdersListByStatus(int pageIndex, int pageSize, int orderStatus) {
        mView.showLoading(true);
        mView.addSubscription(model.getOrdersListByStatus(pageIndex, pageSize, orderStatus, new OnRequestCallBack<OrderListResponse>() {
            @Override
            public void onSuccess(int code, String msg, OrderListResponse response) {
                mView.hideLoading();
                // Any other code only hides loading; getOrderListFail is called only from onError.
                if (response.code == 200) {
                    mView.getOrderListSuccess(response.data);
                }

            }

            @Override
            public void onError(int code, String msg) {
                if (mView != null) {
                    mView.showTip(msg + "code=" + code);
                    mView.hideLoading();
                    // pageIndex is the argument of this request, so the fragment rolls back to the
                    // page before the one that failed.
                    mView.getOrderListFail(pageIndex);
                }
            }

        }));
    }

}
