/*
 * Declares the user module's MVP contract. UserModel lists the network requests, Presenter lists
 * the actions a screen can trigger, and the view interfaces list callbacks that only some screens
 * provide. The presenter holds a plain IBaseView and reaches these narrower callbacks by type
 * checks or casts, so a screen receives a callback only if it implements the matching interface.
 */
package com.rennefen.guanghetech.module.user;

import com.rennefen.guanghetech.model.UserInfo;
import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public interface UserContract {
    interface UserModel {
        /**
         * Only login takes a callback and returns a Subscription; the other requests return
         * Observables that the presenter subscribes to itself.
         */
        Subscription login(String userName, String pwd, OnRequestCallBack callBack);

        Observable<ApiResponse> logout();

        Observable<ApiResponse> updateUserInfo(UserInfo userInfo);

        Observable<UserInfo> getUserInfo(String userId);

        Observable<String> uploadImage(int type, List<String> img64Bases);

        Observable<String> changePhone(String id, String mobilePhone, String regNum);
    }

    abstract class Presenter extends BasePresenter<IBaseView> {
        public Presenter(IBaseView view) {
            super(view);
        }

        public abstract void login(String userName, String pwd);

        public abstract void logout();

        public abstract void updateUserInfo(UserInfo userInfo);

        public abstract void getUserInfo();

        public abstract void uploadAvator(String avatorPath);

        public abstract void uploadIdCard(String idCardPath);

        public abstract void changePhone(String phone, String regNum);
    }

    interface LoginView extends IBaseView {
        String getPhone();

        String getPwd();
    }

    interface LogoutView extends IBaseView {
        void logoutCallback();
    }

    interface GetUserInfoCallbackView extends IBaseView {
        /**
         * The presenter sends false together with a null userInfo when the request fails.
         */
        void onGetUserInfoCallback(boolean isSuccess, UserInfo userInfo);
    }

    interface AvatorView extends IBaseView{
        /**
         * Receives the first URL the upload returns; the presenter casts the view to this type
         * without checking it first.
         */
        void uploadAvatorCallBack(String avatorUrl);
    }
    interface IdCardView extends IBaseView{
        void uploadIdCardCallBack(String idCardUrl);
    }
}
