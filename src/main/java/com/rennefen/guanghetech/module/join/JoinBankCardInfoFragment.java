/*
 * Collects the card number, holder name, ID number and phone for the join payment and validates
 * the card in two presenter calls. The title's right menu asks whether the card supports the order
 * price. Only a supported card goes on to validBankCard. Only a successful validation stores a
 * BankCardBean via SPUtil, tells JoinPayMessageFragment to start with code 1, and moves the
 * activity to the SMS page with code 3.
 */
package com.rennefen.guanghetech.module.join;

import android.os.Bundle;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentJoinBankcardInfoBinding;
import com.rennefen.guanghetech.model.JoinOrderInfo;
import com.rennefen.guanghetech.module.bankcard.BankCardBean;
import com.rennefen.guanghetech.module.bankcard.BankCardContract;
import com.rennefen.guanghetech.module.bankcard.BankCardPresenterImpl;
import com.rennefen.guanghetech.module.bankcard.SupportBankCardListActivity;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.utils.SPUtil;
import com.zenvavia.common.widget.TitleView2;

/**
 * 填写银行卡信息
 */
public class JoinBankCardInfoFragment extends LaMvpBaseFragment<FragmentJoinBankcardInfoBinding, BankCardPresenterImpl> implements BankCardContract.AddBankCardView,
        BankCardContract.BankCardIdentView, BankCardContract.CheckBankCardSupportView, BankCardContract.ValidBankCardCallbackView {

    /**
     * Set only by onDo code 1, which JoinFeeFragment sends before switching here; the support
     * check reads its price, so that signal must arrive before the right menu is pressed.
     */
    private JoinOrderInfo joinOrderInfo;

    public static JoinBankCardInfoFragment newInstance() {
        Bundle args = new Bundle();
        JoinBankCardInfoFragment fragment = new JoinBankCardInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_join_bankcard_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The title's back icon returns to the fee page through JoinActivity code 1 rather than
        // the activity's back handling.
        mBinding.title.getBinding().ivBack.setOnClickListener(v -> {
            ChannelManager.key(JoinActivity.class).onDo(1);
        });
        mBinding.title.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {

            }

            @Override
            public void onMenuRightClick(View view) {
                mPresenter.checkBankCardSupport(getCardNumber(), joinOrderInfo.getPrice());
            }
        });
        // Both icons act as toggles; their selected state is read back by getIsPay and
        // getIsWithdraw when the card is saved.
        mBinding.ivDefPay.setOnClickListener(view -> mBinding.ivDefPay.setSelected(!mBinding.ivDefPay.isSelected()));
        mBinding.ivDefWithdrawals.setOnClickListener(view -> mBinding.ivDefWithdrawals.setSelected(!mBinding.ivDefWithdrawals.isSelected()));
        mBinding.tvSupportBank.setOnClickListener(v -> {
            SupportBankCardListActivity.start(getContext());
        });
    }

    @Override
    public String getCardNumber() {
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
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        switch (code) {
            case 1:
                joinOrderInfo = SPUtil.getObj(JoinOrderInfo.class);
                break;
        }
    }

    @Override
    public void onCheckBankCardSupportCallback(boolean isSupport) {
        // An unsupported card stops here without validation.
        if (isSupport) {
            mPresenter.validBankCard();
        }
    }

    @Override
    public void onValidBankCardCallbackView(boolean isSuccess) {
        if (isSuccess) {
            BankCardBean bankCardBean = new BankCardBean();
            bankCardBean.setBankCard(getCardNumber());
            bankCardBean.setBankName(getName());
            bankCardBean.setCustName(getName());
            bankCardBean.setIdNo(getIdCard());
            bankCardBean.setMobile(getPhone());
            // The toggles are stored as 1 or 0, e.g. with only the pay icon selected, isPay is 1
            // and isWithdraw is 0.
            bankCardBean.setIsPay(getIsPay() ? 1 : 0);
            bankCardBean.setIsWithdraw(getIsWithdraw() ? 1 : 0);
            // The bean is stored before signalling JoinPayMessageFragment, because that fragment's
            // code 1 handler reads BankCardBean back from SPUtil to send the SMS.
            SPUtil.putObj(bankCardBean, BankCardBean.class);
            ChannelManager.key(JoinPayMessageFragment.class).onDo(1);
            ChannelManager.key(JoinActivity.class).onDo(3);
        }
    }

}
