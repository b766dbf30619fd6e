/*
 * Answer of the settlement step before an order is placed. It holds the chosen lines as
 * ShoppingCartGoodsBean, the money amounts as strings, and the default address split into
 * consignee, phone, province, city, district and door number.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * Settlement of the chosen cart lines: their current prices and counts, the money totals and the
 * user's default address (empty when there is none).
 */
public class ConfirmOrderResponse extends ApiResponse<ConfirmOrderResponse> {
    private List<ShoppingCartGoodsBean> dataList;
    /**
     * The amounts stay strings as sent, so any arithmetic on them needs parsing first.
     */
    private String goodsMoney;
    private String freightMoney;
    private String totalMoney;
    private String consignee;
    private String phone;
    private String provinces;
    private String city;
    private String district;
    private String doorplate;

    public List<ShoppingCartGoodsBean> getDataList() {
        return dataList;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvinces() {
        return provinces;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getDoorplate() {
        return doorplate;
    }
}
