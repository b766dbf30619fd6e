/*
 * Loads one order's details for the detail view. It shows loading, asks the order model, and hands
 * the returned subscription to the view. A response with code 200 has its inner data passed to
 * getOrderDetailSuccess; errors show the message as a tip.
 */
package com.rennefen.guanghetech.module.mall.order.detail;

import com.rennefen.guanghetech.module.mall.order.IOrderContract;
import com.rennefen.guanghetech.module.mall.order.OrderModelImpl;
import com.rennefen.guanghetech.module.mall.order.list.OrderDetailResponse;
import com.zenvavia.common.network.OnRequestCallBack;

public class OrderDetailPresenterImpl extends IOrderContract.OrderDetailPresenter {

    private IOrderContract.IOrderModel model;

    public OrderDetailPresenterImpl(IOrderContract.IOrderDetailView iOrderDetailView) {
        super(iOrderDetailView);
        model = new OrderModelImpl();
    }

    @Override
    public void getOrdersDetail(String id) {
        mView.showLoading(true);
        mView.addSubscription(model.getOrdersDetail(id, new OnRequestCallBack<OrderDetailResponse>() {
            @Override
            public void onSuccess(int code, String msg, OrderDetailResponse response) {
                mView.hideLoading();
                // A delivered response with any other code only hides loading, so the screen keeps
                // its previous content.
                if (response.code == 200) {
                    mView.getOrderDetailSuccess(response.data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.showTip(msg);
                mView.hideLoading();
            }
        }));
    }
}
