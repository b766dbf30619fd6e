/*
 * First step of the join flow: tells the user they have not joined yet and, on the button, posts a
 * request for a join order. A successful response with data is stored in SPUtil. JoinFeeFragment
 * is then told to show the price, and the activity moves to the fee page. The close button logs
 * the user out and finishes the activity, like back on this page.
 */
package com.rennefen.guanghetech.module.join;

import android.os.Bundle;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentJoinBinding;
import com.rennefen.guanghetech.model.JoinOrderInfo;
import com.rennefen.guanghetech.model.User;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;
import com.zenvavia.common.utils.SPUtil;

/**
 * 立即加盟
 */
public class JoinFragment extends LaBaseFragment<FragmentJoinBinding> {

    public static JoinFragment newInstance() {
        Bundle args = new Bundle();
        JoinFragment fragment = new JoinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_join;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.btn.setOnClickListener(v -> getJoinOrderInfo());
        mBinding.tvDes.setText("您还未加盟" + getString(R.string.app_name));
        mBinding.btnClose.setOnClickListener(v -> {
            User.getInstance().logout();
            getActivity().finish();
        });
    }

    @Override
    protected void initData() {

    }

    private void getJoinOrderInfo() {
        // The request runs under a loading-dialog subscriber and is registered with this
        // fragment's subscriptions.
        addSubscription(RequestHelper.getInstance()
                .interfac("https://api.example/join/getJoinCode")
                .clazz(JoinOrderInfo.class)
                .post()
                .subscribe(new LoadingDialogHttpSubscriber(this, new OnRequestCallBack<JoinOrderInfo>() {
                    @Override
                    public void onSuccess(int code, String msg, JoinOrderInfo response) {
                        // Only code 200 with a non-null data payload advances. A 200 response
                        // without data leaves the user on this page with no message, and any other
                        // code shows the server message.
                        if (code == 200) {
                            if (response != null && response.data != null) {
                                // Stored before both signals, since JoinFeeFragment's code 1
                                // handler reads the order back from SPUtil.
                                SPUtil.putObj(response.data, JoinOrderInfo.class);
                                ChannelManager.key(JoinFeeFragment.class).onDo(1);
                                ChannelManager.key(JoinActivity.class).onDo(1);
                            }
                        } else {
                            showTip(msg);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showTip(msg);
                    }
                })));
    }
}
