package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One product: a row of the goods list and the answer of the product detail request. pic holds
 * the picture URLs, prices the specs, content the HTML description and shopNum the number of
 * goods in the user's cart.
 */
public class GoodsBeanResponse extends ApiResponse<GoodsBeanResponse> {
    private String Id;
    private String prodFullName;
    private String brandName;
    private String minPrice;
    private String content;
    private String shopNum;
    private List<String> pic;
    private List<PropPriceBean> prices;
    private int itemType;

    public String getId() {
        return Id;
    }

    public String getProdFullName() {
        return prodFullName;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getContent() {
        return content;
    }

    public String getShopNum() {
        return shopNum;
    }

    public List<String> getPic() {
        return pic;
    }

    public List<PropPriceBean> getPrices() {
        return prices;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
