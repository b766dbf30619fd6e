/*
 * Validates the new password pair and, if it passes, sends the reset through PwdModelImpl with a
 * loading-dialog subscriber registered on the view. It shows a tip for each outcome and closes the
 * view only on success.
 */
package com.rennefen.guanghetech.module.user.pwd.reset;

import android.text.TextUtils;

import com.rennefen.guanghetech.module.user.pwd.PwdContract;
import com.rennefen.guanghetech.module.user.pwd.PwdModelImpl;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;

public class ResetPwdPresenterImpl extends PwdContract.ResetPwdPresenter{

    public ResetPwdPresenterImpl(PwdContract.ResetPwdView resetPwdView) {
        super(resetPwdView);}

    private PwdContract.PwdModel model = new PwdModelImpl();

    @Override
    public void resetPwd(String phone, String newPwd, String reNewPwd, String RegNum) {
        // Both entries must be non-empty and equal; an empty field also lands in the else branch,
        // so "" and "" get the "passwords differ" tip.
        if(!TextUtils.isEmpty(newPwd) && !TextUtils.isEmpty(reNewPwd) && newPwd.equals(reNewPwd)){
            // Six characters is the minimum: "abc12" (5) gets the length tip, while "abc123" goes
            // on to the request.
            if (newPwd.length()<6||reNewPwd.length()<6){
                mView.showTip("密码长度不能小于6位");
            }else {
                //点击将创建的订阅加到activity 或者 fragment中的订阅队列中
                mView.addSubscription(model.resetPwd(phone,newPwd,RegNum).subscribe(
                        new LoadingDialogHttpSubscriber(mView,new OnRequestCallBack<ApiResponse>(){
                            @Override
                            public void onSuccess(int code, String msg, ApiResponse apiResponse) {
                                // Success is read from the response body's code, not from the
                                // callback's code argument; only 200 shows the success tip and
                                // destroys the view, and any other value shows the server message.
                                if (apiResponse.code == 200){
                                    mView.showTip("密码重置成功");
                                    mView.destroy();
                                }else {
                                    mView.showTip(msg);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                mView.showTip(msg);
                            }
                        })
                ));

            }
        }else{
            mView.showTip("两次输入的密码不一致");
        }
    }
}
