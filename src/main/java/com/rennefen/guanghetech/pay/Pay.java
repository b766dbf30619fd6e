/*
 * Single-method abstraction that each payment method implements to start paying.
 */
package com.rennefen.guanghetech.pay;

/**
 * 支付抽象接口
 */
public interface Pay {

    void pay();
}
