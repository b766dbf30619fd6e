/*
 * Builds the three cart requests with RequestHelper: one fetches a page of cart items, one deletes
 * items by a list of ids, and one sets an item's count. Each sets the response class, the endpoint
 * and the parameters, then posts. It returns the Subscription, and the result is delivered to the
 * caller's OnRequestCallBack.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import java.util.List;

import rx.Subscription;

/**购物车
 */

public class ShoppingCartModelImpl implements  ShoppingCartContract.ShoppingCartModel {
    @Override
    public Subscription getShoppingCarDataList(OnRequestCallBack<ShoppingCartGoodsResponse> onRequestCallBack, int pageindex) {
        // The page size is fixed at 30, and pageindex is passed through as given, with page 1
        // loading first.
        return RequestHelper.getInstance()
                .clazz(ShoppingCartGoodsResponse.class)
                .interfac("http://shop.example/shop/list")
                .addParm("pagesize",30)
                .addParm("pageindex",pageindex)
                .post(onRequestCallBack);
    }

    @Override
    public Subscription removeShoppingCar(OnRequestCallBack<ApiResponse> onRequestCallBack, List<String> ids) {
        // All ids go in one request under a single list parameter, so a one-item delete and a
        // multi-item delete use the same call.
        return RequestHelper.getInstance()
                .clazz(ApiResponse.class)
                .interfac("http://shop.example/shop/delete")
                .addParm("ids",ids)
                .post(onRequestCallBack);
    }

    @Override
    public Subscription upShoppingNumber(OnRequestCallBack<ApiResponse> onRequestCallBack, ShoppingCartGoodsBean item, int number) {
        // Sends the item's price id and the new absolute count; the screen computes the new count
        // as the old count plus or minus one before calling.
        return RequestHelper.getInstance()
                .clazz(ApiResponse.class)
                .interfac("http://shop.example/shop/updateNum")
                .addParm("priceId",item.getPriceId())
                .addParm("num",number)
                .post(onRequestCallBack);
    }
}
