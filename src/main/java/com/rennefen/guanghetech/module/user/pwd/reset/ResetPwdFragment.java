/*
 * Second page of the reset flow: it keeps the phone number and SMS code received through onDo,
 * reads the two password fields, and on confirm passes all four values to ResetPwdPresenterImpl.
 * The presenter validates them and, after a successful reset, calls destroy, which also closes the
 * host activity.
 */
package com.rennefen.guanghetech.module.user.pwd.reset;

import android.os.Bundle;
import android.support.design.widget.Snackbar;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentResetPwdBinding;
import com.rennefen.guanghetech.module.user.pwd.PwdContract;
import com.zenvavia.common.utils.SystemUtil;

public class ResetPwdFragment extends LaMvpBaseFragment<FragmentResetPwdBinding, PwdContract.ResetPwdPresenter> implements PwdContract.ResetPwdView{


    public static ResetPwdFragment newInstance() {

        Bundle args = new Bundle();
        ResetPwdFragment fragment = new ResetPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_reset_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.btnConfirm.setOnClickListener(v->{
            // Phone and code come from fields filled by onDo, so if no code 1 message has arrived
            // they reach the presenter as null.
            mPresenter.resetPwd(getPhone(),getNewPwd(),getReNewPwd(),getSmsCode());
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showTip(String msg) {
        SystemUtil.hideSoftInput(getContext(),mBinding.getRoot());
        Snackbar.make(mBinding.getRoot(),msg,Snackbar.LENGTH_LONG).show();
    }


    /**
     * Set only by onDo with code 1 and returned as they are by getPhone and getSmsCode.
     */
    private String phone;
    private String smsCode ;

    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        switch (code){
            // objects[0] must be the phone and objects[1] the SMS code, both Strings, or the casts
            // fail; other codes are ignored.
            case 1:
                phone  = (String) objects[0];
                smsCode  = (String) objects[1];
                break;

                default:
                    break;
        }

    }

    @Override
    protected PwdContract.ResetPwdPresenter createPresenter() {
        return new ResetPwdPresenterImpl(this);
    }

    @Override
    public String getNewPwd() {
        return mBinding.etPwd.getText().toString();
    }

    @Override
    public String getReNewPwd() {
        return mBinding.etRePwd.getText().toString();
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getSmsCode() {
        return smsCode;
    }

    @Override
    public void destroy() {
        super.destroy();
        getActivity().finish();
    }
}
