/*
 * Deprecated pairing of a login view that supplies the phone and password with an abstract
 * presenter whose package-private login(userName, pwd) only same-package presenters can implement.
 */
package com.rennefen.guanghetech.module.user.login;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseView;

@Deprecated
public interface LoginContract {

    interface LoginView extends IBaseView {
        String getPhone();

        String getPwd();
    }

    abstract class LoginPresenter extends BasePresenter<LoginView> {

        public LoginPresenter(LoginView loginView) {
            super(loginView);
        }

        abstract void login(String userName, String pwd);
    }


}
