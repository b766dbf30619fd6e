/*
 * Final step of the deprecated add-card flow: it shows the masked reserved phone and acts as the
 * presenter's AddBankCardView, answering each getter from the four extras set in start. A
 * successful add is reported through onAddBankCardCallback, which opens the card list.
 */
package com.rennefen.guanghetech.module.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityAddBankCard3Binding;
import com.zenvavia.common.widget.TitleView2;

/*
 * MVP
 * 添加银行卡
 */
@Deprecated
public class AddBankCard3Activity extends LaMvpBaseActivity<ActivityAddBankCard3Binding, BankCardPresenterImpl> implements BankCardContract.AddBankCardView {

    /**
     * Extras are keyed by the PARAM_ constants below, and the getters read them back with the same
     * keys.
     */
    public static void start(Context context, String cardNumber, String cardName, String idCard, String phone) {
        Intent intent = new Intent(context, AddBankCard3Activity.class);
        intent.putExtra(PARAM_CARD_NUMBER, cardNumber);
        intent.putExtra(PARAM_CARD_NAME, cardName);
        intent.putExtra(PARAM_IDCARD, idCard);
        intent.putExtra(PARAM_PHONE, phone);
        context.startActivity(intent);
    }

    private static final String PARAM_CARD_NUMBER = "cardNumber";
    private static final String PARAM_CARD_NAME = "cardName";
    private static final String PARAM_IDCARD = "idCard";
    private static final String PARAM_PHONE = "phone";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_bank_card3;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.tvTitle.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {

            }

            @Override
            public void onMenuRightClick(View view) {

            }
        });

        // The phone shown comes from the launch extra, not from input on this screen.
        mBinding.tvPhone.setText(getHidePhone(getPhone()));
    }

    /**
     * Keeps the first 3 and last 4 characters around five asterisks, e.g. 13812345678 becomes
     * 138*****5678. The length check keeps both substring indices valid; null, empty or strings of
     * up to 3 characters are returned unchanged.
     */
    public String getHidePhone(String phone) {
        if (!TextUtils.isEmpty(phone) && phone.length() > 3) {
            return String.format("%s*****%s", phone.substring(0, 3), phone.substring(phone.length() - 4));
        }
        return phone;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected BankCardPresenterImpl createPresenter() {
        return new BankCardPresenterImpl(this);
    }

    /**
     * Each getter reads the intent again on every call; nothing is held in fields.
     */
    @Override
    public String getCardNumber() {
        return getIntent().getStringExtra(PARAM_CARD_NUMBER);
    }

    @Override
    public String getName() {
        return getIntent().getStringExtra(PARAM_CARD_NAME);
    }

    @Override
    public String getIdCard() {
        return getIntent().getStringExtra(PARAM_IDCARD);
    }

    @Override
    public String getPhone() {
        return getIntent().getStringExtra(PARAM_PHONE);
    }

    @Override
    public void onAddBankCardCallback(String bankCardId) {
        // Starts MyBankCardActivity without finishing this screen, and does not use bankCardId.
        MyBankCardActivity.start(this);
    }
}
