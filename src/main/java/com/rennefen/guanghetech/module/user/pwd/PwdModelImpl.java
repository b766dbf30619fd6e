/*
 * Builds the password and SMS-code HTTP calls with the RequestHelper builder. Each method names an
 * endpoint, sets ApiResponse as the body type, adds form parameters and returns the Observable
 * from post() for a presenter to subscribe to.
 */
package com.rennefen.guanghetech.module.user.pwd;

import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.RequestHelper;

import rx.Observable;

public class PwdModelImpl implements PwdContract.PwdModel {
    @Override
    public Observable<ApiResponse> changePwd(String phone, String oldPwd, String newPwd) {
        return RequestHelper.getInstance().interfac("https://api.example/user/setpwd")
                .clazz(ApiResponse.class)
                .addParm("phone", phone)
                .addParm("oldPassWord", oldPwd)
                .addParm("password", newPwd)
                .post();
    }

    @Override
    public Observable<ApiResponse> resetPwd(String phone, String newPwd, String RegNum) {
        return RequestHelper.getInstance().interfac("https://api.example/user/setpwd")
                .clazz(ApiResponse.class)
                .addParm("phone", phone)
                .addParm("password", newPwd)
                .addParm("RegNum", RegNum)
                .post();
    }

    @Override
    public Observable<ApiResponse> sendSmsCode(int type, String phone, String areaCode) {
        return RequestHelper.getInstance().interfac("https://api.example/user/pin")
                .clazz(ApiResponse.class)
                .addParm("phone", phone)
                .addParm("areaCode", areaCode)
                .addParm("type", type)
                .post();
    }

    @Override
    public Observable<ApiResponse> checkSmsCode(String phone, String regNum) {
        // The parameter key here is lower-case "regNum", unlike the "RegNum" that resetPwd sends.
        return RequestHelper.getInstance().interfac("https://api.example/user/verifypin")
                .clazz(ApiResponse.class)
                .addParm("phone", phone)
                .addParm("regNum", regNum)
                .post();
    }
}
