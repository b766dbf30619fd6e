/*
 * Shows the join fee from the order info stored in SPUtil and moves on only after the terms
 * checkbox is ticked. Pressing the button first tells JoinBankCardInfoFragment to load the order
 * info, then switches the activity to the bank card page.
 */
package com.rennefen.guanghetech.module.join;

import android.os.Bundle;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentJoinFeeBinding;
import com.rennefen.guanghetech.model.JoinOrderInfo;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.utils.SPUtil;

public class JoinFeeFragment extends LaBaseFragment<FragmentJoinFeeBinding> {

    private JoinOrderInfo joinOrderInfo;

    public static JoinFeeFragment newInstance() {
        Bundle args = new Bundle();
        JoinFeeFragment fragment = new JoinFeeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_join_fee;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.btn.setOnClickListener(v -> {
            if (mBinding.checkbox.isChecked()) {
                // The load signal goes out before the page switch, so the card page already holds
                // the order price when its menu can be pressed.
                ChannelManager.key(JoinBankCardInfoFragment.class).onDo(1);
                //下一个
                ChannelManager.key(JoinActivity.class).onDo(2);
            } else {
                showTip("请先阅读并同意加盟条款");
            }
        });
        mBinding.tvTerms.setOnClickListener(v -> TermsActivity.start(getContext()));
        // The terms link text is built from the app name.
        mBinding.tvTerms.setText("《" + getString(R.string.app_name) + "加盟条款》");
    }

    @Override
    protected void initData() {

    }

    /**
     * The price is refreshed on resume and again on onDo code 1, which JoinFragment sends right
     * after storing a new order, so the fee appears even if this page was created before the order
     * existed.
     */
    @Override
    public void onResume() {
        super.onResume();
        showPrice();
    }

    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        switch (code) {
            case 1:
                showPrice();
                break;
        }
    }

    /**
     * Nothing changes when no order is stored; otherwise the String.valueOf text of getPrice is
     * inserted into the order_price string resource.
     */
    private void showPrice() {
        joinOrderInfo = SPUtil.getObj(JoinOrderInfo.class);
        if (joinOrderInfo != null) {
            mBinding.tvFee.setRightText(getString(R.string.order_price, String.valueOf(joinOrderInfo.getPrice())));
        }
    }
}
