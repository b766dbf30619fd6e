/*
 * Wraps one page of products as the data of an ApiResponse, together with the page number returned
 * and the total number of pages, which together tell whether more pages exist.
 */
package com.rennefen.guanghetech.module.mall.home;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One page of products.
 */
public class GoodsListResponse extends ApiResponse<GoodsListResponse> {
    private int pageIndex, totalPages;
    private List<GoodsBeanResponse> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<GoodsBeanResponse> getDataList() {
        return dataList;
    }
}
