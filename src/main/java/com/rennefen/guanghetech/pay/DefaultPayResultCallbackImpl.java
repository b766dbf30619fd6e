/*
 * Shows a fixed toast for each payment outcome: success, failure asking to pay again, or cancel.
 */
package com.rennefen.guanghetech.pay;

import com.zenvavia.common.utils.ToastUtil;

public class DefaultPayResultCallbackImpl implements OnPayResultCallback {

    @Override
    public void onPaySuccess() {
        ToastUtil.toast("支付成功");
    }

    @Override
    public void onPayFail() {
        ToastUtil.toast("支付失败,请重新支付！");
    }

    @Override
    public void onPayCancel() {
        ToastUtil.toast("支付取消");
    }

}
