/*
 * Declares the views, model and abstract presenters for the password flows: resetting a password
 * with an SMS code, changing a known password, and sending or checking SMS codes. Each view
 * exposes the raw field values its presenter needs, and each presenter binds to one view through
 * BasePresenter. PwdModel returns RxJava Observables of ApiResponse that presenters subscribe to.
 */
package com.rennefen.guanghetech.module.user.pwd;

import android.support.annotation.IntRange;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.ApiResponse;

import rx.Observable;

public interface PwdContract {
    interface ResetPwdView extends IBaseView{
        String getPhone();

        String getNewPwd();

        String getReNewPwd();

        String getSmsCode();

    }

    interface ChangePwdView extends IBaseView {
        String getOldPwd();

        String getNewPwd();

        String getReNewPwd();

    }

    interface SendSmsCodeView extends IBaseView{
        String getAreaCode();

        String getPhone();

        String getSmsCode();

        void sendCodeCallback();
    }

    interface PwdModel extends IBaseModel {

        Observable<ApiResponse> resetPwd(String phone, String newPwd, String regNum);

        Observable<ApiResponse> changePwd(String phone, String oldPwd, String newPwd);

        /**
         * The 1 to 3 range is an annotation that drives lint checks only; nothing enforces it at
         * run time.
         */
        Observable<ApiResponse> sendSmsCode(@IntRange(from = 1, to = 3) int type, String phone, String areaCode);

        Observable<ApiResponse> checkSmsCode(String phone, String regNum);


    }

    abstract class ChangePwdPresenter extends BasePresenter<ChangePwdView>{
        public ChangePwdPresenter(ChangePwdView changePwdView) {
            super(changePwdView);
        }
        public abstract void changePwd(String oldPwd, String newPwd, String reNewPwd);
    }

    abstract class ResetPwdPresenter extends BasePresenter<ResetPwdView>{
        public ResetPwdPresenter(ResetPwdView resetPwdView) {
            super(resetPwdView);
        }
        /**
         * Takes both the new password and its repeat, so matching them falls to the presenter,
         * while the model's resetPwd receives just one.
         */
        public abstract void resetPwd(String phone, String newPwd, String reNewPwd, String smsCode);
    }

    abstract class SendSmsCodePresenter extends BasePresenter<SendSmsCodeView> {
        public SendSmsCodePresenter(SendSmsCodeView sendSmsCodeView) {
            super(sendSmsCodeView);
        }

        public abstract void sendSmsCode(@IntRange(from = 1, to = 3) int type, String phone, String areaCode);

        public abstract void checkSmsCode(String phone, String regNum);
    }

}
