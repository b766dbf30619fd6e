/*
 * Backs the SMS page. Both requests reject an empty or malformed phone number before calling
 * PwdModelImpl, and each subscription is wrapped in a loading-dialog subscriber and handed to the
 * view through addSubscription. After a successful check, three messages go out through
 * ChannelManager keys: the phone and code go to the reset page, the pager is switched, and
 * JoinActivity is notified. Network errors are shown as the server's message.
 */
package com.rennefen.guanghetech.module.user.pwd.reset;

import android.text.TextUtils;

import com.rennefen.guanghetech.module.join.JoinActivity;
import com.rennefen.guanghetech.module.user.pwd.PwdContract;
import com.rennefen.guanghetech.module.user.pwd.PwdModelImpl;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.utils.RegExpUtil;

public class SendSmsCodePresenterImpl extends PwdContract.SendSmsCodePresenter{

    public SendSmsCodePresenterImpl(PwdContract.SendSmsCodeView sendSmsCodeView) {
        super(sendSmsCodeView);
    }


    PwdContract.PwdModel pwdModel = new PwdModelImpl();

    @Override
    public void sendSmsCode(int type, String phone,String areaCode) {

        // Emptiness is checked before the regex, so an empty field gets "enter a phone number"
        // rather than "enter a correct number".
        if (TextUtils.isEmpty(phone)){
            mView.showTip("请输入手机号码");
        }else {
            if(!RegExpUtil.checkMobileNumber(phone)){
                mView.showTip("请输入正确的手机号码");
            }else {
                // The area code sent is the literal "0086", not the areaCode argument.
                mView.addSubscription(pwdModel.sendSmsCode(type,phone,"0086").subscribe(
                        new LoadingDialogHttpSubscriber(mView,new OnRequestCallBack<ApiResponse>(){
                            @Override
                            public void onSuccess(int code, String msg, ApiResponse apiResponse) {
                                // Only callback code 200 starts the countdown; any other code on
                                // the success path shows nothing.
                                if (code==200){
                                    mView.sendCodeCallback();
                                }
                            }
                            @Override
                            public void onError(int code, String msg) {
                                mView.showTip(msg);
                            }
                        })
                ));
            }
        }


    }

    @Override
    public void checkSmsCode(String phone, String regNum) {
        if (TextUtils.isEmpty(phone)) {
            mView.showTip("请输入手机号码");
        }else if(!RegExpUtil.checkMobileNumber(phone)){
            mView.showTip("请输入正确的手机号码");
        }else if(TextUtils.isEmpty(regNum)){
            mView.showTip("请输入验证码");
        }else {
            mView.addSubscription(pwdModel.checkSmsCode(phone,regNum).subscribe(
                    new LoadingDialogHttpSubscriber(mView,new OnRequestCallBack<ApiResponse>(){
                        @Override
                        public void onSuccess(int code, String msg, ApiResponse apiResponse) {
                            // On 200 the reset page's fields are filled before the pager switches,
                            // so the page already holds the phone and code when it appears.
                            if (code == 200){
                                //控制重置界面手机号码和验证码为脏数据 用于给网络请求提供数据
                                ChannelManager.key(ResetPwdFragment.class).onDo(1,phone, regNum);
                                //控制重置界面viewPager切换到ResetPwdFragment的指令发布
                                ChannelManager.key(ResetPwdActivity.class).onDo(1);
                                //控制验证码中继消息
                                ChannelManager.key(JoinActivity.class).onDo(4);
                            }else{
                                mView.showTip(msg);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            //校验验证码错误
                            mView.showTip(msg);
                        }
                    })
            ));


        }

    }
}
