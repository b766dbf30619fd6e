/*
 * Runs the paged agent requests for whichever view created it. Each call shows loading and hands
 * the model's Subscription to the view through addSubscription. On either outcome it hides loading
 * before passing the response or the error message back.
 */
package com.rennefen.guanghetech.module.agent;

import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.OnRequestCallBack;

public class AgentPresenterImpl extends AgentContract.AgentPresenter {

    private AgentContract.AgentModel model;
    private AgentContract.AgentAllView mAgentAllView;
    private AgentContract.AgentUnderView mAgentUnderView;

    public AgentPresenterImpl(IBaseView iBaseView) {
        super(iBaseView);
        // Only one of the two view fields is set, chosen by which interface the view implements,
        // so a view may call only the matching request method. The other field stays null, and its
        // method would throw NullPointerException.
        if (iBaseView instanceof AgentContract.AgentAllView) {
            mAgentAllView = (AgentContract.AgentAllView) mView;
        } else if (iBaseView instanceof AgentContract.AgentUnderView) {
            mAgentUnderView = (AgentContract.AgentUnderView) mView;
        }
        model = new AgentModelImpl();
    }

    @Override
    void getAgentAllList(int currentPage) {
        mAgentAllView.showLoading(true);
        mAgentAllView.addSubscription(model.getAgentAllList(mAgentAllView.getType(), currentPage, new OnRequestCallBack<AgentAllResponse>() {
            @Override
            public void onSuccess(int code, String msg, AgentAllResponse response) {
                mAgentAllView.hideLoading();
                mAgentAllView.getAgentAllList(response);
            }

            @Override
            public void onError(int code, String msg) {
                mAgentAllView.hideLoading();
                mAgentAllView.showTip(msg);
            }
        }));
    }

    @Override
    void getAgentUnderList(int currentPage) {
        mAgentUnderView.showLoading(true);
        // The agent id is read from the view at call time, so it reflects the intent extra, or
        // null for the top-level list.
        mAgentUnderView.addSubscription(model.getAgentUnderList(mAgentUnderView.getAgentId(), currentPage, new OnRequestCallBack<AgentUnderResponse>() {
            @Override
            public void onSuccess(int code, String msg, AgentUnderResponse response) {
                mAgentUnderView.hideLoading();
                mAgentUnderView.getAgentUnderList(response);
            }

            @Override
            public void onError(int code, String msg) {
                mAgentUnderView.hideLoading();
                mAgentUnderView.showTip(msg);
            }
        }));
    }
}
