/*
 * Read-only UnionPay reply that holds the same four string fields as SendPaySmsResponse. In the
 * sample, tradeTime has twelve digits while expTime has fourteen in yyyyMMddHHmmss form, so the
 * two need different parsing patterns.
 */
package com.rennefen.guanghetech.model;

import com.zenvavia.common.network.ApiResponse;

public class UnionPayResponse extends ApiResponse<UnionPayResponse> {
    /**
     * voucherNo : CC160905122918XX
     * tradeTime : 160905122918
     * orderId : 35
     * expTime : 20160905123418
     */

    private String voucherNo; //交易凭证号
    private String tradeTime; //交易创建时间
    private String orderId; //业务订单号
    private String expTime; //验证码过期时间 (yyyyMMddHHmmss)

    public String getVoucherNo() {
        return voucherNo;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getExpTime() {
        return expTime;
    }
}
