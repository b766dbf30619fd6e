/*
 * Paged response payload: page counters and totals alongside one page of BBSFollowBean entries in
 * dataList.
 */
package com.rennefen.guanghetech.module.bbs.bean;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class BBSFollowResponse extends ApiResponse<BBSFollowResponse> {
    public int pageIndex, pageRows, totalPages, totalRows;
    public List<BBSFollowBean> dataList;

}
