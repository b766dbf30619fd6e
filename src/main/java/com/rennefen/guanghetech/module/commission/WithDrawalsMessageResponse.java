/*
 * Holds one page of WithDrawalsMessageModel records with pageIndex and totalPages, all read-only
 * here.
 */
package com.rennefen.guanghetech.module.commission;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One page of withdrawal records.
 */
public class WithDrawalsMessageResponse extends ApiResponse<WithDrawalsMessageResponse> {
    private int pageIndex, totalPages;
    private List<WithDrawalsMessageModel> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<WithDrawalsMessageModel> getDataList() {
        return dataList;
    }
}
