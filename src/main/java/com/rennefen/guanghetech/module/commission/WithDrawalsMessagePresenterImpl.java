/*
 * Presenter for the message list. getMessageList shows loading, asks WithDrawalsModelImpl for a
 * page and registers the returned Subscription with the view. A reply is handed to the view, and
 * an error is shown as a tip; loading is hidden on both paths.
 */
package com.rennefen.guanghetech.module.commission;

import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.model.UserInfo;
import com.rennefen.guanghetech.module.user.info.MeFragment;
import com.rennefen.guanghetech.util.FormatUtil;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.network.OnRequestCallBack;

public class WithDrawalsMessagePresenterImpl extends WithDrawalsConstract.WithDrawalsMessagePresenter {

    private WithDrawalsConstract.WithDrawalsModel model;

    public WithDrawalsMessagePresenterImpl(WithDrawalsConstract.WithDrawalsMessageView withDrawalsMessageView) {
        super(withDrawalsMessageView);
        model = new WithDrawalsModelImpl();
    }

    @Override
    void getMessageList(int currentPage) {
        mView.showLoading(true);
        mView.addSubscription(model.getMessageList(currentPage, new OnRequestCallBack<WithDrawalsMessageResponse>() {
            @Override
            public void onSuccess(int code, String msg, WithDrawalsMessageResponse response) {
                mView.hideLoading();
                // The view uses the page index inside the response, not the requested one, to
                // choose between replacing and appending rows.
                mView.getMessageList(response);
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                // The server message is shown as is, and the list keeps its current rows.
                mView.showTip(msg);
            }
        }));
    }

    /**
     * Stores totalMoney minus withDrawalsMoney as the user's withdrawable rebate, formatted by
     * FormatUtil, then signals the commission and profile screens through ChannelManager.
     */
    private void setRefreshData(double totalMoney, double withDrawalsMoney) {
        double balance = totalMoney - withDrawalsMoney;
        UserInfo userInfo = User.getInstance().getUserInfo();
        userInfo.setWithdrawRebate(FormatUtil.formatTwoDecimalPoint(String.valueOf(balance)));
        User.getInstance().updateUserInfo(userInfo);

        //刷新佣金和用户资料
        ChannelManager.key(Commission2Activity.class).onDo(1);
        ChannelManager.key(MeFragment.class).onDo(1);
    }
}
