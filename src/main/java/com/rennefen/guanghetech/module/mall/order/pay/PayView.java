/*
 * Callback through which PayPresenter reports a finished card payment with its order id.
 */
package com.rennefen.guanghetech.module.mall.order.pay;

/**
 * 支付 - 回调
 */
public interface PayView {

    void onPayCallback(boolean result, String orderId);
}
