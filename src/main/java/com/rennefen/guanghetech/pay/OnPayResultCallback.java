package com.rennefen.guanghetech.pay;

//支付结果管理
public interface OnPayResultCallback {

    //支付成功
    void onPaySuccess();

    //支付失败
    void onPayFail();

    //支付取消
    void onPayCancel();

}
