/*
 * Paged response payload: page counters and totals with one page of BBSFoundBean rows in dataList.
 */
package com.rennefen.guanghetech.module.bbs.bean;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class BBSFoundResponse extends ApiResponse<BBSFoundResponse> {
    public int pageIndex, pageRows, totalPages, totalRows;
    public List<BBSFoundBean> dataList;

}
