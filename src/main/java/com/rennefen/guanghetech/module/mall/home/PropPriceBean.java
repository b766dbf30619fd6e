package com.rennefen.guanghetech.module.mall.home;

/**
 * One price spec of a product: its id (priceId), unit price and unit (spec label).
 */
public class PropPriceBean {
    private String Id;
    private String price;
    private String unit;

    public String getId() {
        return Id;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }
}
