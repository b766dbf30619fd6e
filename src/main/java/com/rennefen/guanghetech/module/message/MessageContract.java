/*
 * Declares the three roles of the message list screen. The view receives a page response, the
 * presenter requests a page by number, and the model returns a Subscription while the result
 * arrives through the callback.
 */
package com.rennefen.guanghetech.module.message;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.OnRequestCallBack;

import rx.Subscription;

public interface MessageContract {


    // View contract
    public interface MessageView extends IBaseView {
        void getMessageList(MessageListResponse response);
    }


    // Presenter contract
    abstract class MessagePresenter extends BasePresenter<MessageView> {
        public MessagePresenter(MessageView messageView) {
            super(messageView);
        }

        /**
         * Package-private, so only implementations in this package, such as
         * MessageListPresenterImpl, can override it.
         */
        abstract void getMessageList(int currentPage);
    }

    interface MessageModel extends IBaseModel {
        /**
         * The returned Subscription lets the caller unsubscribe from the pending request.
         */
        Subscription getMessageList(int currentPage, OnRequestCallBack<MessageListResponse> onRequestCallBack);
    }
}
