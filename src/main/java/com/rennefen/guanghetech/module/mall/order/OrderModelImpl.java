/*
 * Sends the two order requests. One is a paged list filtered by status and the other is a single
 * order looked up by id. Each is a POST whose reply is parsed into OrderListResponse or
 * OrderDetailResponse and handed untyped to the callback.
 */
package com.rennefen.guanghetech.module.mall.order;

import com.rennefen.guanghetech.module.mall.order.list.OrderDetailResponse;
import com.rennefen.guanghetech.module.mall.order.list.OrderListResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import rx.Subscription;

public class OrderModelImpl implements IOrderContract.IOrderModel {
    @Override
    public Subscription getOrdersListByStatus(int pageIndex, int pageSize, int status, OnRequestCallBack onRequestCallBack) {
        // The builder is kept in a variable so the status parameter can be added conditionally
        // before posting.
        RequestHelper req = RequestHelper.getInstance()
                .interfac("http://api.shop.example/order/getOrdersByStatus")
                .clazz(OrderListResponse.class)
                .addParm("pageindex", pageIndex)
                .addParm("pagesize", pageSize);
                // -1 means all statuses
                if (status != -1)
                req.addParm("status", status);
        // For example, pageIndex 1, pageSize 10 and status -1 send only pageindex and pagesize,
        // while status 2 also adds status=2.
        return req.post(onRequestCallBack);
    }

    @Override
    public Subscription getOrdersDetail(String id, OnRequestCallBack onRequestCallBack) {
        // The key is written as "Id" with a capital I, unlike the lowercase keys of the list
        // request.
        return RequestHelper.getInstance()
                .interfac("http://api.shop.example/order/getOrderById")
                .clazz(OrderDetailResponse.class)
                .addParm("Id", id)
                .post(onRequestCallBack);
    }


}
