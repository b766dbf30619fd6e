/*
 * Final step: reports a successful join and, on the button, reloads the user's info through
 * UserPresenterImpl. Only a successful load opens MainActivity, then PersonalInfoActivity, and
 * finishes the join activity. On failure the loading indicator closes and the page stays.
 */
package com.rennefen.guanghetech.module.join;

import android.os.Bundle;

import com.rennefen.guanghetech.MainActivity;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentJoinSuccessBinding;
import com.rennefen.guanghetech.model.UserInfo;
import com.rennefen.guanghetech.module.user.UserContract;
import com.rennefen.guanghetech.module.user.UserPresenterImpl;
import com.rennefen.guanghetech.module.user.info.PersonalInfoActivity;

public class JoinSuccessFragment extends LaMvpBaseFragment<FragmentJoinSuccessBinding, UserPresenterImpl> implements UserContract.GetUserInfoCallbackView {

    public static JoinSuccessFragment newInstance() {
        Bundle args = new Bundle();
        JoinSuccessFragment fragment = new JoinSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_join_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState
        );
        mBinding.btn.setOnClickListener(v -> {
            // The loading shown here is closed in onGetUserInfoCallback for both outcomes.
            showLoading(false);
            mPresenter.getUserInfo();
        });
        mBinding.tvDes.setText("你已成功加盟" + getString(R.string.app_name));
    }

    @Override
    protected UserPresenterImpl createPresenter() {
        return new UserPresenterImpl(this);
    }

    @Override
    public void onGetUserInfoCallback(boolean isSuccess, UserInfo userInfo) {
        hideLoading();
        if (isSuccess) {
            // PersonalInfoActivity starts second, so it sits above MainActivity, and finishing the
            // host removes the join flow from the back stack.
            MainActivity.start(getContext());
            PersonalInfoActivity.start(getContext());
            getActivity().finish();
        }
    }
}
