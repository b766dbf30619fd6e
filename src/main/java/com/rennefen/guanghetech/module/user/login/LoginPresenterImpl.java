/*
 * Deprecated presenter that checks the login input and, if it passes, sends it through
 * UserModelImpl and reacts to the reply. Checks run in order (empty phone, phone format, empty
 * password) and stop at the first failure with a tip, so no request is made.
 */
package com.rennefen.guanghetech.module.user.login;

import android.text.TextUtils;

import com.rennefen.guanghetech.MainActivity;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.model.UserInfo;
import com.rennefen.guanghetech.module.user.UserContract;
import com.rennefen.guanghetech.module.user.UserModelImpl;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.utils.RegExpUtil;

@Deprecated
public class LoginPresenterImpl extends LoginContract.LoginPresenter {
    private UserContract.UserModel model;

    public LoginPresenterImpl(LoginContract.LoginView loginView) {
        super(loginView);
        model = new UserModelImpl();
    }

    @Override
    void login(String userName, String pwd) {
        if (TextUtils.isEmpty(userName)) {
            mView.showTip("请输入手机号");
            return;
        }

        if (!RegExpUtil.checkMobileNumber(userName)) {
            mView.showTip("请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            mView.showTip("请输入密码");
            return;
        }


        // Loading is shown only after every check passes, and both callback branches hide it
        // again.
        mView.showLoading(true);

        mView.addSubscription(model.login(userName, pwd, new OnRequestCallBack<UserInfo>() {
            @Override
            public void onSuccess(int code, String msg, UserInfo response) {
                mView.hideLoading();
                mView.showTip(msg);
                // Only code 200 opens the main screen, stores the returned user info and destroys
                // this view; any other code just shows the server message.
                if (code == 200) {
                    MainActivity.start(mView.getContext());
                    User.getInstance().updateUserInfo(response);
                    mView.destroy();
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }
}
