/*
 * Declares the model-view-presenter contract for goods search. The view gets results through
 * getGoodsList and is asked to set its empty text. The presenter, given the view at construction,
 * loads lists and saves keywords. The model turns each call into a network request and returns its
 * rx Subscription, so the view can hold the request.
 */
package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.OnRequestCallBack;

import rx.Subscription;

public interface SearchGoodsContract {
    abstract class SearchGoodsPresenter extends BasePresenter<SearchGoodsView> {

        public SearchGoodsPresenter(SearchGoodsView mView) {
            super(mView);
        }

        /**
         * Package-private, so only classes in this package can implement or call it. selectClass
         * carries the activity's sort index and isPrice its price direction.
         */
        abstract void getGoodsList(String searchName,int currentPage,int selectClass ,int isPrice);
        abstract void saveSearchGoods(String searchName);
    }

    interface SearchGoodsView extends IBaseView {
        void getGoodsList(GoodsListResponse model);
        void setEmptyText();
    }

    interface SearchGoodsModel extends IBaseModel {
        Subscription getGoodsList(OnRequestCallBack<GoodsListResponse> mRequestBack,String searchName,int currentPage,int selectClass ,int isPrice);
        Subscription addSearch(OnRequestCallBack<GoodsListResponse> mRequestBack,String keyWords);
    }

}
