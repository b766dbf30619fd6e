/*
 * Posts a request to the notice-list endpoint and parses the reply into MessageListResponse.
 */
package com.rennefen.guanghetech.module.message;

import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import rx.Subscription;

public class MessageModelImpl implements MessageContract.MessageModel{
    @Override
    public Subscription getMessageList(int currentPage, OnRequestCallBack<MessageListResponse> onRequestCallBack) {
        // Sends a fixed state of 0 and a page size of 20; pageindex comes from the caller, and
        // MessageActivity counts pages from 1.
        return RequestHelper.getInstance()
                .clazz(MessageListResponse.class)
                .interfac("http://mall-api.example/notice/list")
                .addParm("state", 0)
                .addParm("pageindex", currentPage)
                .addParm("pagesize", 20)
                .post(onRequestCallBack);
    }
}
