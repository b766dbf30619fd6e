/*
 * Builds the two POST requests behind goods search. The product-list request takes the page
 * number, the name filter, status 0, a fixed page size of 20 and an optional sort parameter. The
 * other request records a keyword. Each method returns the Subscription from RequestHelper.post so
 * the caller can track it.
 */
package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import rx.Subscription;

public class SearchGoodsModelImpl implements SearchGoodsContract.SearchGoodsModel {
    //商品列表

    /**
     * 列表排序规则
     *
     * selectClass 0 综合
     * selectClass 1 销量排序 isVolSort=1
     * selectClass 2 价格排序 isPrice==1 时 isPriceSort=1，否则 isPriceSort=0
     */
    @Override
    public Subscription getGoodsList(OnRequestCallBack<GoodsListResponse> mRequestBack, String searchName, int currentPage, int selectClass, int isPrice) {
        RequestHelper requestHelper=RequestHelper.getInstance().clazz(GoodsListResponse.class)
                .interfac("http://mall.example/prod/list")
                .addParm("pageindex",currentPage)
                .addParm("prodFullName",searchName)
                .addParm("status",0)
                .addParm("pagesize",20);
        // Overall, and any value other than 1 or 2, adds no sort parameter. With the activity's
        // toggle, isPrice 1 sends isPriceSort 1, while isPrice 2 from a second price press sends
        // isPriceSort 0.
        switch (selectClass){
            case 1:
                requestHelper=requestHelper.addParm("isVolSort",1);
                break;
            case 2:
                /* 价格的 升序  降序*/
                if(isPrice==1) {
                    requestHelper=requestHelper.addParm("isPriceSort",1);
                }else {
                    requestHelper=requestHelper.addParm("isPriceSort",0);
                }
                break;
        }
       return requestHelper.post(mRequestBack);
    }

    @Override
    public Subscription addSearch(OnRequestCallBack<GoodsListResponse> mRequestBack, String searchName) {
        return RequestHelper.getInstance()
                .interfac("http://mall.example/search/add")
                .clazz(GoodsListResponse.class)
                .addParm("keyWords", searchName)
                .post(mRequestBack);
    }
}
