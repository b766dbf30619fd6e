/*
 * Builds POST requests for the address endpoints through the shared RequestHelper builder and
 * returns the Subscription so presenters can pass it to the view. Each method sets the endpoint,
 * its parameters and the class the reply is parsed into, then posts with the caller's callback,
 * which receives the result later. Parameter names follow the server: the mobile number is sent as
 * "phone" and the street as "doorplate". These are the same fields AddressInfoBean exposes through
 * getPhone and getDoorplate.
 */
package com.rennefen.guanghetech.module.mall.address;

import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import rx.Subscription;

public class AddressModelImpl implements IAddressContract.IAddressModel {


    @Override
    public Subscription getAddressList(OnRequestCallBack onRequestCallBack) {
        // Always asks for page 1 with a page size of 50, so at most 50 addresses are requested and
        // no later pages are fetched.
        return RequestHelper.getInstance()
                .interfac("http://api.example/address/list")
                .addParm("pageindex", 1)
                .addParm("pagesize", 50)
                .clazz(AddressListResponse.class)
                .post(onRequestCallBack);
    }

    @Override
    public Subscription deleteAddress(String id, OnRequestCallBack onRequestCallBack) {
        return RequestHelper.getInstance()
                .interfac("http://api.example/address/del")
                .addParm("ids", new String[]{id})
                .clazz(ApiResponse.class)
                .post(onRequestCallBack);
    }

    @Override
    public Subscription setDefaultAddress(String id, OnRequestCallBack onRequestCallBack) {
        return RequestHelper.getInstance()
                .interfac("http://api.example/address/default")
                .addParm("Id", id)
                .clazz(ApiResponse.class)
                .post(onRequestCallBack);
    }

    @Override
    public Subscription addAddress(String consignee, String mobile, String provinces, String city,
                                   String district, String street, int isDefault,
                                   OnRequestCallBack onRequestCallBack) {
        return RequestHelper.getInstance()
                .interfac("http://api.example/address/add")
                .clazz(ApiResponse.class)
                .addParm("consignee", consignee)
                .addParm("phone", mobile)
                .addParm("provinces", provinces)
                .addParm("city", city)
                .addParm("district", district)
                .addParm("doorplate", street)
                .addParm("isDefault", isDefault)
                .post(onRequestCallBack);
    }

    @Override
    public Subscription editAddress(String id, String consignee, String mobile, String provinces,
                                    String city, String district, String street, int isDefault,
                                    OnRequestCallBack onRequestCallBack) {
        return RequestHelper.getInstance()
                .interfac("http://api.example/address/update")
                .clazz(ApiResponse.class)
                .addParm("Id", id)
                .addParm("consignee", consignee)
                .addParm("phone", mobile)
                .addParm("provinces", provinces)
                .addParm("city", city)
                .addParm("district", district)
                .addParm("doorplate", street)
                .addParm("isDefault", isDefault)
                .post(onRequestCallBack);
    }
}
