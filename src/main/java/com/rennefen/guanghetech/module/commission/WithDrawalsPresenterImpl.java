/*
 * Presenter for the withdrawal form. toWithDrawals checks the view's card id and amounts and posts
 * through the model only when all checks pass. On success it stores the new balance in the cached
 * user info, signals the commission and profile screens through ChannelManager, and lets the view
 * move on.
 */
package com.rennefen.guanghetech.module.commission;

import android.text.TextUtils;

import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.model.UserInfo;
import com.rennefen.guanghetech.module.user.info.MeFragment;
import com.rennefen.guanghetech.util.FormatUtil;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.network.OnRequestCallBack;

public class WithDrawalsPresenterImpl extends WithDrawalsConstract.WithDrawalsPresenter {

    private WithDrawalsConstract.WithDrawalsModel model;

    public WithDrawalsPresenterImpl(WithDrawalsConstract.WithDrawalsView withDrawalsView) {
        super(withDrawalsView);
        model = new WithDrawalsModelImpl();
    }

    @Override
    void toWithDrawals() {
        // Checks run in the order card, amount, limit, so only the first failure is shown; an
        // amount equal to the balance passes.
        if (TextUtils.isEmpty(mView.getBankCardId())) {
            mView.showTip("请选择银行卡");
        } else if (mView.getWithDrawalsMoney() <= 0) {
            mView.showTip("请输入提现金额");
        } else if (mView.getTotalMoney() < mView.getWithDrawalsMoney()) {
            mView.showTip("金额超出可提现佣金");
        } else {
            // Loading is hidden again in both callbacks below.
            mView.showLoading(true);
            mView.addSubscription(model.toWithDrawals(mView.getBankCardId(), mView.getWithDrawalsMoney(), new OnRequestCallBack() {
                @Override
                public void onSuccess(int code, String msg, Object response) {
                    mView.hideLoading();
                    mView.showTip(msg);
                    // Reads both amounts from the view again before withDrawalsSuccess finishes
                    // it, e.g. total 100 and amount 30.5 store 69.5 as formatted by FormatUtil.
                    setRefreshData(mView.getTotalMoney(), mView.getWithDrawalsMoney());
                    mView.withDrawalsSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    mView.hideLoading();
                    mView.showTip(msg);
                }
            }));
        }
    }

    /**
     * Fetches the user info, changes only withdrawRebate and saves it back through updateUserInfo
     * before the ChannelManager signals are sent.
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
