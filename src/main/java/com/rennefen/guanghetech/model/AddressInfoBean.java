/*
 * Holds one address's fields, with getters, setters for the text parts, and a joined one-line form
 * for display.
 */
package com.rennefen.guanghetech.model;

import java.io.Serializable;

/**
 * One delivery address of the user; passed between screens as a Serializable extra.
 */
public class AddressInfoBean implements Serializable {
    /**
     * Id and isDefault have only getters, so nothing in this class changes them once the object is
     * filled.
     */
    private String Id;
    private String consignee;
    private String phone;
    private String provinces;
    private String city;
    private String district;
    private String doorplate;
    private int isDefault;

    public String getId() {
        return Id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDoorplate() {
        return doorplate;
    }

    public void setDoorplate(String doorplate) {
        this.doorplate = doorplate;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public String getDetailAddress() {
        // Joins the four parts with single spaces, and a null part prints as the text null. For
        // example, provinces A, city B, district null and doorplate 5 give "A B null 5".
        return provinces + " " + city + " " + district + " " + doorplate;
    }
}
