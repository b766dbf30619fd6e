package com.rennefen.guanghetech.module.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityBankcardDetailsBinding;
import com.zenvavia.common.channel.ChannelManager;

/*
 * MVP
 * 银行卡详情
 */
public class BankCardDetailsActivity extends LaMvpBaseActivity<ActivityBankcardDetailsBinding, BankCardPresenterImpl> implements BankCardContract.DelBankCardView, BankCardContract.BankCardIdentView {

    /**
     * The bean travels as a Serializable extra under "bankcard", the same key read in initView.
     */
    public static void start(Context context, BankCardBean bean) {
        Intent starter = new Intent(context, BankCardDetailsActivity.class);
        starter.putExtra("bankcard", bean);
        context.startActivity(starter);
    }

    private BankCardBean bankCardBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bankcard_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.tvTitle.getBinding().ivBack.setOnClickListener(view -> onBackPressed());
        bankCardBean = (BankCardBean) getIntent().getSerializableExtra("bankcard");
        // Without a card there is nothing to delete, so the button is hidden.
        if (bankCardBean == null) {
            mBinding.btnDelete.setVisibility(View.GONE);
        }

        // The icon is flipped before the request so getIsPay reports the new value. Both flags are
        // sent on each toggle.
        mBinding.ivDefPay.setOnClickListener((view -> {
            mBinding.ivDefPay.setSelected(!mBinding.ivDefPay.isSelected());
            mPresenter.bankSetTag(bankCardBean.getId());
        }));

        // Same order as above: flip first, then send both flags.
        mBinding.ivDefWithdrawals.setOnClickListener((view -> {
            mBinding.ivDefWithdrawals.setSelected(!mBinding.ivDefWithdrawals.isSelected());
            mPresenter.bankSetTag(bankCardBean.getId());
        }));

        mBinding.btnDelete.setOnClickListener((view -> {
            mPresenter.delBankCard(bankCardBean.getId());
        }));
    }

    @Override
    protected void initData() {
        mBinding.setBankCardModel(bankCardBean);
        // The server marks a set flag with 1. Any other value shows as unselected.
        mBinding.ivDefPay.setSelected(bankCardBean.getIsPay() == 1);
        mBinding.ivDefWithdrawals.setSelected(bankCardBean.getIsWithdraw() == 1);
    }

    @Override
    protected BankCardPresenterImpl createPresenter() {
        return new BankCardPresenterImpl(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super, so the list screen is signalled on every back press, even with no
        // changes.
        ChannelManager.key(MyBankCardActivity.class).onDo(1);
    }

    @Override
    public void onDelBankCardCallback(boolean isSuccess) {
        // Signals the list and closes whatever isSuccess is.
        ChannelManager.key(MyBankCardActivity.class).onDo(1);
        finish();
    }

    @Override
    public boolean getIsPay() {
        return mBinding.ivDefPay.isSelected();
    }

    @Override
    public boolean getIsWithdraw() {
        return mBinding.ivDefWithdrawals.isSelected();
    }
}
