/*
 * Builds the three form POST requests of the payment flow through RequestHelper and returns each
 * as an rx Observable for PayPresenter to subscribe to. Amounts arrive in yuan as a double and are
 * sent as whole cents.
 */
package com.rennefen.guanghetech.module.mall.order.pay;

import com.rennefen.guanghetech.model.SendPaySmsResponse;
import com.rennefen.guanghetech.model.UnionPayResponse;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.RequestHelper;

import rx.Observable;

public class PayModelImpl implements IBaseModel {

    // 获取短信码
    public Observable<SendPaySmsResponse> sendPaySmsCode(String custName, String mobile, String bankCard,
                                                         String idNo, String idCardType, String orderNo, double amount) {

        return RequestHelper
                .getInstance()
                .interfac("https://pay.shop.example/pay/sms")
                .clazz(SendPaySmsResponse.class)
                .addParm("custName", custName)
                .addParm("mobile", mobile)
                .addParm("bankCard", bankCard)
                .addParm("idNo", idNo)
                .addParm("idCardType", idCardType)
                .addParm("orderNo", orderNo)
                .addParm("amount", Math.round(amount * 100))
                .post();
    }

    // 银联支付
    public Observable<ApiResponse> pay(
                                                 String id, String custName, String mobile, String bankCard,
                                                 String idNo, String idCardType, String orderNo, double amount,
                                                 String smsId, String smsCode, String orderDesc) {

        // Sends the same card fields as the SMS request plus the customer id, the SMS voucher, the
        // typed code and an order description; the response is parsed as UnionPayResponse.
        return RequestHelper.getInstance()
                .interfac("https://pay.shop.example/pay/payoff")
                .clazz(UnionPayResponse.class)
                .addParm("platform", "LSL")
                .addParm("custId", id)
                .addParm("custName", custName)
                .addParm("mobile", mobile)
                .addParm("bankCard", bankCard)
                .addParm("idNo", idNo)
                .addParm("idCardType", idCardType)
                .addParm("orderNo", orderNo)
                .addParm("amount", Math.round(amount * 100))
                .addParm("smsId", smsId)
                .addParm("smsCode", smsCode)
                .addParm("orderDesc", orderDesc)
                .post();
    }

    // 更新订单
    public Observable<ApiResponse> updateOrderStatus(String orderId, int status) {
        // Every update carries fixed payType and payTypeDoc values; only the order id and status
        // vary.
        return RequestHelper.getInstance()
                .clazz(ApiResponse.class)
                .interfac("https://api.shop.example/order/updateOrderStatus")
                .addParm("Id", orderId)
                .addParm("status", status)
                .addParm("payType",1)
                .addParm("payTypeDoc","积分支付")
                .post();
    }
}
