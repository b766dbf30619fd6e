/*
 * Wraps one page of OrderDetailResponse rows with its page number and page count; each row has the
 * same type that the order detail request returns.
 */
package com.rennefen.guanghetech.module.mall.order.list;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class OrderListResponse extends ApiResponse<OrderListResponse> {
    private int pageIndex, totalPages;
    private List<OrderDetailResponse> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<OrderDetailResponse> getDataList() {
        return dataList;
    }
}
