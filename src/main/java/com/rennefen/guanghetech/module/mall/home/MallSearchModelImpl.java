/*
 * Sends the three search requests through the shared RequestHelper as POSTs, each naming its
 * endpoint and the class its response is parsed into.
 */
package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import rx.Observable;
import rx.Subscription;

public class MallSearchModelImpl implements MallSearchContract.MallSearchModel {

    @Override
    public Subscription getSearchHot(OnRequestCallBack<HotSearchBean> onRequestCallBack) {
        // Hot keywords and history both parse into HotSearchBean, so each arrives as a list of
        // keyword entries in data.
        return RequestHelper.getInstance()
                .clazz(HotSearchBean.class)
                .interfac("http://api.example/search/hot")
                .post(onRequestCallBack);
    }

    @Override
    public Subscription getSearchList(OnRequestCallBack<HotSearchBean> onRequestCallBack) {
        return RequestHelper.getInstance()
                .clazz(HotSearchBean.class)
                .interfac("http://api.example/search/list")
                .post(onRequestCallBack);
    }

    @Override
    public Observable<ApiResponse> clearSearch() {
        // Unlike the two fetches, this takes no callback; the caller receives the Observable and
        // chooses the subscriber.
        return RequestHelper.getInstance()
                .clazz(ApiResponse.class)
                .interfac("http://api.example/search/del")
                .post();
    }

}
