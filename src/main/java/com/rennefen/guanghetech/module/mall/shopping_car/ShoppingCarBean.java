/*
 * Data of one row in a grouped cart adapter. The same class serves product header rows and the
 * goods rows under them: getItemType returns the value given to setType, so a multi-type adapter
 * can pick the layout. Which fields a row fills depends on its type, and all text fields are kept
 * as given, without parsing.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the grouped cart list: type 0 is a product header, type 1 one of its goods.
 */
public class ShoppingCarBean implements MultiItemEntity {
    private String id;
    private String prodFullName;
    private String pic;
    private String cateName;
    private String color;
    private String size;
    private String num;
    private String rankPrice;
    private boolean select;
    /**
     * Stays 0 until setType is called, so a row whose type was never set counts as a header.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProdFullName() {
        return prodFullName;
    }

    public void setProdFullName(String prodFullName) {
        this.prodFullName = prodFullName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setRankPrice(String rankPrice) {
        this.rankPrice = rankPrice;
    }

    /**
     * Prefixes the yuan sign for display; if rankPrice was never set, the text reads ¥null.
     */
    public String getRankPriceUnit() {
        return "¥" + rankPrice;
    }

    /**
     * Checkbox state of the row; it is false until setSelect is called.
     */
    public boolean getSelected() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
