/*
 * Carries out the search screen's actions for the view. It fetches hot keywords and history
 * through the model and checks a typed or tapped keyword before opening the goods results screen.
 * It also asks the server to delete history before the view clears it on screen. Each request's
 * Subscription is handed to the view through addSubscription.
 */
package com.rennefen.guanghetech.module.mall.home;

import android.content.Intent;
import android.util.Log;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.util.CommonUtil;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;

public class MallSearchPresenterImpl extends MallSearchContract.MallSearchPresenter {

    private MallSearchContract.MallSearchModel model = new MallSearchModelImpl();

    public MallSearchPresenterImpl(MallSearchContract.MallSearchView mallSearchView) {
        super(mallSearchView);
    }

    @Override
    void getSearchHot() {
        // The loading indicator is hidden in both onSuccess and onError, so each completed request
        // ends its loading state.
        mView.showLoading(true);
        mView.addSubscription(model.getSearchHot(new OnRequestCallBack<HotSearchBean>() {
            @Override
            public void onSuccess(int retCode, String message, HotSearchBean response) {
                mView.hideLoading();
                mView.getSearchHotSuccess(response);
            }

            @Override
            public void onError(int retCode, String message) {
                mView.showTip(message);
                mView.hideLoading();
            }
        }));
    }

    @Override
    void getSearchList() {
        mView.showLoading(true);
        mView.addSubscription(model.getSearchList(new OnRequestCallBack<HotSearchBean>() {
            @Override
            public void onSuccess(int retCode, String message, HotSearchBean response) {
                mView.hideLoading();
                mView.getSearchListSuccess(response);
            }

            @Override
            public void onError(int retCode, String message) {
                mView.showTip(message);
                mView.hideLoading();
            }
        }));
    }

    @Override
    void startGoodsActivity(String value) {
        // Only the plain space character is removed, inner spaces included: " ab c " becomes "abc"
        // with length 3, which passes, while an 11-character keyword is rejected with a tip.
        value = value.replace(" ", "");
        if(value == null || value.length() == 0){
            mView.showTip("请输入搜索商品!");
        }else if(value.length() > 10){
            mView.showTip("商品名称不能超过10个字!");
        }else{
            new Intent().putExtra("name", value);
            // Both casts require the view to be a MallSearchActivity; any other view type throws
            // ClassCastException here.
            CommonUtil.hideFingerboard((MallSearchActivity) mView);
            SearchGoodsActivity.start((MallSearchActivity) mView,value);
        }
    }

    @Override
    void clearSearch() {
        // LoadingDialogHttpSubscriber wraps the callback; the list on screen is cleared only in
        // onSuccess, so a failed delete leaves the history visible.
        mView.addSubscription(model.clearSearch().subscribe(new LoadingDialogHttpSubscriber(mView, new OnRequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(int retCode, String message, ApiResponse response) {
                mView.showTip("删除成功", R.mipmap.icon_toast_check);
                mView.clearSearch();
            }

            @Override
            public void onError(int retCode, String message) {
                Log.e("123","123");
            }
        })));
    }



}
