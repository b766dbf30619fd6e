/*
 * Builds the BBS network requests. Each method chains RequestHelper calls that name an endpoint,
 * the class to parse the reply into, and the parameters, then posts with the caller's callback. It
 * returns the Rx Subscription so the caller can track or cancel the request. The class keeps no
 * state of its own. The paged list requests send a fixed page size of 20, and the page index and
 * status are passed through unchanged.
 */
package com.rennefen.guanghetech.module.bbs;

import android.text.TextUtils;

import com.rennefen.guanghetech.module.bbs.bean.BBSFanceMsgResponse;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowAndFanceResponse;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowResponse;
import com.rennefen.guanghetech.module.bbs.bean.BBSPriceMsgResponse;
import com.rennefen.guanghetech.module.bbs.bean.FollowBean;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import java.util.List;

import rx.Subscription;

public class BBSModel {

    /**
     * The request is kept in a local so the user id can be added conditionally: a null or empty
     * userId leaves out the Id parameter, and a non-empty one is sent as Id.
     */
    public Subscription getFollowList(int currentPage, int status, String userId, OnRequestCallBack<BBSFollowResponse> onRequestCallBack) {
        RequestHelper requestHelper = RequestHelper.getInstance().interfac("https://bbs-api.example/comm/islist").clazz(BBSFollowResponse.class)
                .addParm("pageindex", currentPage)
                .addParm("pagesize", 20)
                .addParm("status", status);
        if (!TextUtils.isEmpty(userId)) {
            requestHelper.addParm("Id", userId);
        }
        return requestHelper.post(onRequestCallBack);
    }

    public Subscription getFollowAdd(String attention, OnRequestCallBack<FollowBean> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("https://bbs-api.example/follow/add").clazz(FollowBean.class)
                .addParm("attention", attention)
                .post(onRequestCallBack);
    }

    public Subscription getFollowDel(String attention, OnRequestCallBack<FollowBean> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("https://bbs-api.example/follow/del").clazz(FollowBean.class)
                .addParm("attention", attention)
                .post(onRequestCallBack);
    }

    /**
     * The post id is sent as Id and select is passed through as given.
     */
    public Subscription getThumbsUpForDyn(String postId, int select, OnRequestCallBack<ApiResponse> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("https://bbs-api.example/comm/thumbsUpForDyn").clazz(ApiResponse.class)
                .addParm("Id", postId)
                .addParm("select", select)
                .post(onRequestCallBack);
    }

    /**
     * The whole list of ids is sent as a single ids parameter, so one call can delete several
     * posts.
     */
    public Subscription delPost(List<String> postIds, OnRequestCallBack<ApiResponse> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("https://bbs-api.example/comm/delDynamic").clazz(ApiResponse.class)
                .addParm("ids", postIds)
                .post(onRequestCallBack);
    }

    public Subscription getFollowValue(String userId, OnRequestCallBack<FollowBean> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("https://bbs-api.example/follow/value").clazz(FollowBean.class)
                .addParm("Id", userId)
                .post(onRequestCallBack);
    }

    /**
     * attention, focus and status are forwarded unchanged to the escape endpoint;
     * BBSPresenter.shield is the only shown caller.
     */
    public Subscription shield(String attention, String focus, int status, OnRequestCallBack<ApiResponse> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("https://bbs-api.example/follow/escape").clazz(ApiResponse.class)
                .addParm("attention", attention)
                .addParm("focus", focus)
                .addParm("status", status)
                .post(onRequestCallBack);
    }

    /**
     * Takes no parameters; the reply is parsed as BBSFanceMsgResponse.
     */
    public Subscription getMsgFansList(OnRequestCallBack<BBSFanceMsgResponse> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("https://bbs-api.example/follow/getNew").clazz(BBSFanceMsgResponse.class)
                .post(onRequestCallBack);
    }

    public Subscription getMsgThumbsUpList(OnRequestCallBack<BBSPriceMsgResponse> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("https://bbs-api.example/comm/getThumbsUpList").clazz(BBSPriceMsgResponse.class)
                .post(onRequestCallBack);
    }

    /**
     * Pages with the same fixed size of 20 as getFollowList; status is passed through to the
     * server.
     */
    public Subscription getFollowAndFanceList(int currentPage, int status, OnRequestCallBack<BBSFollowAndFanceResponse> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("https://bbs-api.example/follow/getlist").clazz(BBSFollowAndFanceResponse.class)
                .addParm("status", status)
                .addParm("pageindex", currentPage)
                .addParm("pagesize", 20)
                .post(onRequestCallBack);
    }

    /**
     * The strings in result are sent together as img64Bases with type 7; the reply is parsed with
     * the raw ApiResponse class, while the callback is typed for a list of strings.
     */
    public Subscription sendImageToServe(List<String> result, OnRequestCallBack<ApiResponse<List<String>>> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("https://bbs-api.example/user/upload").clazz(ApiResponse.class)
                .addParm("img64Bases", result)
                .addParm("type", 7)
                .post(onRequestCallBack);
    }

    /**
     * Sends the post text as content and the image list as pictures in one request.
     */
    public Subscription commit(String content, List<String> image, OnRequestCallBack<ApiResponse> onRequestCallBack) {
        return RequestHelper.getInstance().interfac("https://bbs-api.example/comm/issue").clazz(ApiResponse.class)
                .addParm("content", content)
                .addParm("pictures", image)
                .post(onRequestCallBack);
    }
}
