/*
 * Single-screen form for binding a bank card, acting as the presenter's view for four contracts.
 * Submitting runs a chain of requests where each step starts only from a successful callback of
 * the one before: support check, then card verification, then add. The getters expose the form
 * fields and the two default-flag toggles, and after a successful add the channel keyed by
 * MyBankCardActivity is signalled before this screen closes.
 */
package com.rennefen.guanghetech.module.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityAddBankCardBinding;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.widget.TitleView2;

/*
 * MVP
 * 添加银行卡
 */

public class AddBankCardActivity extends LaMvpBaseActivity<ActivityAddBankCardBinding, BankCardPresenterImpl> implements BankCardContract.AddBankCardView, BankCardContract.BankCardIdentView, BankCardContract.CheckBankCardSupportView, BankCardContract.ValidBankCardCallbackView {

    public static void start(Context context) {
        Intent intent = new Intent(context, AddBankCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.tvTitle.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {

            }

            @Override
            public void onMenuRightClick(View view) {
                //  先检查银行卡是否支持验证，支持验证才能调用添加接口
                mPresenter.checkBankCardSupport(getCardNumber(), 0);
            }
        });

        // Each toggle's state is the view's selected flag, which getIsPay and getIsWithdraw read
        // back when asked.
        mBinding.ivDefPay.setOnClickListener(view -> mBinding.ivDefPay.setSelected(!mBinding.ivDefPay.isSelected()));
        mBinding.ivDefWithdrawals.setOnClickListener(view -> mBinding.ivDefWithdrawals.setSelected(!mBinding.ivDefWithdrawals.isSelected()));
        mBinding.tvSupportBank.setOnClickListener((v) -> {
            SupportBankCardListActivity.start(getContext());
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public String getCardNumber() {
        // The number comes from the field's getBankCardText rather than getText.
        return mBinding.etCard.getBankCardText();
    }

    @Override
    public String getName() {
        return mBinding.etName.getText().toString();
    }

    @Override
    public String getIdCard() {
        return mBinding.etIdcard.getText().toString();
    }

    @Override
    public String getPhone() {
        return mBinding.etPhone.getText().toString();
    }

    @Override
    public void onAddBankCardCallback(String bankCardId) {
        // Sends 1 on the channel keyed by MyBankCardActivity, then closes this screen.
        ChannelManager.key(MyBankCardActivity.class).onDo(1);
        finish();
    }

    @Override
    protected BankCardPresenterImpl createPresenter() {
        return new BankCardPresenterImpl(this);
    }

    @Override
    public boolean getIsPay() {
        return mBinding.ivDefPay.isSelected();
    }

    @Override
    public boolean getIsWithdraw() {
        return mBinding.ivDefWithdrawals.isSelected();
    }

    @Override
    public void onCheckBankCardSupportCallback(boolean isSupport) {
        // A false result ends the chain here without any message from this screen.
        if (isSupport) {
            mPresenter.validBankCard();
        }
    }

    @Override
    public void onValidBankCardCallbackView(boolean isSuccess) {
        // Only a successful verification leads to addBankCard; false stops the chain.
        if (isSuccess) {
            mPresenter.addBankCard();
        }
    }
}
