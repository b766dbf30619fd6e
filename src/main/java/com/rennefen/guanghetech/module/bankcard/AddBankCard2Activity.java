/*
 * Second step of the deprecated add-card flow: it receives the card number from the previous
 * screen, collects the holder's name, ID number and reserved phone, and hands all four to
 * AddBankCard3Activity once they pass validation.
 */
package com.rennefen.guanghetech.module.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityAddBankCard2Binding;
import com.zenvavia.common.utils.RegExpUtil;
import com.zenvavia.common.widget.TitleView2;

@Deprecated
public class AddBankCard2Activity extends LaBaseActivity<ActivityAddBankCard2Binding> {

    /**
     * The card number travels as the cardNumber extra, which initData reads back with the same
     * key.
     */
    public static void start(Context context, String cardNumber) {
        Intent intent = new Intent(context, AddBankCard2Activity.class);
        intent.putExtra(PARAM_CARD_NUMBER, cardNumber);
        context.startActivity(intent);
    }

    private static final String PARAM_CARD_NUMBER = "cardNumber";
    private String cardNumber;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_bank_card2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.tvTitle.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {

            }

            @Override
            public void onMenuRightClick(View view) {
                // The right title menu is the only way forward from this screen.
                toNext();
            }
        });
    }

    @Override
    protected void initData() {
        cardNumber = getIntent().getStringExtra(PARAM_CARD_NUMBER);
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: empty fields are reported
     * before format errors, so an empty name together with a bad phone number shows only
     * 请输入持卡人的姓名.
     */
    private void toNext() {
        String name = mBinding.etName.getText().toString();
        String idCard = mBinding.etIdcard.getText().toString();
        String phone = mBinding.etPhone.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showTip("请输入持卡人的姓名");
        } else if (TextUtils.isEmpty(idCard)) {
            showTip("请输入持卡人对应身份证号");
        } else if (TextUtils.isEmpty(phone)) {
            showTip("请输入银行卡预留手机号码");
        } else if (!RegExpUtil.checkCardNO(idCard)) {
            showTip("身份证格式不正确");
        } else if (!RegExpUtil.checkMobileNumber(phone)) {
            showTip("手机号码格式不正确");
        } else {
            // cardNumber is passed on as the extra held it; this screen does not check it.
            AddBankCard3Activity.start(this, cardNumber, name, idCard, phone);
        }
    }
}
