/*
 * Holds three region names, set once in the constructor with no setters. When it comes from
 * CityPicker.getAddress, any missing part is an empty string.
 */
package com.rennefen.guanghetech.module.mall.address.city;

/**
 * The region picked in CityPicker.
 */
public class ProvinceCityAreaBean {
    private String province;
    private String city;
    private String area;

    public ProvinceCityAreaBean(String province, String city, String area) {
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }
}
