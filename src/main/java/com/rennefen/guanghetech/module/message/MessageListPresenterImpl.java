/*
 * Fetches one page of messages through MessageModelImpl and hands it to the view, keeping the
 * loading indicator up while the request runs.
 */
package com.rennefen.guanghetech.module.message;

import com.zenvavia.common.network.OnRequestCallBack;

public class MessageListPresenterImpl extends MessageContract.MessagePresenter {

    private MessageContract.MessageModel model;

    public MessageListPresenterImpl(MessageContract.MessageView messageView) {
        super(messageView);
        model = new MessageModelImpl();
    }

    @Override
    void getMessageList(int currentPage) {
        mView.showLoading(true);
        // The subscription is registered with the view. On success, loading is hidden before the
        // list is delivered. On error only a tip is shown, and the view's getMessageList is not
        // called.
        mView.addSubscription(model.getMessageList(currentPage, new OnRequestCallBack<MessageListResponse>() {
            @Override
            public void onSuccess(int code, String msg, MessageListResponse response) {
                mView.hideLoading();
                mView.getMessageList(response);
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }
}
