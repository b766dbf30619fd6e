/*
 * Prepares and drives a bank-card payment for one order. The caller supplies the order number, id
 * and amount through the setters, and optionally a result callback, then calls startPay. startPay
 * loads the user's bound cards, turns them into dialog entries and shows the payment-type dialog.
 * When the user confirms a card, payByUnion and checkBankCardSupport validate the input and ask
 * the server whether the card supports the amount; on success they hand off to PayPresenter to
 * send the SMS code. With no cards, or on any load error, the user is sent to the order list or
 * card binding and the view is destroyed.
 */
package com.rennefen.guanghetech.pay;

import android.text.TextUtils;
import android.view.Gravity;

import com.rennefen.guanghetech.module.bankcard.AddBankCardActivity;
import com.rennefen.guanghetech.module.bankcard.BankCardBean;
import com.rennefen.guanghetech.module.bankcard.BankCardContract;
import com.rennefen.guanghetech.module.bankcard.BankCardListResponse;
import com.rennefen.guanghetech.module.bankcard.BankCardModelImpl;
import com.rennefen.guanghetech.module.mall.order.MyOrderActivity;
import com.rennefen.guanghetech.module.mall.order.pay.PayPresenter;
import com.rennefen.guanghetech.util.DialogUtil;
import com.rennefen.guanghetech.widget.SelectPayTypeDialog;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.widget.dialog.SimpleDialogTip;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付前准备 唤起支付弹窗 并且设置流程相关监听
 */
public class PayModule {

    //支付弹框
    private SelectPayTypeDialog payTypeDialog;

    /**
     * The hosting screen, used for loading state, tips, context and request subscriptions;
     * onDestory releases it.
     */
    private IBaseView mView;

    //支付弹窗里的银行卡信息
    private List<PayTypeInfo> payTypeInfoList;

    //选择的支付类型
    private PayType mPayType;

    private BankCardContract.BankCardModel bankCardModel;

    private BankCardContract.BankCardPresenter mBankCardPresenter;

    //支付回调
    private OnPayResultCallback onPayResultCallback;

    /**
     * These order values are read only when the user confirms payment, so the setters must run
     * before that point.
     */
    private String orderNo;
    private String orderId;
    private double amount;

    //发送验证码的P层
    private PayPresenter mPayPresenter;


    //dialog 操作回调监听(支付弹框支付类型改变回调 开始支付回调 取消支付回调)
    private OnPayDialogActionChangeListener<PayTypeInfo<BankCardBean>>
            onPayDialogActionChangeListener = new OnPayDialogActionChangeListener<PayTypeInfo<BankCardBean>>() {

        @Override
        public void onSelectPayTypeChange(PayType payType, PayTypeInfo<BankCardBean> info) {

        }

        // Records the chosen type and routes to the matching path. The dialog is dismissed
        // afterwards in every case, even when validation only shows a tip and returns.
        @Override
        public void onClickStartPay(PayType payType, PayTypeInfo<BankCardBean> info) {
            mPayType = payType;
            if (mPayType == PayType.BALANCE) {
                payByBalance(info);
            } else if (mPayType == PayType.UNIONPAY) {
                payByUnion(orderNo, info);
            }
            dismissDialog();
        }

        @Override
        public void onClickCancelPay() {
            // Cancel is reported only when a result callback was set; otherwise cancelling does
            // nothing here.
            if (onPayResultCallback != null) {
                onPayResultCallback.onPayCancel();
            }
        }


    };

    private void payByBalance(PayTypeInfo<BankCardBean> info) {
    }

    /**
     * 银联支付
     */
    private void payByUnion(String orderNo, PayTypeInfo<BankCardBean> mPayTypeInfo) {
        // Rejects a null or empty order number before any request is made.
        if (TextUtils.isEmpty(orderNo)) {
            mView.showTip("订单号不能为空");
            return;
        }

        if (mPayTypeInfo == null || mPayTypeInfo.getInfo() == null) {
            mView.showTip("银行信息不能为空");
            return;
        }

        // Passes the amount field, so the value given to setOrderMoney is the one validated and
        // later sent.
        checkBankCardSupport(orderNo, mPayTypeInfo, amount);
    }


    public PayModule(IBaseView view) {
        mView = view;
        bankCardModel = new BankCardModelImpl();
        mPayPresenter = new PayPresenter(mView);
    }

    /**
     * Each call creates a fresh dialog and loads up to 100 cards from page 1; cards beyond the
     * first 100 are not offered.
     */
    public void startPay() {
        mView.showLoading(true);
        payTypeDialog = new SelectPayTypeDialog(mView.getContext(), onPayDialogActionChangeListener);
        //进行绑定银行卡列表信息查询
        mView.addSubscription(bankCardModel.getBankCardList(1, 100, new OnRequestCallBack<BankCardListResponse>() {
            @Override
            public void onSuccess(int code, String msg, BankCardListResponse response) {
                mView.hideLoading();
                // Only code 200 with a non-empty card list opens the dialog. Code 200 with an
                // empty or null list offers to bind a card, and any other code returns to the
                // order list.
                if (code == 200) {
                    //解析拿到了银行卡的信息进行判断
                    if (response.data.getDataList() != null && response.data.getDataList().size() > 0) {
                        payTypeDialog.setPayTypeInfoList(getPayTypeList(response.data.getDataList()));
                        showDialog();
                    } else {
                        DialogUtil.createDoubleButtonDialog(mView.getContext(), "绑定银行卡",
                                "您还未绑定银行卡，请先绑定一张银行卡用于支付。", "取消", "去绑定", new SimpleDialogTip.ICallback() {
                                    @Override
                                    public void leftCallback() {
                                        MyOrderActivity.start(mView.getContext());
                                        // Both choices start the next screen and then destroy the
                                        // current view.
                                        mView.destroy();
                                    }

                                    @Override
                                    public void rightCallback() {
                                        AddBankCardActivity.start(mView.getContext());
                                        mView.destroy();
                                    }
                                }).show();
                    }
                } else {
                    mView.showTip(msg);
                    MyOrderActivity.start(mView.getContext());
                    mView.destroy();
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
                MyOrderActivity.start(mView.getContext());
                mView.destroy();
            }
        }));
    }

    private void showDialog() {
        // The isShowing check stops a repeated call from showing the dialog twice.
        if (payTypeDialog != null && !payTypeDialog.isShowing()) {
            payTypeDialog.showAtLocation(Gravity.BOTTOM, 0, 0);
        }
    }

    private void dismissDialog() {
        if (payTypeDialog != null) {
            payTypeDialog.dismiss();
        }
    }

    public void onDestory() {
        if (mView != null) {
            mView = null;
        }

        // The dialog is dismissed only if it is showing; either way the reference is dropped.
        if (payTypeDialog != null && payTypeDialog.isShowing()) {
            payTypeDialog.dismiss();
            payTypeDialog = null;
        } else {
            payTypeDialog = null;
        }

        if (bankCardModel != null) {
            bankCardModel = null;
        }
    }

    public void setOnPayResultCallback(OnPayResultCallback onPayResultCallback) {
        this.onPayResultCallback = onPayResultCallback;
    }

    /**
     * 根据返回的绑定银行卡列表生成支付类型信息
     */
    private List<PayTypeInfo> getPayTypeList(List<BankCardBean> bankCardBeanList) {
        // Rebuilds payTypeInfoList on each call and also returns it; a null or empty input yields
        // an empty list.
        payTypeInfoList = new ArrayList<>();
        if (bankCardBeanList != null && bankCardBeanList.size() > 0) {
            for (BankCardBean bankCardBean : bankCardBeanList) {
                // The label is bank name, card type and the last four characters of the card
                // number. For example, name "A", type "B" and a card ending in 6789 give
                // "AB(尾号6789)". A card number shorter than four characters makes substring throw.
                payTypeInfoList.add(new PayTypeInfo(bankCardBean.getBankName() + bankCardBean.getCardType() + "(尾号" + bankCardBean.getBankCard().substring(bankCardBean.getBankCard().length() - 4, bankCardBean.getBankCard().length()) + ")", PayType.UNIONPAY, bankCardBean));
            }
        }
        return payTypeInfoList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderID(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMoney(double orderMoney) {
        this.amount = orderMoney;
    }


    /**
     * 验证银行卡是否支持 然后发送验证码等操作
     */
    private void checkBankCardSupport(final String orderNo, PayTypeInfo<BankCardBean> payTypeInfo, double count) {
        if (TextUtils.isEmpty(payTypeInfo.getInfo().getBankCard())) {
            mView.showTip("银行卡号不能为空");
            return;
        }
        // 交易金额
        if (count < 0.01) {
            mView.showTip("金额有误");
            return;
        }

        mView.showLoading(true);
        // On success, the SMS step uses the amount and orderId fields together with the order
        // number passed in.
        mView.addSubscription(bankCardModel.checkBankCardSupport(payTypeInfo.getInfo().getBankCard(), count, new OnRequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse response) {
                mView.hideLoading();
                //发送验证码
                mPayPresenter.sendPaySmsCode(payTypeInfo.getInfo(), orderId, orderNo, amount);
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }


}
