package com.rennefen.guanghetech.pay;

//dialog 操作回调监听
public interface OnPayDialogActionChangeListener<T> {

    //选择的支付方式发生变化回调
    void onSelectPayTypeChange(PayType payType, T info);

    //点击开始支付回调
    void onClickStartPay(PayType payType, T payTypeInfo);

    //点击取消支付回调
    void onClickCancelPay();

}
