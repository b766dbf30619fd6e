/*
 * Builds two product requests through RequestHelper as RxJava Observables. One fetches a single
 * product by id into a GoodsBeanResponse, and the other saves a product spec and quantity to the
 * cart and returns an ApiResponse.
 */
package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.RequestHelper;

import rx.Observable;

public class GoodsInformationModelImpl implements GoodsInformationContract.GoodsInformationModel {
    @Override
    public Observable<GoodsBeanResponse> getGoodsInformation(String id) {
        return RequestHelper.getInstance()
                .clazz(GoodsBeanResponse.class)
                .interfac("http://api.shop.example/prod/getProdByBId")
                .addParm("Id",id)
                .post();
    }

    @Override
    public Observable saveShopping(String prodId,String priceId,String number) {
        // The quantity arrives as text and is parsed here, so a non-numeric value throws
        // NumberFormatException before any request is posted.
        return RequestHelper.getInstance()
                .clazz(ApiResponse.class)
                .addParm("prodId",prodId)
                .addParm("priceId",priceId)
                .addParm("num",Integer.valueOf(number))
                .interfac("http://api.shop.example/shop/save")
                .post();
    }
}
