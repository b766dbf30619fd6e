/*
 * Callback through which PayPresenter hands a view the response holding a fresh SMS voucher.
 */
package com.rennefen.guanghetech.module.mall.order.pay;

import com.rennefen.guanghetech.model.SendPaySmsResponse;

/**
 * 获取短信验证码 - 回调
 */
public interface SendPaySmsCodeView {

    void onSendPaySmsCodeCallback(boolean result, SendPaySmsResponse sendPaySmsResponse);
}
