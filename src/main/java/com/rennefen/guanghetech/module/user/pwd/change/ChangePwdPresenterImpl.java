/*
 * Checks a password change, sends it with the logged-in user's phone through PwdModelImpl, and on
 * success ends the session. The request is subscribed through LoadingDialogHttpSubscriber, which
 * is given the view, and the resulting subscription is registered with the view via
 * addSubscription.
 */
package com.rennefen.guanghetech.module.user.pwd.change;

import com.rennefen.guanghetech.MainActivity;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.user.login.LoginActivity;
import com.rennefen.guanghetech.module.user.pwd.PwdContract;
import com.rennefen.guanghetech.module.user.pwd.PwdModelImpl;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;

/**
 * After a successful password change the user is logged out and sent to the login screen.
 */
public class ChangePwdPresenterImpl extends PwdContract.ChangePwdPresenter {
    private PwdContract.PwdModel model;

    public ChangePwdPresenterImpl(PwdContract.ChangePwdView changePwdView) {
        super(changePwdView);
        model = new PwdModelImpl();
    }

    @Override
    public void changePwd(String oldPwd, String newPwd, String reNewPwd) {
        // String.isEmpty needs non-null arguments; the activity's getters pass field text from
        // toString(), which is never null.
        if (oldPwd.isEmpty() || newPwd.isEmpty() || reNewPwd.isEmpty()) {
            mView.showTip("请输入密码");
            return;
        }

        if (!newPwd.equals(reNewPwd)) {
            mView.showTip("新密码不一致");
            return;
        }

        // The phone comes from the stored user info rather than a field, so user info must already
        // be set when this runs.
        commitePass(User.getInstance().getUserInfo().getPhone(), oldPwd, newPwd);
    }

    private void commitePass(String phone, String oldPwd, String newPwd) {
        mView.addSubscription(
                model.changePwd(phone, oldPwd, newPwd)
                        .subscribe(new LoadingDialogHttpSubscriber(mView, new OnRequestCallBack<ApiResponse>() {
                            @Override
                            public void onSuccess(int code, String msg, ApiResponse response) {
                                mView.showTip(msg);
                                // Success is judged by response.code rather than the code
                                // argument; only 200 starts the logout sequence.
                                if (response.code == 200) {
                                    // Steps run in this order: start the login screen, clear the
                                    // session, destroy this view, then signal the channel keyed by
                                    // MainActivity with 0.
                                    LoginActivity.start(mView.getContext());

                                    User.getInstance().logout();
                                    mView.destroy();

                                    ChannelManager.key(MainActivity.class).onDo(0);


                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                mView.showTip(msg);
                            }
                        }))
        );
    }
}
