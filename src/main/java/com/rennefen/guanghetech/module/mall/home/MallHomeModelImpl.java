/*
 * Builds the goods-list and banner requests as Observables for the presenter, which subscribes to
 * them. The goods request sends status 0 and a page size of 20, and maps the sort state to
 * parameters the same way the goods model's getGoods does.
 */
package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.network.RequestHelper;

import rx.Observable;

public class MallHomeModelImpl implements MallHomeContract.MallHomeModel {

    /**
     * selectIndex 1 adds isVolSort 1; selectIndex 2 adds isPriceSort 1 when selectPriceIndex is 1
     * and 0 otherwise; any other index sends no sort parameter.
     */
    @Override
    public Observable<GoodsListResponse> getGoodsList(int page, int selectIndex,int selectPriceIndex) {
        RequestHelper requestHelper = RequestHelper.getInstance().clazz(GoodsListResponse.class)
                .interfac("http://mall.example/prod/list")
                .addParm("pageindex", page)
                .addParm("status", 0)
                .addParm("pagesize",20);
        if (selectIndex==1){
            requestHelper = requestHelper.addParm("isVolSort", 1);
        }
        if (selectIndex==2){
            if (selectPriceIndex==1){
                requestHelper = requestHelper.addParm("isPriceSort", 1);
            }else {
                requestHelper = requestHelper.addParm("isPriceSort", 0);
            }
        }
      return   requestHelper.post();
    }

    /**
     * 获取滚动图片
     */
    @Override
    public Observable<HomeBannerResponse> getBannerImage(int place) {
        // place is sent unchanged to select which banner pictures come back.
        return RequestHelper.getInstance().interfac("http://mall.example/pic/getPics").clazz(HomeBannerResponse.class)
                .addParm("place", place).post();
    }
}
