/*
 * One cart line that can cross Activity boundaries. writeToParcel and the Parcel constructor write
 * and read the same eight fields in the same order, and CREATOR lets Android rebuild single
 * objects and arrays on the receiving side. The no-argument constructor serves code that fills the
 * bean through its setters. Besides the product data, it carries the select flag of the cart
 * screen's checkbox.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One cart line (one price spec of a product and its count). Passed to the order screen as a
 * Parcelable extra.
 */
public class ShoppingCartGoodsBean implements Parcelable {
    private String prodId;
    private String priceId;
    private String prodName;
    private String picUrl;
    private String unit;
    /**
     * Price and count are numbers here, while ShoppingCarBean keeps its values as strings.
     */
    private double price;
    private int count;
    private boolean select;

    public ShoppingCartGoodsBean() {
    }

    /**
     * Reads must follow exactly the order used in writeToParcel; a new field has to be added at
     * the same position in both.
     */
    protected ShoppingCartGoodsBean(Parcel in) {
        prodId = in.readString();
        priceId = in.readString();
        prodName = in.readString();
        picUrl = in.readString();
        unit = in.readString();
        price = in.readDouble();
        count = in.readInt();
        // The boolean travels as one byte: 1 for selected and 0 otherwise, and any nonzero byte
        // reads back as true.
        select = in.readByte() != 0;
    }

    /**
     * Android finds this field by name when it unparcels the object, so it must stay public static
     * final and keep the name CREATOR.
     */
    public static final Creator<ShoppingCartGoodsBean> CREATOR = new Creator<ShoppingCartGoodsBean>() {
        @Override
        public ShoppingCartGoodsBean createFromParcel(Parcel in) {
            return new ShoppingCartGoodsBean(in);
        }

        @Override
        public ShoppingCartGoodsBean[] newArray(int size) {
            return new ShoppingCartGoodsBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(prodId);
        dest.writeString(priceId);
        dest.writeString(prodName);
        dest.writeString(picUrl);
        dest.writeString(unit);
        dest.writeDouble(price);
        dest.writeInt(count);
        dest.writeByte((byte) (select ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getProdName() {
        return prodName;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Count label for display; for example, count 3 gives x3.
     */
    public String getCountUnit() {
        return "x" + count;
    }

    public boolean getSelected() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
