/*
 * Builds the two network requests behind order confirmation with the shared RequestHelper builder.
 * The settlement request posts the cart ids and parses the reply as a ConfirmOrderResponse. The
 * order request posts the address fields, the ids and the amounts, and parses an
 * OrderDetailResponse.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import com.rennefen.guanghetech.model.AddressInfoBean;
import com.rennefen.guanghetech.module.mall.order.list.OrderDetailResponse;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public class ConfirmOrderModelImpl implements ConfirmOrderContract.ConfirmOrderModel {

    @Override
    public Subscription getLatestGoodInfo(OnRequestCallBack onRequestCallBack, List<String> ids) {
        // Starts the request and hands its result to the callback; the returned Subscription is
        // what the presenter registers with the view.
        return RequestHelper.getInstance().interfac("http://mall.example/shop/settlement")
                .clazz(ConfirmOrderResponse.class)
                .addParm("ids", ids)
                .post(onRequestCallBack);
    }

    @Override
    public Observable<ApiResponse> addOrder( AddressInfoBean addressInfoBean,List<String> goodsId, double allPrice, float freight) {
        // The address must not be null, since each of its fields is read here; the presenter
        // checks this before calling.
        return RequestHelper.getInstance().interfac("http://mall.example/shop/submitOrder")
                .clazz(OrderDetailResponse.class)
                .addParm("consignee",addressInfoBean.getConsignee())
                .addParm("phone",addressInfoBean.getPhone())
                .addParm("provinces",addressInfoBean.getProvinces())
                .addParm("city",addressInfoBean.getCity())
                .addParm("district",addressInfoBean.getDistrict())
                .addParm("doorplate",addressInfoBean.getDoorplate())
                .addParm("ids",goodsId)
                .addParm("allPrice",allPrice)
                .addParm("freight",freight)
                .post();
    }
}
