/*
 * Drives the user screens: it checks input, calls UserModelImpl, updates the User singleton on
 * success and tells the view what to do next. Every request is registered with the view through
 * addSubscription so it is tied to that view. Logout, profile update, uploads and phone change use
 * LoadingDialogHttpSubscriber; getUserInfo runs without a dialog through DefaultHttpSubscriber.
 * Login and the uploads also call showLoading themselves. After a profile update or phone change
 * it refetches the profile and destroys the view, and onDetached clears all view references.
 */
package com.rennefen.guanghetech.module.user;

import android.content.Context;
import android.text.TextUtils;

import com.rennefen.guanghetech.MainActivity;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.model.UserInfo;
import com.rennefen.guanghetech.module.join.JoinActivity;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.DefaultHttpSubscriber;
import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.utils.BitmapUtil;
import com.zenvavia.common.utils.RegExpUtil;

import java.util.Arrays;
import java.util.List;

public class UserPresenterImpl extends UserContract.Presenter {
    private String TAG = getClass().getSimpleName();
    private UserContract.UserModel model;
    private UserContract.LoginView mLoginView;
    /**
     * Set only by the LogoutView constructor, and logout relies on it, so logout works only for a
     * presenter built that way.
     */
    private UserContract.LogoutView mLogoutView;

    /**
     * Java picks the constructor from the argument's static type. A view typed only as IBaseView
     * reaches the third constructor, which leaves both specialised fields null.
     */
    public UserPresenterImpl(UserContract.LoginView loginView) {
        super(loginView);
        mLoginView = loginView;
        model = new UserModelImpl();
    }

    public UserPresenterImpl(UserContract.LogoutView logoutView) {
        super(logoutView);
        mLogoutView = logoutView;
        model = new UserModelImpl();
    }

    public UserPresenterImpl(IBaseView view) {
        super(view);
        model = new UserModelImpl();
    }

    @Override
    public void login(String userName, String pwd) {
        // The checks run in order and stop at the first failure: empty phone, phone rejected by
        // RegExpUtil, then empty password. For example, an empty phone with an empty password
        // shows only the phone tip.
        if (TextUtils.isEmpty(userName)) {
            mView.showTip("请输入手机号");
        } else if (!RegExpUtil.checkMobileNumber(userName)) {
            mView.showTip("请输入正确的手机号");
        } else if (TextUtils.isEmpty(pwd)) {
            mView.showTip("请输入密码");
        } else {
            mView.showLoading(true);
            mView.addSubscription(model.login(userName, pwd, new OnRequestCallBack<UserInfo>() {
                @Override
                public void onSuccess(int code, String msg, UserInfo response) {
                    mView.hideLoading();
                    // The server message is shown for every reply, but only code 200 logs the user
                    // in.
                    mView.showTip(msg);
                    if (code == 200) {
                        // Stores the returned profile, then its token, then the logged-in flag,
                        // before checkJoinState reads that stored profile.
                        User.getInstance().updateUserInfo(response.data);
                        User.getInstance().saveToken(response.data.getToken());
                        User.getInstance().updateLoginState(true);
                        checkJoinState(mView.getContext());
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

    /**
     * The instanceof check uses the context argument, but navigation uses the view's context. If a
     * stored profile has isJoin 0, it opens JoinActivity. Otherwise, unless the context is already
     * MainActivity, it opens MainActivity. Either move destroys the current view. For example,
     * logging in with isJoin 1, or with no stored profile, opens MainActivity and closes the login
     * screen.
     */
    public void checkJoinState(Context context) {
        if (User.getInstance().getUserInfo() != null && User.getInstance().getUserInfo().getIsJoin() == 0) {
            JoinActivity.start(mView.getContext());
            mView.destroy();
        } else if (!(context instanceof MainActivity)) {
            MainActivity.start(mView.getContext());
            mView.destroy();
        }
    }

    @Override
    public void logout() {
        // The message is shown for every reply, and only code 200 calls logoutCallback.
        mLogoutView.addSubscription(model.logout()
                .subscribe(new LoadingDialogHttpSubscriber(mLogoutView, new OnRequestCallBack<ApiResponse>() {
                    @Override
                    public void onSuccess(int code, String msg, ApiResponse response) {
                        mLogoutView.showTip(msg);
                        if (code == 200) {
                            mLogoutView.logoutCallback();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mLogoutView.showTip(msg);
                    }
                })));
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        // A null object or an empty nickname shows a tip and sends no request.
        if (userInfo == null) {
            mView.showTip("用户信息不能为null");
        } else if (TextUtils.isEmpty(userInfo.getNickName())) {
            mView.showTip("用户名不能为空");
        } else {
            mView.addSubscription(model.updateUserInfo(userInfo)
                    .subscribe(new LoadingDialogHttpSubscriber(mView, new OnRequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(int code, String msg, ApiResponse response) {
                            mView.showTip(msg);
                            if (code == 200) {
                                // Stores the submitted object at once, then refetches the server
                                // copy, which replaces it on a 200 reply. The view is destroyed
                                // right after the refetch is started.
                                User.getInstance().updateUserInfo(userInfo);
                                getUserInfo();
                                mView.destroy();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            mView.showTip(msg);
                        }
                    })));
        }
    }

    @Override
    public void getUserInfo() {
        // Reads the id from the stored profile, so a profile must already be stored. A reply with
        // code 200 and non-null data updates the profile and notifies the view; any other reply is
        // ignored. Errors notify with false and null, and in both cases only views implementing
        // GetUserInfoCallbackView are told.
        mView.addSubscription(model.getUserInfo(User.getInstance().getUserInfo().getId())
                .subscribe(new DefaultHttpSubscriber(new OnRequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(int code, String msg, UserInfo response) {
                        if (code == 200 && response != null && response.data != null) {
                            User.getInstance().updateUserInfo(response.data);
                            if (mView instanceof UserContract.GetUserInfoCallbackView) {
                                ((UserContract.GetUserInfoCallbackView) mView).onGetUserInfoCallback(true, response.data);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (mView instanceof UserContract.GetUserInfoCallbackView) {
                            ((UserContract.GetUserInfoCallbackView) mView).onGetUserInfoCallback(false, null);
                        }
                    }
                })));
    }

    @Override
    public void uploadAvator(String avatorPath) {
        // This loading state is cleared here only when encoding yields nothing; otherwise the
        // request continues through LoadingDialogHttpSubscriber.
        mView.showLoading(true);
        // The single path is wrapped in a list because both the encoder and uploadImage work on
        // lists.
        BitmapUtil.convertImageFileToString(Arrays.asList(avatorPath), new BitmapUtil.OnCompressListener() {
            @Override
            public void onSuccess(List<String> result) {
                if (result != null && result.size() > 0) {
                    // Type 0 marks an avatar. On success only the first returned URL is passed on,
                    // through a cast to AvatorView.
                    mView.addSubscription(model.uploadImage(0, result)
                            .subscribe(new LoadingDialogHttpSubscriber(mView, new OnRequestCallBack<ApiResponse<List<String>>>() {
                                @Override
                                public void onSuccess(int code, String msg, ApiResponse<List<String>> response) {
                                    ((UserContract.AvatorView) mView).uploadAvatorCallBack(response.data.get(0));
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    mView.showTip(msg);
                                }
                            })));
                } else {
                    mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void uploadIdCard(String idCardPath) {
        mView.showLoading(true);
        BitmapUtil.convertImageFileToString(Arrays.asList(idCardPath), new BitmapUtil.OnCompressListener() {
            @Override
            public void onSuccess(List<String> result) {
                if (result != null && result.size() > 0) {
                    // Same flow as uploadAvator, but with type 1, and the first URL goes to an
                    // IdCardView.
                    mView.addSubscription(model.uploadImage(1, result)
                            .subscribe(new LoadingDialogHttpSubscriber(mView, new OnRequestCallBack<ApiResponse<List<String>>>() {
                                @Override
                                public void onSuccess(int code, String msg, ApiResponse<List<String>> response) {
                                    ((UserContract.IdCardView) mView).uploadIdCardCallBack(response.data.get(0));
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    mView.showTip(msg);
                                }
                            })));
                } else {
                    mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void changePhone(String phone, String regNum) {
        // Same ordered checks as login: empty phone, phone rejected by RegExpUtil, then empty
        // verification code.
        if (TextUtils.isEmpty(phone)) {
            mView.showTip("请输入手机号码");
        } else if (!RegExpUtil.checkMobileNumber(phone)) {
            mView.showTip("请输入正确的手机号码");
        } else if (TextUtils.isEmpty(regNum)) {
            mView.showTip("请输入验证码");
        } else {
            // The id sent is the stored user's, not a value from the view.
            mView.addSubscription(model.changePhone(User.getInstance().getUserInfo().getId(), phone, regNum)
                    .subscribe(new LoadingDialogHttpSubscriber(mView, new OnRequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(int code, String msg, ApiResponse response) {
                            mView.showTip(msg);
                            if (code == 200) {
                                // Refetches the profile so the stored copy picks up the new phone,
                                // then closes the view.
                                getUserInfo();
                                mView.destroy();
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            mView.showTip(msg);
                        }
                    })));
        }
    }

    @Override
    public void onDetached() {
        // When set, mLoginView and mLogoutView point to the same object passed to super as mView,
        // so all three are cleared together after the base detach.
        super.onDetached();
        mLogoutView = null;
        mLoginView = null;
        mView = null;
    }
}
