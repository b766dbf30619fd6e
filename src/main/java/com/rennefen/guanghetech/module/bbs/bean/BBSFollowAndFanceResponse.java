/*
 * Paged response payload: the page index, page size, total pages and total rows, plus that page's
 * BBSFollowAndFanceBean entries in dataList.
 */
package com.rennefen.guanghetech.module.bbs.bean;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public class BBSFollowAndFanceResponse extends ApiResponse<BBSFollowAndFanceResponse> {
    public int pageIndex, pageRows, totalPages, totalRows;
    public List<BBSFollowAndFanceBean> dataList;
}
