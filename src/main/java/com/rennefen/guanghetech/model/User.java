/*
 * Keeps the signed-in user's session in one process-wide object whose state lives in SPUtil
 * storage: the token, a login flag and the saved UserInfo. Login needs both saveToken and
 * updateLoginState(true). Logout runs directly or through updateLoginState(false).
 */
package com.rennefen.guanghetech.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zenvavia.common.utils.SPUtil;

import java.io.ObjectStreamException;

/**
 * 用户单例
 */
public class User {
    private User() {

    }

    /**
     * The nested class is loaded on the first getInstance call, and class-initialisation rules
     * make the instance creation happen once across threads.
     */
    private static class UserHolder {
        private static final User mInstance = new User();

        /**
         * @return 当前类的对象
         * @throws ObjectStreamException
         */
        private Object readResolve() throws ObjectStreamException {
            return mInstance;
        }
    }

    public static User getInstance() {
        return UserHolder.mInstance;
    }


    /**
     * 保存token
     *
     * @param token
     */
    public void saveToken(String token) {
        SPUtil.put("tokenid", token);
    }

    /**
     * 获取token
     *
     * @return
     */
    public String getToken() {
        return (String) SPUtil.get("tokenid", "");
    }

    /**
     * 登陆状态判断
     *
     * @return
     */
    public boolean isLogin() {
        // The token defaults to an empty string, so a flag left true after the token is gone still
        // reports logged out.
        return (boolean) SPUtil.get("isLogin", false) && !TextUtils.isEmpty(getToken());
    }

    /**
     * 是否开通商家
     *
     * @return
     */
    public boolean isJoin() {
        // True only when stored info exists and its isJoin value is 0. Each getUserInfo call reads
        // storage again.
        return getUserInfo() != null && getUserInfo().getIsJoin() == 0;
    }

    /**
     * 修改登陆状态
     *
     * @param isLogin
     */
    public void updateLoginState(boolean isLogin) {
        SPUtil.put("isLogin", isLogin);
        if (!isLogin) {
            logout();
        }
    }

    /**
     * 获取个人信息
     *
     * @return
     */
    public UserInfo getUserInfo() {
        return SPUtil.getObj(UserInfo.class);
    }

    /**
     * 保存个人信息
     *
     * @param userInfo
     */
    public void updateUserInfo(@NonNull UserInfo userInfo) {
        // A null argument is ignored, and the info stored before stays in place.
        if (userInfo != null) {
            SPUtil.putObj(userInfo, UserInfo.class);
        }
    }

    /**
     * 退出登陆
     */
    public void logout() {
        SPUtil.clear();
        SPUtil.put("isGuide", false);
        SPUtil.put("isBBSGuide", false);
    }
}
