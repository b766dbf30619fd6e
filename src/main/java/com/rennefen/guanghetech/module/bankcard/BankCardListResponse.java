/*
 * Holds the page's cards with pageIndex and totalPages; all three are read-only here.
 */
package com.rennefen.guanghetech.module.bankcard;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One page of the user's bank cards.
 */
public class BankCardListResponse extends ApiResponse<BankCardListResponse> {
    private int pageIndex, totalPages;
    private List<BankCardBean> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<BankCardBean> getDataList() {
        return dataList;
    }
}
