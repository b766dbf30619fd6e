/*
 * Models one page of the commission-detail reply: paging fields, four rebate totals as doubles,
 * and the rows of that page as CommissonItemModel entries. The type parameter is the class itself.
 */
package com.rennefen.guanghetech.model;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class CommissionDetailResponse extends ApiResponse<CommissionDetailResponse> {

    /**
     * totalPages : 0
     * pageIndex : 0
     * dataList : []
     * allRebate : 0.1
     * withdrawRebate : 0.1
     * allJoinRebate : 0.1
     * allOrderRebate : 0.1
     */

    public int totalPages;
    public int pageIndex;
    public double allRebate;
    public double withdrawRebate;
    public double allJoinRebate;
    public double allOrderRebate;
    public List<CommissonItemModel> dataList;
}
