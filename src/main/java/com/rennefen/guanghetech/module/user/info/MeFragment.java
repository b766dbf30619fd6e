/*
 * Shows the signed-in user's profile page: a collapsing header bound to the User singleton's
 * UserInfo, rows that each open another screen, and a logout button. The binding's user is reset
 * from User on every onResume, and onDo code 1 patches only the withdraw rebate into it. Logout
 * goes through a confirm dialog and then the presenter. Its logoutCallback clears User, opens
 * LoginActivity and sends code 0 to the MainActivity channel.
 */
package com.rennefen.guanghetech.module.user.info;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.rennefen.guanghetech.MainActivity;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentMe1Binding;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.agent.LowerAgentActivity;
import com.rennefen.guanghetech.module.bankcard.MyBankCardActivity;
import com.rennefen.guanghetech.module.commission.Commission2Activity;
import com.rennefen.guanghetech.module.mall.address.AddressListActivity;
import com.rennefen.guanghetech.module.mall.order.MyOrderActivity;
import com.rennefen.guanghetech.module.message.NoticeActivity;
import com.rennefen.guanghetech.module.setting.AboutActivity;
import com.rennefen.guanghetech.module.setting.FeedbackActivity;
import com.rennefen.guanghetech.module.share.AgentInvite2Activity;
import com.rennefen.guanghetech.module.user.UserContract;
import com.rennefen.guanghetech.module.user.UserPresenterImpl;
import com.rennefen.guanghetech.module.user.login.LoginActivity;
import com.rennefen.guanghetech.module.user.pwd.change.ChangePwdActivity;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.common.widget.dialog.SimpleDialogTip;

public class MeFragment extends LaMvpBaseFragment<FragmentMe1Binding, UserContract.Presenter> implements UserContract.LogoutView {

    /**
     * The arguments stay empty, because the fragment reads everything it shows from User.
     */
    public static MeFragment newInstance(){
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_me1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both spacer views take exactly the status bar height.
        mBinding.vStatusBar.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity())));
        mBinding.vStatusBar1.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getActivity())));

        mBinding.rlToolbar.setOnClickListener(v -> PersonalInfoActivity.start(getContext()));
        mBinding.tvCommission.setOnClickListener(v -> Commission2Activity.start(getContext()));
        mBinding.tvFeedback.setOnClickListener(v -> FeedbackActivity.start(getContext()));
        mBinding.tvChangePwd.setOnClickListener(v -> ChangePwdActivity.start(getContext()));
        // Unlike the other rows, this passes the host activity rather than the context, plus 0, to
        // AddressListActivity.
        mBinding.tvAddress.setOnClickListener(view -> AddressListActivity.start(getActivity(), 0));
        mBinding.tvMyBankCard.setOnClickListener(view -> MyBankCardActivity.start(getContext()));
        mBinding.tvLowerAgent.setOnClickListener(view -> LowerAgentActivity.start(getContext()));
        mBinding.tvOrder.setOnClickListener(view -> MyOrderActivity.start(getContext()));
        mBinding.tvInvite.setOnClickListener(v -> AgentInvite2Activity.start(getContext()));
        mBinding.tvAbout.setOnClickListener(v -> {AboutActivity.start(getContext());
        });
        mBinding.ivMsg.setOnClickListener(v -> {
            NoticeActivity.start(getContext());

        });
        mBinding.btnExit.setOnClickListener(v -> {
            SimpleDialogTip dialogTip = new SimpleDialogTip(getActivity(), "确定退出登录吗？",
                    "取消", "确定", new SimpleDialogTip.ICallback() {
                @Override
                public void leftCallback() {

                }

                @Override
                public void rightCallback() {
                    // Logout is sent only after the user confirms; local state is cleared later,
                    // in logoutCallback.
                    mPresenter.logout();
                }
            });
            dialogTip.show();
        });
        mBinding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->{
            // verticalOffset runs from 0 when the bar is fully expanded down to minus the total
            // scroll range. With a range of 300 and a distance of 48, offsets below -252 fade the
            // header image in to full alpha. Offsets above -48 fade it out, and offsets from -252
            // to -48 leave it as it is.
            int distance = 48;
            ObjectAnimator visImageAlpha = ObjectAnimator.ofInt(mBinding.ivToolbarHeader, "imageAlpha", 255).setDuration(400);
            ObjectAnimator goneImageAlpha = ObjectAnimator.ofInt(mBinding.ivToolbarHeader, "imageAlpha", 0).setDuration(400);
            // The toolbar is hidden only while the bar is fully expanded; any scroll at all shows
            // it.
            if(verticalOffset == 0){
                mBinding.toolbar.setVisibility(View.INVISIBLE);
            }else{
                mBinding.toolbar.setVisibility(View.VISIBLE);
            }
            if(verticalOffset < -(appBarLayout.getTotalScrollRange() - distance)){
                if(!visImageAlpha.isRunning()) {
                    mBinding.ivToolbarHeader.setVisibility(View.VISIBLE);
                    visImageAlpha.start();
                }
            }else if(verticalOffset > -distance){
                if(!goneImageAlpha.isRunning()){
                    // The fade-out leaves the image view VISIBLE at alpha 0 instead of changing
                    // its visibility.
                    goneImageAlpha.start();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on every resume shows whatever UserInfo the User singleton holds at that
        // moment.
        mBinding.setUser(User.getInstance().getUserInfo());
    }

    @Override
    public void logoutCallback() {
        // The session is cleared before LoginActivity opens, and the code 0 sent afterwards is
        // handled on the MainActivity channel.
        User.getInstance().logout();
        LoginActivity.start(getContext());
        ChannelManager.key(MainActivity.class).onDo(0);
    }

    @Override
    protected UserContract.Presenter createPresenter() {
        return new UserPresenterImpl(this);
    }

    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        // Only code 1 is handled here. It copies the withdraw rebate from User into the bound
        // object and leaves its other fields as they were; other codes reach only the base class.
        switch (code){
            case 1:
                mBinding.getUser().setWithdrawRebate(User.getInstance().getUserInfo().getWithdrawRebate());
                break;
        }
    }
}
