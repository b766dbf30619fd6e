/*
 * Declares the model, view and presenter roles of the mall search screen. The model returns a
 * Subscription for each of the two list fetches, which the presenter passes to the view through
 * addSubscription, and returns an Observable for deletion, which the presenter subscribes to
 * itself. The view extends the goods search view, so one activity can serve both contracts.
 */
package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

import rx.Observable;
import rx.Subscription;

public interface MallSearchContract {
    interface MallSearchModel extends IBaseModel {
        Subscription getSearchHot(OnRequestCallBack<HotSearchBean> callback);
        Subscription getSearchList(OnRequestCallBack<HotSearchBean> callback);
        Observable<ApiResponse> clearSearch();

    }

    interface MallSearchView extends SearchGoodsContract.SearchGoodsView {
        void getSearchHotSuccess(HotSearchBean response);

        void getSearchListSuccess(HotSearchBean response);

        String getGoodsName();

        void clearSearch();
    }

    abstract class MallSearchPresenter extends BasePresenter<MallSearchContract.MallSearchView> {

        public MallSearchPresenter(MallSearchContract.MallSearchView mallSearchView) {
            super(mallSearchView);
        }


        /**
         * These methods are package-private, so only classes in this package can call them.
         */
        abstract void getSearchHot();

        abstract void getSearchList();

        abstract void startGoodsActivity(String name);

        abstract void clearSearch();


    }
}
