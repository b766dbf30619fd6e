/*
 * Withdrawal form: shows the balance passed in as the totalMoney extra, lets the user pick a bank
 * card and type an amount, and hands submission to WithDrawalsPresenterImpl, which reads the card
 * id and amounts back through the WithDrawalsView getters. A TextWatcher on the amount field trims
 * input to two decimals and, through setMoneyLimit, keeps the submit button and the balance label
 * in step with the amount. The card comes from bankCardBean, which onNewIntent replaces and
 * setBankCard renders, switching between a bind prompt and a card row. On success the presenter
 * calls withDrawalsSuccess, which moves on to the result screen.
 */
package com.rennefen.guanghetech.module.commission;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityWithdrawalsBinding;
import com.rennefen.guanghetech.module.bankcard.BankCardBean;
import com.rennefen.guanghetech.module.bankcard.MyBankCardActivity;
import com.rennefen.guanghetech.util.FormatUtil;

public class WithDrawalsActivity extends LaMvpBaseActivity<ActivityWithdrawalsBinding, WithDrawalsPresenterImpl> implements WithDrawalsConstract.WithDrawalsView {

    /**
     * Original text colors of the balance label, captured in initView before any text change, so
     * setMoneyLimit can restore them after the red over-limit state.
     */
    private ColorStateList totalMoneyColor;

    /**
     * Opens the form with the balance the user may withdraw; initView reads it under the same
     * "totalMoney" key.
     */
    public static void start(Context context, double totalMoney) {
        Intent starter = new Intent(context, WithDrawalsActivity.class);
        starter.putExtra("totalMoney", totalMoney);
        context.startActivity(starter);
    }

    /**
     * Puts the card under the same "BankCardBean" key that onNewIntent reads.
     */
    public static void start(Context context, BankCardBean bankCardBean) {
        Intent starter = new Intent(context, WithDrawalsActivity.class);
        starter.putExtra("BankCardBean", bankCardBean);
        context.startActivity(starter);
    }

    private BankCardBean bankCardBean;

    private double totalMoney;

    @Override
    protected WithDrawalsPresenterImpl createPresenter() {
        return new WithDrawalsPresenterImpl(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdrawals;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        totalMoneyColor = mBinding.tvTotalMoney.getTextColors();
        setBankCard();
        // A missing extra gives 0, so any positive amount counts as over the limit and the button
        // stays disabled.
        totalMoney = getIntent().getDoubleExtra("totalMoney", 0);

        mBinding.tvTotalMoney.setText(String.format("可提现积分 %s元", FormatUtil.formatTwoDecimalPoint(String.valueOf(totalMoney))));
        // The bind prompt and the card row both open the card list; setBankCard makes only one of
        // them visible at a time.
        mBinding.tvBinding.setOnClickListener(view -> MyBankCardActivity.start(this, true));
        mBinding.rlBankcard.setOnClickListener(view -> MyBankCardActivity.start(this, true));
        mBinding.ivClean.setOnClickListener(view -> mBinding.etMoney.setText(""));
        // Fills in the whole balance via String.valueOf, e.g. 100.0 becomes "100.0", which has one
        // decimal and passes the watcher unchanged.
        mBinding.tvTotalWithdrawals.setOnClickListener(view -> mBinding.etMoney.setText(String.valueOf(totalMoney)));
        mBinding.btnWithdrawals.setOnClickListener(view -> mPresenter.toWithDrawals());
        mBinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String text = edt.toString();
                // Runs on the untrimmed text; if a digit is deleted below, that edit fires
                // afterTextChanged again, so setMoneyLimit also sees the trimmed value.
                setMoneyLimit(text);

                // keep at most two decimal places
                int posDot = text.indexOf(".");
                // No dot, or a dot at index 0, leaves the text as it is.
                if (posDot <= 0) {
                    return;
                }
                // Removes one character, the third decimal, e.g. "12.345": posDot 2, 6 - 2 - 1 = 3
                // digits after the dot, delete(5, 6) leaves "12.34".
                if (text.length() - posDot - 1 > 2) {
                    edt.delete(posDot + 3, posDot + 4);
                }
            }
        });
    }

    /**
     * Enables the button only for a non-empty amount not above totalMoney. An amount equal to the
     * balance is allowed; a lone dot counts as empty.
     */
    public void setMoneyLimit(String money) {

        if (TextUtils.isEmpty(money) || ".".equals(money)) {
            mBinding.btnWithdrawals.setEnabled(false);
            mBinding.tvTotalMoney.setText(String.format("可提现积分 %s元", FormatUtil.formatTwoDecimalPoint(String.valueOf(totalMoney))));
            mBinding.tvTotalMoney.setTextColor(totalMoneyColor);
        } else if (Double.valueOf(money) > totalMoney) {
            mBinding.btnWithdrawals.setEnabled(false);
            mBinding.tvTotalMoney.setText("金额超出可提现积分");
            mBinding.tvTotalMoney.setTextColor(getResources().getColor(R.color.color_CC0000));
        } else {
            mBinding.btnWithdrawals.setEnabled(true);
            mBinding.tvTotalMoney.setText(String.format("可提现积分 %s元", FormatUtil.formatTwoDecimalPoint(String.valueOf(totalMoney))));
            mBinding.tvTotalMoney.setTextColor(totalMoneyColor);
        }
    }

    /**
     * With no card only the bind prompt shows; otherwise the card is bound as the layout model and
     * its row replaces the prompt.
     */
    private void setBankCard() {
        if (bankCardBean == null) {
            mBinding.tvBinding.setVisibility(View.VISIBLE);
            mBinding.rlBankcard.setVisibility(View.GONE);
        } else {
            mBinding.setModel(bankCardBean);
            mBinding.tvBinding.setVisibility(View.GONE);
            mBinding.rlBankcard.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the current card, with null if the new intent carries none, which brings the
        // bind prompt back.
        bankCardBean = (BankCardBean) intent.getSerializableExtra("BankCardBean");
        setBankCard();
    }

    @Override
    public String getBankCardId() {
        // Null when no card is chosen; the presenter treats that as empty and asks for a card.
        return bankCardBean != null ? bankCardBean.getId() : null;
    }

    @Override
    public double getWithDrawalsMoney() {
        String money = mBinding.etMoney.getText().toString();
        // An empty field reads as 0, which the presenter rejects before any request is made.
        return TextUtils.isEmpty(money) ? 0 : Double.valueOf(money);
    }

    @Override
    public double getTotalMoney() {
        return totalMoney;
    }

    @Override
    public void withDrawalsSuccess() {
        // Opens the result screen and finishes this form, so Back does not return to the submitted
        // form.
        WithDrawalsApplyActivity.start(this);
        finish();
    }
}
