/*
 * Connects BBS screens to BBSModel. The constructor checks which BBSViewContract sub-interfaces
 * the view implements and keeps a typed reference for each. Each action calls the model, registers
 * the returned Subscription through mView.addSubscription, and passes the result to the matching
 * typed view, while showing errors through mView.showTip. An action reports to one typed field,
 * which is null unless the view implements that interface, so each action suits only the views
 * that implement its interface. Two flags drop repeated follow and thumbs-up taps while a request
 * is still pending.
 */
package com.rennefen.guanghetech.module.bbs;

import com.rennefen.guanghetech.module.bbs.bean.BBSFanceMsgResponse;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowAndFanceResponse;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowBean;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowResponse;
import com.rennefen.guanghetech.module.bbs.bean.BBSPriceMsgResponse;
import com.rennefen.guanghetech.module.bbs.bean.FollowBean;
import com.rennefen.guanghetech.util.DialogUtil;
import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.utils.BitmapUtil;
import com.zenvavia.common.widget.dialog.SimpleDialogTip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BBSPresenter extends BasePresenter {

    private BBSViewContract.BBSFollowView mFollowView;
    private BBSViewContract.BBSFollowListView mFollowListView;
    private BBSViewContract.BBSMsgFanceView mMsgFanceView;
    private BBSViewContract.BBSMsgPriceView mMsgPriceView;
    private BBSViewContract.BBSFollowAndFanceView mFollowAndFanceView;
    private BBSViewContract.BBSPublishView mPublishView;
    private BBSViewContract.BBSMeView mMeView;

    private BBSModel model;

    /**
     * Set before a thumbs-up request and cleared in both callbacks, so taps made while it is
     * pending are ignored.
     */
    private boolean isThumbsUpRequesting = false; //判断点赞是否在网络请求
    /**
     * Shared by getFollowAdd and getFollowDel, so a pending add also blocks a delete until its
     * reply arrives, and the reverse.
     */
    private boolean isFollowRequesting = false;   //判断关注或者取消关注是否在请求

    public BBSPresenter(IBaseView iBaseView) {
        super(iBaseView);
        // Each check is independent because one view may implement several interfaces; then
        // several typed fields are set and point to the same object.
        if (iBaseView instanceof BBSViewContract.BBSFollowView) {
            mFollowView = (BBSViewContract.BBSFollowView) mView;
        }
        if (iBaseView instanceof BBSViewContract.BBSFollowListView) {
            mFollowListView = (BBSViewContract.BBSFollowListView) mView;
        }
        if (iBaseView instanceof BBSViewContract.BBSMsgFanceView) {
            mMsgFanceView = (BBSViewContract.BBSMsgFanceView) mView;
        }
        if (iBaseView instanceof BBSViewContract.BBSMsgPriceView) {
            mMsgPriceView = (BBSViewContract.BBSMsgPriceView) mView;
        }
        if (iBaseView instanceof BBSViewContract.BBSFollowAndFanceView) {
            mFollowAndFanceView = (BBSViewContract.BBSFollowAndFanceView) mView;
        }
        if (iBaseView instanceof BBSViewContract.BBSPublishView) {
            mPublishView = (BBSViewContract.BBSPublishView) mView;
        }
        if (iBaseView instanceof BBSViewContract.BBSMeView) {
            mMeView = (BBSViewContract.BBSMeView) mView;
        }
        model = new BBSModel();
    }

    /**
     * The loading indicator is hidden on both outcomes; on failure the page number is handed back
     * so the list view can tell a failed first load from a failed later page.
     */
    public void getFollowList(int currentPage, int status, String userId) {
        mView.showLoading(true);
        mView.addSubscription(model.getFollowList(currentPage, status, userId, new OnRequestCallBack<BBSFollowResponse>() {
            @Override
            public void onSuccess(int code, String msg, BBSFollowResponse response) {
                mView.hideLoading();
                mFollowListView.getFollowList(response);
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
                mFollowListView.getFollowListFail(currentPage);
            }
        }));
    }

    public void getFollowAdd(String attention) {
        // A second call while a follow request is pending returns without doing anything; both
        // callbacks reset the flag so the next call goes through.
        if (!isFollowRequesting) {
            isFollowRequesting = true;
            mView.addSubscription(model.getFollowAdd(attention, new OnRequestCallBack<FollowBean>() {
                @Override
                public void onSuccess(int code, String msg, FollowBean response) {
                    isFollowRequesting = false;
                    mFollowView.getFollowAdd(response);
                }

                @Override
                public void onError(int code, String msg) {
                    isFollowRequesting = false;
                    mView.showTip(msg);
                }
            }));
        }
    }

    public void getFollowDel(String attention) {
        if (!isFollowRequesting) {
            isFollowRequesting = true;
            mView.addSubscription(model.getFollowDel(attention, new OnRequestCallBack<FollowBean>() {
                @Override
                public void onSuccess(int code, String msg, FollowBean response) {
                    isFollowRequesting = false;
                    mFollowView.getFollowDel(response);
                }

                @Override
                public void onError(int code, String msg) {
                    isFollowRequesting = false;
                    mView.showTip(msg);
                }
            }));
        }
    }

    /**
     * Uses the same guard pattern as follow; on success the list view is only told that the
     * request succeeded and gets no data.
     */
    public void getThumbsUpForDyn(String postId, int select) {
        if (!isThumbsUpRequesting) {
            isThumbsUpRequesting = true;
            mView.addSubscription(model.getThumbsUpForDyn(postId, select, new OnRequestCallBack<ApiResponse>() {
                @Override
                public void onSuccess(int code, String msg, ApiResponse response) {
                    isThumbsUpRequesting = false;
                    mFollowListView.getThumbsUpForDyn();
                }

                @Override
                public void onError(int code, String msg) {
                    isThumbsUpRequesting = false;
                    mView.showTip(msg);
                }
            }));
        }
    }

    /**
     * 尝试删除帖子
     *
     * @param bean
     */
    public void attemptDelPost(BBSFollowBean bean) {
        // A null bean shows no dialog; the left button only closes it, and the right button
        // deletes a one-element list holding this bean's id.
        if (bean != null) {
            DialogUtil.createDoubleButtonDialog(mView.getContext(), "删除动态", "确定要删除这条动态吗?", new SimpleDialogTip.ICallback() {
                @Override
                public void leftCallback() {
                }

                @Override
                public void rightCallback() {
                    delPost(Arrays.asList(bean.getId()));
                }
            }).show();
        }
    }

    /**
     * 删除帖子
     *
     * @param postIds
     */
    public void delPost(List<String> postIds) {
        // The loading indicator is hidden on both outcomes, and success is reported to the list
        // view.
        mView.showLoading(true);
        mView.addSubscription(model.delPost(postIds, new OnRequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse response) {
                mView.hideLoading();
                mFollowListView.delPostSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }

    /**
     * No loading indicator is shown here; on success the reply's data field, not the reply itself,
     * is passed to the personal-center view.
     */
    public void getFollowValue(String userId) {
        mView.addSubscription(model.getFollowValue(userId, new OnRequestCallBack<FollowBean>() {
            @Override
            public void onSuccess(int code, String msg, FollowBean response) {
                mMeView.getFollowValue(response.data);
            }

            @Override
            public void onError(int code, String msg) {
                mView.showTip(msg);
            }
        }));
    }

    /**
     * 拉黑操作
     *
     * @param attention
     * @param focus
     * @param status
     */
    public void shield(String attention, String focus, int status) {
        // The loading indicator is hidden on both outcomes; success is reported to the
        // personal-center view without data.
        mView.showLoading(true);
        mView.addSubscription(model.shield(attention, focus, status, new OnRequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse response) {
                mView.hideLoading();
                mMeView.shieldSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }

    /**
     * The loading indicator is hidden on both outcomes, and the whole reply goes to the
     * fans-message view.
     */
    public void getMsgFansList() {
        mView.showLoading(true);
        mView.addSubscription(model.getMsgFansList(new OnRequestCallBack<BBSFanceMsgResponse>() {
            @Override
            public void onSuccess(int code, String msg, BBSFanceMsgResponse response) {
                mView.hideLoading();
                mMsgFanceView.getMsgFansList(response);
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }

    /**
     * The loading indicator is hidden on both outcomes, and the whole reply goes to the thumbs-up
     * message view.
     */
    public void getMsgThumbsUpList() {
        mView.showLoading(true);
        mView.addSubscription(model.getMsgThumbsUpList(new OnRequestCallBack<BBSPriceMsgResponse>() {
            @Override
            public void onSuccess(int code, String msg, BBSPriceMsgResponse response) {
                mView.hideLoading();
                mMsgPriceView.getMsgThumbsUpList(response);
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }

    /**
     * 获取粉丝和关注列表
     *
     * @param currentPage
     * @param status
     */
    public void getFollowAndFanceList(int currentPage, int status) {
        // The page and status are forwarded unchanged, and the whole reply goes to the
        // follow-and-fans view.
        mView.showLoading(true);
        mView.addSubscription(model.getFollowAndFanceList(currentPage, status, new OnRequestCallBack<BBSFollowAndFanceResponse>() {
            @Override
            public void onSuccess(int code, String msg, BBSFollowAndFanceResponse response) {
                mView.hideLoading();
                mFollowAndFanceView.getFollowAndFanceList(response);
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }

    /**
     * BitmapUtil first turns the files into strings, and the upload starts from its callback. On
     * success the loading indicator stays up and the reply goes to the publish view; only an error
     * hides it. commit hides the indicator on both outcomes, so calling commit with isShowLoading
     * false after an upload keeps one indicator across both steps.
     */
    public void sendImageToServe(ArrayList<String> files) {
        mView.showLoading(true);
        BitmapUtil.convertImageFileToString(files, result -> mView.addSubscription(model.sendImageToServe(result, new OnRequestCallBack<ApiResponse<List<String>>>() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse<List<String>> response) {
                mPublishView.sendImageSuccess(response);
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        })));
    }

    /**
     * On success the server's message is shown as a tip before commitSuccess is called; the
     * indicator is hidden on both outcomes even when this call did not show it.
     */
    public void commit(String content, List<String> image, boolean isShowLoading) {
        if (isShowLoading)
            mView.showLoading(true);
        mView.addSubscription(model.commit(content, image, new OnRequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse response) {
                mView.hideLoading();
                mView.showTip(msg);
                mPublishView.commitSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }
}
