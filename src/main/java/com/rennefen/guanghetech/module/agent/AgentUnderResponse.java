package com.rennefen.guanghetech.module.agent;

import com.zenvavia.common.network.ApiResponse;

import java.util.List;

/**
 * One page of the direct children of an agent; user is that agent.
 */
public class AgentUnderResponse extends ApiResponse<AgentUnderResponse> {
    private int pageIndex, totalPages;
    private AgentBean user;
    private List<AgentBean> dataList;

    public int getPageIndex() {
        return pageIndex;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public AgentBean getUser() {
        return user;
    }

    public List<AgentBean> getDataList() {
        return dataList;
    }
}
