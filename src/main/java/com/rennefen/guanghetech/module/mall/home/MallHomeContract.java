/*
 * Declares the mall home MVP contract. It has a base view that receives banner data, a fuller view
 * that also receives the goods list, an abstract presenter bound to the base view, and a model
 * that returns Observables for both requests.
 */
package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;

import java.util.List;

import rx.Observable;

/**
 * MallHomeContract：商城主页
 */
public interface MallHomeContract {
    //View层接口,负责UI设置和用户交互
    interface MallHomeBaseView extends IBaseView {
        void getBannerImage(HomeBannerResponse bannerImage);
    }

    interface MallHomeView extends MallHomeBaseView {
        void getGoodsList(GoodsListResponse response);
    }

    //Presenter层抽象类，负责View和Model层之间的纽带
    abstract class MallHomePresenter extends BasePresenter<MallHomeBaseView> {
        public MallHomePresenter(MallHomeBaseView iBaseView) {
            super(iBaseView);
        }

        /**
         * Loads one page of goods, narrowed by the two selection indexes.
         */
        abstract  void getGoodsList(int page,int selectIndex,int selectPriceIndex);
        abstract  void getBannerImage(int type);
        abstract void  setItemType(List<GoodsBeanResponse> data,int  type);
        /**
         * Turns banner responses into the HomeSlideBean list that the carousel draws.
         */
        abstract List<HomeSlideBean> getSlideBean(List<HomeBannerResponse> data);
    }

    //Model层接口，负责访问数据
    interface MallHomeModel extends IBaseModel {
        Observable<GoodsListResponse> getGoodsList(int page, int selectIndex, int selectPriceIndex);
        Observable<HomeBannerResponse> getBannerImage(int type);
    }

}
