/*
 * Declares the agent module's model, presenter and two view roles. The model returns an rx
 * Subscription for each paged request, and a single presenter base is typed on IBaseView. The view
 * interfaces supply the request key and receive the parsed response.
 */
package com.rennefen.guanghetech.module.agent;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.OnRequestCallBack;

import rx.Subscription;

public interface AgentContract {

    interface AgentModel extends IBaseModel {
        Subscription getAgentAllList(int type, int currentPage, OnRequestCallBack<AgentAllResponse> onRequestCallBack);

        Subscription getAgentUnderList(String userId, int currentPage, OnRequestCallBack<AgentUnderResponse> onRequestCallBack);
    }

    abstract class AgentPresenter extends BasePresenter<IBaseView> {

        public AgentPresenter(IBaseView iBaseView) {
            super(iBaseView);
        }

        abstract void getAgentAllList(int currentPage);

        abstract void getAgentUnderList(int currentPage);
    }

    interface AgentAllView extends IBaseView {
        /**
         * Supplies the type parameter sent with each getAgentAllList request.
         */
        int getType();

        void getAgentAllList(AgentAllResponse response);
    }

    interface AgentUnderView extends IBaseView {

        String getAgentId();

        void getAgentUnderList(AgentUnderResponse response);
    }
}
