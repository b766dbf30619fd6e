/*
 * Implements each user request with the RequestHelper builder: set the endpoint, set the class to
 * parse into, add form parameters, then post. login hands its callback to post and returns a
 * Subscription. Every other method returns the Observable from post(), and UserPresenterImpl
 * subscribes to it with a subscriber that wraps an OnRequestCallBack.
 */
package com.rennefen.guanghetech.module.user;

import com.rennefen.guanghetech.model.UserInfo;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;

import java.util.List;

import rx.Observable;
import rx.Subscription;

public class UserModelImpl implements UserContract.UserModel {
    @Override
    public Subscription login(String userName, String pwd, OnRequestCallBack callBack) {
        // The phone number travels in userName and is sent under the key "phone".
        return RequestHelper.getInstance()
                .interfac("https://api.example/user/login")
                .clazz(UserInfo.class)
                .addParm("phone", userName)
                .addParm("password", pwd)
                .post(callBack);
    }

    @Override
    public Observable<ApiResponse> logout() {
        return RequestHelper.getInstance()
                .interfac("https://api.example/user/logout")
                .clazz(ApiResponse.class)
                .post();
    }

    @Override
    public Observable<ApiResponse> updateUserInfo(UserInfo userInfo) {
        // The presenter checks only for a null object and an empty nickname before this request,
        // so the other fields are passed through as the caller filled them.
        return RequestHelper.getInstance()
                .interfac("https://api.example/user/update")
                .clazz(ApiResponse.class)
                .addParm("phone", userInfo.getPhone())
                .addParm("nickName", userInfo.getNickName())
                .addParm("birthday", userInfo.getBirthday())
                .addParm("sex", userInfo.getSex())
                .addParm("headPic", userInfo.getHeadPic())
                .addParm("idCardFront", userInfo.getIdCardFront())
                .addParm("idCardBack", userInfo.getIdCardBack())
                .post();
    }

    @Override
    public Observable<UserInfo> getUserInfo(String userId) {
        // The key is the capitalised "Id", the same key changePhone uses.
        return RequestHelper.getInstance()
                .interfac("https://api.example/user/info")
                .clazz(UserInfo.class)
                .addParm("Id", userId)
                .post();
    }

    @Override
    public Observable<String> uploadImage(int type, List<String> img64Bases) {
        // type tells the uploads apart: the presenter passes 0 for an avatar and 1 for an ID card.
        // img64Bases is the list of encoded images produced by BitmapUtil.
        return RequestHelper.getInstance()
                .interfac("https://api.example/user/upload")
                .clazz(ApiResponse.class)
                .addParm("img64Bases", img64Bases)
                .addParm("type", type)
                .post();
    }

    @Override
    public Observable<String> changePhone(String id, String mobilePhone, String regNum) {
        // id comes from the stored user profile, and regNum is the verification code the user
        // typed.
        return RequestHelper.getInstance()
                .interfac("https://api.example/user/changembl")
                .clazz(ApiResponse.class)
                .addParm("Id", id)
                .addParm("phone", mobilePhone)
                .addParm("regNum", regNum)
                .post();
    }
}
