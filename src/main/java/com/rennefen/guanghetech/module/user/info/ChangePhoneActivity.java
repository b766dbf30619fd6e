/*
 * Lets the signed-in user bind a new phone number using an SMS code. The countdown button asks
 * SendSmsCodePresenterImpl to send a code to the typed number. The post button hands the number
 * and code to UserPresenterImpl.changePhone, and both presenters read input back through the
 * getters below. The countdown starts only when the presenter calls sendCodeCallback, and both
 * presenters are detached and dropped in onDestroy.
 */
package com.rennefen.guanghetech.module.user.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityChangePhoneBinding;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.user.UserContract;
import com.rennefen.guanghetech.module.user.UserPresenterImpl;
import com.rennefen.guanghetech.module.user.pwd.PwdContract;
import com.rennefen.guanghetech.module.user.pwd.reset.SendSmsCodePresenterImpl;

public class ChangePhoneActivity extends LaBaseActivity<ActivityChangePhoneBinding> implements PwdContract.SendSmsCodeView {


    private PwdContract.SendSmsCodePresenter sendSmsCodePresenter;
    private UserContract.Presenter userPresenter;

    public static void start(Context context){
        Intent starter = new Intent(context, ChangePhoneActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The lambda reads userPresenter only when tapped, so initData just has to create it
        // before the first tap.
        mBinding.btnPost.setOnClickListener(v -> userPresenter.changePhone(getPhone(), getSmsCode()));
        mBinding.tvTip.setText("更换手机号后，可以使用新手机号登录" + getString(R.string.app_name) );
        mBinding.tvCurrentPhone.setText("当前绑定的手机号为：" + User.getInstance().getUserInfo().getPhone());
    }

    @Override
    protected void initData() {
        super.initData();
        sendSmsCodePresenter = new SendSmsCodePresenterImpl(this);
        userPresenter = new UserPresenterImpl(this);
        mBinding.cdt.setOnClickListener(v -> {
            // Always sends the fixed area code from getAreaCode and the number exactly as typed;
            // nothing here checks its format first.
            sendSmsCodePresenter.sendSmsCode(3, getPhone(), getAreaCode());
        });
        mBinding.cdt.setTextbefore("发送验证码");
        mBinding.cdt.setTextafter("s");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover a destroy that comes before initData has created the presenters.
        if(sendSmsCodePresenter != null){
            sendSmsCodePresenter.onDetached();
            sendSmsCodePresenter = null;
        }
        if(userPresenter != null){
            userPresenter.onDetached();
            userPresenter = null;
        }
    }

    @Override
    public String getPhone() {
        return mBinding.etNewPhone.getText().toString();
    }

    @Override
    public String getSmsCode() {
        return mBinding.etSmsCode.getText().toString();
    }

    @Override
    public String getAreaCode() {
        return "0086";
    }

    @Override
    public void sendCodeCallback() {
        mBinding.cdt.start();
    }


}
