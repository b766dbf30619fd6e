/*
 * Builds the two paged POST requests through the shared RequestHelper. Each request asks for a
 * fixed page size of 20 and parses the reply into the given response class before the callback
 * runs.
 */
package com.rennefen.guanghetech.module.agent;

import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import rx.Subscription;

public class AgentModelImpl implements AgentContract.AgentModel {

    @Override
    public Subscription getAgentAllList(int type, int currentPage, OnRequestCallBack<AgentAllResponse> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("http://api.example/user/getAll")
                .clazz(AgentAllResponse.class)
                .addParm("type", type)
                .addParm("pageindex", currentPage)
                .addParm("pagesize", 20)
                .post(onRequestCallBack);
    }

    @Override
    public Subscription getAgentUnderList(String userId, int currentPage, OnRequestCallBack<AgentUnderResponse> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("http://api.example/user/getUnder")
                .clazz(AgentUnderResponse.class)
                .addParm("Id", userId)
                .addParm("pageindex", currentPage)
                .addParm("pagesize", 20)
                .post(onRequestCallBack);
    }
}
