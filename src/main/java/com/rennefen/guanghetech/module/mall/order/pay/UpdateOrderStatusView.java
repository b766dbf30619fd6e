/*
 * Callback through which PayPresenter reports that the order status update succeeded.
 */
package com.rennefen.guanghetech.module.mall.order.pay;

/**
 * 更新订单 - 回调
 */
public interface UpdateOrderStatusView {

    void onUpdateOrderStatusView(boolean result, String orderId);
}
