/*
 * Checks the keyword, records it, then loads the matching goods list into the view. Spaces are
 * stripped first. An empty keyword, or one longer than 10 characters, only shows a tip and sends
 * nothing. Otherwise the keyword save and the list request both start, and their subscriptions are
 * handed to the view. Loading is shown before the list request and hidden on either outcome. On
 * error the server message is shown as a tip.
 */
package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.network.OnRequestCallBack;

public class SearchGoodsPresenterImpl extends SearchGoodsContract.SearchGoodsPresenter {
    private MallSearchContract.MallSearchView mallSearchView;
    private SearchGoodsContract.SearchGoodsModel model=new SearchGoodsModelImpl();
    public SearchGoodsPresenterImpl(SearchGoodsContract.SearchGoodsView mView) {
        super(mView);
    }

    public SearchGoodsPresenterImpl(MallSearchContract.MallSearchView mView){
        super(mView);
    }

    @Override
    void getGoodsList(String searchName, int currentPage, int selectClass, int isPrice) {
        // Every space is removed, inner ones too, before the length check. For example, a
        // 12-character entry containing 3 spaces becomes 9 characters and passes the 10-character
        // limit.
        searchName=searchName.replace(" ","");
        if(searchName==null||searchName.length()==0){
            mView.showTip("请输入搜索商品!");
            return;
        }
        if(searchName!=null&&searchName.length()>10){//商品名称限制10个字以内
            mView.showTip("商品名称不能超过10个字!");
            return;
        }
        // The save runs alongside the list request and does not wait on it, so the keyword is
        // recorded even if the list request later fails.
        saveSearchGoods(searchName);
        mView.showLoading(true);
        // Called before the request so the empty view already quotes this keyword when an empty
        // result arrives.
        mView.setEmptyText();
        mView.addSubscription(model.getGoodsList(new OnRequestCallBack<GoodsListResponse>() {
            @Override
            public void onSuccess(int code, String msg, GoodsListResponse goodsListResponse) {
                // The view receives the data before the loading indicator is hidden.
                mView.getGoodsList(goodsListResponse);
                mView.hideLoading();
            }
            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        },searchName,currentPage,selectClass,isPrice));
    }

    @Override
    void saveSearchGoods(String searchName) {
        // Once the save has answered, channel code 1 makes MallSearchActivity reload the history;
        // the error callback is empty, so a failed save never blocks or alters the search.
        mView.addSubscription(model.addSearch(new OnRequestCallBack<GoodsListResponse>() {
            @Override
            public void onSuccess(int code, String msg, GoodsListResponse goodsListResponse) {
                ChannelManager.key(MallSearchActivity.class).onDo(1);
            }

            @Override
            public void onError(int code, String msg) {

            }
        },searchName));
    }
}
