package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;

import rx.Observable;

/**
 * Contract for the goods detail screen.
 */
public interface GoodsInformationContract {

    abstract class  GoodsInformationPresenter extends BasePresenter<GoodsInformationView> {
        public GoodsInformationPresenter(GoodsInformationView goodsInformationView) {
            super(goodsInformationView);
        }

        abstract void getGoodsInformation(String id);

        /**
         * goodTypeId carries the priceId chosen in the dialog. count is passed as a string.
         */
        abstract void saveShopping(String prodId, String goodTypeId, String count);
    }


    interface GoodsInformationModel extends IBaseModel {
        Observable<GoodsBeanResponse> getGoodsInformation(String id);
        Observable<ApiResponse> saveShopping(String prodId,String goodTypeId,String count);
    }

    interface GoodsInformationView extends IBaseView {
        void getGoodsInformation(GoodsBeanResponse response);
        /**
         * Receives the cart count, which is shown on the cart badge.
         */
        void getShopNum(String shopNum);
    }
}
