/*
 * Read-only reply for the merchant join order. The getters expose the user id, price, date value,
 * record id and order code, and nothing in the class sets them.
 */
package com.rennefen.guanghetech.model;

import com.zenvavia.common.network.ApiResponse;

public class JoinOrderInfo extends ApiResponse<JoinOrderInfo> {
    private String userId;
    private double price;
    private long date;
    private String Id;
    private String orderCode;

    public String getId() {
        return Id;
    }

    public String getUserId() {
        return userId;
    }

    public long getDate() {
        return date;
    }

    public double getPrice() {
        return price;
    }

    public String getOrderCode() {
        return orderCode;
    }
}
