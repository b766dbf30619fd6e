/*
 * Declares the callbacks that BBSPresenter uses to deliver results, one sub-interface per screen.
 * Each extends IBaseView, so the presenter can also reach loading, tip and subscription methods on
 * the same object. The presenter picks up which of them a view implements with instanceof checks.
 */
package com.rennefen.guanghetech.module.bbs;

import com.rennefen.guanghetech.module.bbs.bean.BBSFanceMsgResponse;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowAndFanceResponse;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowResponse;
import com.rennefen.guanghetech.module.bbs.bean.BBSPriceMsgResponse;
import com.rennefen.guanghetech.module.bbs.bean.FollowBean;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;

import java.util.List;

public interface BBSViewContract {

    /**
     * 关注动态列表 view
     * 点赞
     * 删除动态
     */
    interface BBSFollowListView extends IBaseView {
        void getFollowList(BBSFollowResponse response);

        /**
         * The request for page failed: the spinner stops, and a later page marks load-more failed.
         */
        void getFollowListFail(int page);

        /**
         * Called only after the thumbs-up request succeeds and carries no data, so the view must
         * already know which post it changed.
         */
        void getThumbsUpForDyn();

        void delPostSuccess();
    }

    /**
     * 关注 view
     * 取消关注
     */
    interface BBSFollowView extends IBaseView {
        void getFollowAdd(FollowBean response);

        void getFollowDel(FollowBean response);
    }

    /**
     * 个人中心
     * 取消拉黑
     * 查看是否关注，粉丝，拉黑等
     */
    interface BBSMeView extends IBaseView {
        /**
         * Receives the data field of the follow-value reply rather than the whole reply.
         */
        void getFollowValue(FollowBean response);

        void shieldSuccess();
    }

    /**
     * 粉丝列表view
     */
    interface BBSMsgFanceView extends IBaseView {
        void getMsgFansList(BBSFanceMsgResponse response);
    }

    /**
     * 点赞列表view
     */
    interface BBSMsgPriceView extends IBaseView {
        void getMsgThumbsUpList(BBSPriceMsgResponse response);
    }

    /**
     * 发表view
     */
    interface BBSPublishView extends IBaseView {
        void sendImageSuccess(ApiResponse<List<String>> response); // 发送图片到服务器 成功后

        void commitSuccess();
    }

    /**
     * 获取粉丝和关注列表
     */
    interface BBSFollowAndFanceView extends BBSFollowView {
        void getFollowAndFanceList(BBSFollowAndFanceResponse response);
    }
}
