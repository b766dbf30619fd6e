/*
 * Implements BankCardModel with RequestHelper: each method sets an endpoint, the response class to
 * parse and form parameters, then posts and returns the Subscription while the result goes to the
 * given callback. Only the list call parses into BankCardListResponse; the others use ApiResponse.
 * Boolean flags are sent as 1 or 0, and the verification call goes to a different host from the
 * rest.
 */
package com.rennefen.guanghetech.module.bankcard;

import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import rx.Subscription;

public class BankCardModelImpl implements BankCardContract.BankCardModel {
    // 获取银行卡列表
    @Override
    public Subscription getBankCardList(int currentPage, int pageSize, OnRequestCallBack<BankCardListResponse> onRequestCallBack) {
        // The page number and page size are posted exactly as the caller passes them.
        return RequestHelper.getInstance()
                .interfac("https://api.example/bank/list")
                .clazz(BankCardListResponse.class)
                .addParm("pageindex", currentPage)
                .addParm("pagesize", pageSize)
                .post(onRequestCallBack);
    }

    // 验证银行卡
    @Override
    public Subscription validBankCard(String custId, String bankCard, String custName, String idNo, String mobile, OnRequestCallBack onRequestCallBack) {
        // Sends the holder's details together with a fixed idCardType value of IdCard.
        return RequestHelper.getInstance()
                .interfac("https://payment.example/pay/auth")
                .clazz(ApiResponse.class)
                .addParm("custId", custId)
                .addParm("bankCard", bankCard)
                .addParm("custName", custName)
                .addParm("idNo", idNo)
                .addParm("mobile", mobile)
                .addParm("idCardType", "IdCard")
                .post(onRequestCallBack);
    }

    @Override
    public Subscription addBankCard(String custId, String bankCard, String custName, String idNo, String mobile, boolean isDefPay, boolean isDefWithdrawals, OnRequestCallBack onRequestCallBack) {
        // For example, default pay selected and default withdraw not selected sends isPay 1 and
        // isWithdraw 0.
        return RequestHelper.getInstance()
                .interfac("https://api.example/bank/add")
                .clazz(ApiResponse.class)
                .addParm("custId", custId)
                .addParm("bankCard", bankCard)
                .addParm("custName", custName)
                .addParm("idNo", idNo)
                .addParm("mobile", mobile)
                .addParm("isPay", isDefPay ? 1 : 0)
                .addParm("isWithdraw", isDefWithdrawals ? 1 : 0)
                .post(onRequestCallBack);
    }

    @Override
    public Subscription delBankCard(String[] bankCardIds, OnRequestCallBack onRequestCallBack) {
        // The whole array goes out under a single ids parameter; its encoding is left to
        // RequestHelper.
        return RequestHelper.getInstance()
                .interfac("https://api.example/bank/del")
                .clazz(ApiResponse.class)
                .addParm("ids", bankCardIds)
                .post(onRequestCallBack);
    }

    @Override
    public Subscription bankSetTag(String bankCardId, boolean isDefPay, boolean isDefWithdrawals, OnRequestCallBack onRequestCallBack) {
        // The card id key here is Id with a capital I, unlike the lowercase keys used elsewhere.
        return RequestHelper.getInstance()
                .interfac("https://api.example/bank/setTag")
                .clazz(ApiResponse.class)
                .addParm("Id", bankCardId)
                .addParm("isPay", isDefPay ? 1 : 0)
                .addParm("isWithdraw", isDefWithdrawals ? 1 : 0)
                .post(onRequestCallBack);
    }

    /**
     * Math.round returns a long, so the count parameter always arrives as an integer.
     */
    @Override
    public Subscription checkBankCardSupport(String bankCardNumber, double count, OnRequestCallBack onRequestCallBack) {
        // count is sent in whole cents, e.g. 12.5 is sent as 1250 and 0 as 0.
        return RequestHelper.getInstance()
                .interfac("https://api.example/bank/enabled")
                .clazz(ApiResponse.class)
                .addParm("bankCard", bankCardNumber)
                .addParm("count", Math.round(count * 100))
                .post(onRequestCallBack);
    }
}
