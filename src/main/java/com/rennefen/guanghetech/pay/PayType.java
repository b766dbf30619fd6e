package com.rennefen.guanghetech.pay;

//支付类型
public enum PayType {

    //银联
    UNIONPAY,
    //余额
    BALANCE

}
