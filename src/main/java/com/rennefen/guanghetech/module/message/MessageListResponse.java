/*
 * Wraps one page of MessageBean notices as ApiResponse data, together with the page number
 * returned and the number of pages.
 */
package com.rennefen.guanghetech.module.message;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One page of notices.
 */
public class MessageListResponse extends ApiResponse<MessageListResponse> {
    private int pageIndex, totalPages;
    private List<MessageBean> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<MessageBean> getDataList() {
        return dataList;
    }
}
