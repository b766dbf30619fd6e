/*
 * One bought line inside an order's details: product name, picture URL, unit label, unit price as
 * a double, and count kept as a string. It is Serializable so it travels inside
 * OrderDetailResponse.
 */
package com.rennefen.guanghetech.module.mall.order.list;

import java.io.Serializable;

/**
 * One product line of an order.
 */
public class OrderItemInfoBean implements Serializable {
    private String prodName;
    private String picUrl;
    private String unit;
    private double price;
    private String count;

    public String getProdName() {
        return prodName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUnit() {
        return unit;
    }

    public double getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }
}
