/*
 * Declares the three roles of the order confirmation screen. The model requests settlement data
 * and submits orders. The view receives the settlement result. The presenter base class ties the
 * view to that work. Its abstract methods are package-private, so implementations must sit in this
 * package.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import android.content.Context;

import com.rennefen.guanghetech.model.AddressInfoBean;
import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface ConfirmOrderContract {

    interface ConfirmOrderModel extends IBaseModel {

        Subscription getLatestGoodInfo(OnRequestCallBack onRequestCallBack, List<String> ids);

        /**
         * Returns the request as an Observable so the caller decides how to subscribe, unlike
         * getLatestGoodInfo, which takes a callback and returns the running Subscription.
         */
        Observable<ApiResponse> addOrder( AddressInfoBean addressInfoBean, List<String> goodsId, double allPrice, float freight);
    }

    interface ConfirmOrderView extends IBaseView {
        void onGetLatestGoodInfoCallback(ConfirmOrderResponse response);

    }

    abstract class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderView> {

        public ConfirmOrderPresenter(ConfirmOrderView confirmOrderView) {
            super(confirmOrderView);
        }

        abstract void getLatestGoodInfo(List<String> ids);

        abstract void checkGoodPriceWeatherChange(ConfirmOrderResponse response, Context context, List<ShoppingCartGoodsBean> carGoodsDatas);


        abstract void addOrder(AddressInfoBean addressInfoBean, List<String> goodsId, double allPrice, float freight);
    }

}
