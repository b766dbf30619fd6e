/*
 * First page of the reset flow: it reads the phone and SMS code fields and hands them to
 * SendSmsCodePresenterImpl, which either requests a code or checks one. The countdown button cdt
 * requests the code and starts counting once the presenter calls sendCodeCallback. Checking the
 * code is what moves the flow on to the password page.
 */
package com.rennefen.guanghetech.module.user.pwd.reset;

import android.os.Bundle;
import android.support.design.widget.Snackbar;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentSendSmsCodeBinding;
import com.rennefen.guanghetech.module.user.pwd.PwdContract;
import com.zenvavia.common.utils.SystemUtil;

public class SendSmsCodeFragment extends LaMvpBaseFragment<FragmentSendSmsCodeBinding, PwdContract.SendSmsCodePresenter> implements PwdContract.SendSmsCodeView{

    public static SendSmsCodeFragment newInstance() {
        Bundle args = new Bundle();
        SendSmsCodeFragment fragment = new SendSmsCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_send_sms_code;
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.btnNext.setOnClickListener(v->mPresenter.checkSmsCode(getPhone(),getSmsCode()));
        // The literal 2 is passed as the SMS type, and the area code comes from getAreaCode.
        mBinding.cdt.setOnClickListener(v->mPresenter.sendSmsCode(2,getPhone(),getAreaCode()));
        mBinding.cdt.setTextbefore("发送验证码");
        mBinding.cdt.setTextafter("s");
    }

    @Override
    protected void initData() {

    }
    @Override
    protected PwdContract.SendSmsCodePresenter createPresenter() {
        return new SendSmsCodePresenterImpl(this);
    }

    @Override
    public String getPhone() {
        return mBinding.etUserName.getText().toString();
    }

    @Override
    public String getSmsCode() {
        return mBinding.etSmsCode.getText().toString();
    }

    @Override
    public String getAreaCode() {
        // Fixed area code; the presenter also sends "0086" itself.
        return "0086";
    }

    @Override
    public void sendCodeCallback() {
        // The presenter calls this only when the send request returns code 200, so a failed send
        // does not start the countdown.
        mBinding.cdt.start();
    }

    @Override
    public void showTip(String msg) {
        SystemUtil.hideSoftInput(getContext(),mBinding.getRoot());
        Snackbar.make(mBinding.getRoot(),msg,Snackbar.LENGTH_LONG).show();

    }
}
