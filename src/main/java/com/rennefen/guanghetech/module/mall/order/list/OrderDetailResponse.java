/*
 * Describes one order as returned by the list, detail and submit requests. The class is
 * Serializable, and so are its nested Area and its OrderItemInfoBean lines, so a whole order can
 * be written with Java serialization and passed between screens. statusDoc and payTypeDoc are
 * texts ready for display, next to the numeric status.
 */
package com.rennefen.guanghetech.module.mall.order.list;

import com.zenvavia.common.network.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One order: a row of the order list and the answer of the order detail and submit requests.
 * status is 0 unpaid, 1 paid (awaiting delivery), 2 done; date is in milliseconds.
 */
public class OrderDetailResponse extends ApiResponse<OrderDetailResponse> implements Serializable {
    private String Id;
    private String orderCode;
    private int status;
    private String statusDoc;
    private String consignee;
    private String mobile;
    /**
     * The delivery address arrives as a nested object, and only its address text is mapped.
     */
    private Area area;
    private long date;
    private int totalCount;
    /**
     * Money values are doubles here, unlike the string amounts of ConfirmOrderResponse, so
     * formatting is left to the display.
     */
    private double totalPrice;
    private double shippingFee;
    private String payTypeDoc;
    private List<OrderItemInfoBean> details;

    public String getId() {
        return Id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusDoc() {
        return statusDoc;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public Area getArea() {
        return area;
    }

    public long getDate() {
        return date;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getShippingFee() {
        return shippingFee;
    }

    public String getPayTypeDoc() {
        return payTypeDoc;
    }

    public List<OrderItemInfoBean> getDetails() {
        return details;
    }

    public static class Area implements Serializable {
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
