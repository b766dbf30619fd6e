package com.rennefen.guanghetech.module.agent;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One page of all sub-agents; count is the total number of them.
 */
public class AgentAllResponse extends ApiResponse<AgentAllResponse> {
    private int pageIndex, totalPages;
    private int count;
    private List<AgentBean> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public int getCount() {
        return count;
    }

    public List<AgentBean> getDataList() {
        return dataList;
    }
}
