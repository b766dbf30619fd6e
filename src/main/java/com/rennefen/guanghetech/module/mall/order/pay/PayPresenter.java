/*
 * Checks payment input, runs the model's requests and hands results back to the view. The view is
 * held as a plain IBaseView, and each result is delivered only if the view implements the matching
 * callback interface, so one presenter serves screens implementing any subset of them. The flow
 * runs sendPaySmsCode, then unionPay with the returned voucher and typed code, then
 * updateOrderStatus after payment. Request errors surface as a tip through showTip.
 */
package com.rennefen.guanghetech.module.mall.order.pay;

import android.text.TextUtils;

import com.rennefen.guanghetech.model.SendPaySmsResponse;
import com.rennefen.guanghetech.model.UnionPayResponse;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.bankcard.BankCardBean;
import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;

public class PayPresenter extends BasePresenter<IBaseView> {

    private PayModelImpl mPayModelImpl;

    public PayPresenter(IBaseView view){

        super(view);
        this.mPayModelImpl = new PayModelImpl();
    }

    /**
     * 获取短信验证码
     */
    public void sendPaySmsCode(BankCardBean bankCardBean, String orderId, String orderNo, double amount) {
        // Only the order number and card are checked here; the amount is sent without a check.
        if (TextUtils.isEmpty(orderNo)) {

            mView.showTip("订单号不能为空");
        } else if (bankCardBean == null) {

            mView.showTip("银行信息不能为空");
        } else {

            mView.addSubscription(mPayModelImpl.sendPaySmsCode(bankCardBean.getCustName(), bankCardBean.getMobile(), bankCardBean.getBankCard(), bankCardBean.getIdNo(), "IdCard", orderNo, amount)
                    .subscribe(new LoadingDialogHttpSubscriber<>(mView, new OnRequestCallBack<SendPaySmsResponse>() {
                        @Override
                        public void onSuccess(int code, String msg, SendPaySmsResponse body) {
                            if(code == 200){
                                // A view implementing SendPaySmsCodeView, such as
                                // BalancePayMessageActivity, just gets the new voucher; any other
                                // view is replaced by that activity, started with the voucher, and
                                // destroyed.
                                if (mView instanceof SendPaySmsCodeView) {
                                    ((SendPaySmsCodeView) mView).onSendPaySmsCodeCallback(true, body);
                                } else {
                                    // orderId is used only here, to carry it into the next screen.
                                    BalancePayMessageActivity.start(mView.getContext(), orderId, orderNo, amount, body.data.getVoucherNo(), bankCardBean);
                                    mView.destroy();
                                }
                            }else{
                                mView.showTip(msg);
                            }
                        }
                        @Override
                        public void onError(int code, String msg) {
                            mView.showTip(msg);
                        }
                    })));
        }
    }

    /**
     * 银联支付
     */
    public void unionPay(BankCardBean bankCardBean, String orderId, String orderNo, double amount, String smsId, String smsCode) {

        // Checks run in this order, and the first failure shows its tip and sends nothing; the
        // 0.01 floor rejects zero and negative totals.
        if (TextUtils.isEmpty(orderNo)) {

            mView.showTip("订单号不能为空");
        } else if (bankCardBean == null) {

            mView.showTip("银行信息不能为空");
        } else if (amount < 0.01) {

            mView.showTip("订单金额异常");
        } else if (TextUtils.isEmpty(smsId)) {

            mView.showTip("短信凭证有误");
        } else if (TextUtils.isEmpty(smsCode)) {

            mView.showTip("短信验证码不能为空");
        } else {

            // custId comes from the logged-in User singleton, which must hold user info at this
            // point.
            mView.addSubscription(mPayModelImpl.pay(User.getInstance().getUserInfo().getId(), bankCardBean.getCustName(), bankCardBean.getMobile(), bankCardBean.getBankCard(),
                    bankCardBean.getIdNo(), "IdCard", orderNo, amount, smsId, smsCode, "示例商城")
                    .subscribe(new LoadingDialogHttpSubscriber<>(mView, new OnRequestCallBack<UnionPayResponse>() {
                        @Override
                        public void onSuccess(int code, String msg, UnionPayResponse body) {
                            // The server message is shown, then PayView is told the payment
                            // succeeded so it can go on to update the order status.
                            mView.showTip(msg);
                            if (mView instanceof PayView) {

                                ((PayView) mView).onPayCallback(true, orderId);
                            }
                        }
                        @Override
                        public void onError(int code, String msg) {
                            mView.showTip(msg);
                        }
                    })));
        }
    }

    /**
     * 更新订单
     */
    public void updateOrderStatus(String orderId, int status) {
        // No input check here; status is passed through as given, e.g. 1 from
        // BalancePayMessageActivity after payment.
        mView.addSubscription(mPayModelImpl.updateOrderStatus(orderId, status)
                .subscribe(new LoadingDialogHttpSubscriber<>(mView, new OnRequestCallBack<ApiResponse>() {
                    @Override
                    public void onSuccess(int code, String msg, ApiResponse body) {
                        if (code == 200) {
                            // Only a code of 200 reaches UpdateOrderStatusView; a view without
                            // that interface gets nothing.
                            if (mView instanceof UpdateOrderStatusView) {
                                ((UpdateOrderStatusView) mView).onUpdateOrderStatusView(true, orderId);
                            }
                        } else {
                            mView.showTip(msg);
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {
                        mView.showTip(msg);
                    }
                })));
    }
}
