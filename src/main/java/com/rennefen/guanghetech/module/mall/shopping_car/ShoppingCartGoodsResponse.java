/*
 * Wraps one page of ShoppingCartGoodsBean lines as ApiResponse data, with the page number, the
 * page count and a total row count. ConfirmOrderResponse reuses the same bean type for its lines.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One page of the user's cart lines.
 */
public class ShoppingCartGoodsResponse extends ApiResponse<ShoppingCartGoodsResponse> {
    private int pageIndex, totalPages, totalRows;
    private List<ShoppingCartGoodsBean> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getTotalRows() {
        return totalRows;
    }

    public List<ShoppingCartGoodsBean> getDataList() {
        return dataList;
    }
}
