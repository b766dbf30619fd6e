/*
 * Second step of card payment: it shows where the SMS code went, lets the user resend it and
 * submits the typed code to pay. Order, amount, voucher and card come from the Intent, and each
 * network call goes to PayPresenter, whose results return through the three callback interfaces
 * implemented here. A successful payment triggers an order status update, and the success screen
 * opens only after that update succeeds. Both back paths ask for confirmation first.
 */
package com.rennefen.guanghetech.module.mall.order.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityBalancePayMessageBinding;
import com.rennefen.guanghetech.model.SendPaySmsResponse;
import com.rennefen.guanghetech.module.bankcard.BankCardBean;
import com.rennefen.guanghetech.module.mall.order.MyOrderActivity;
import com.rennefen.guanghetech.module.mall.order.OrderSuccessActivity;
import com.rennefen.guanghetech.util.DialogUtil;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.utils.SystemUtil;
import com.zenvavia.common.widget.TitleView2;
import com.zenvavia.common.widget.dialog.SimpleDialogTip;

public class BalancePayMessageActivity extends LaMvpBaseActivity<ActivityBalancePayMessageBinding, PayPresenter> implements SendPaySmsCodeView, PayView, UpdateOrderStatusView {

    private String orderId; // 订单ID
    private String orderNo; // 订单号
    private double amount; // 支付总额 单位：元
    private BankCardBean bankCardBean; // 银行卡信息
    private String smsId; // 短信凭证

    public static void start(Context context, String orderId, String orderNO, double amount, String smsId, BankCardBean bankCardBean ) {
        Intent starter = new Intent(context, BalancePayMessageActivity.class);
        starter.putExtra("orderId", orderId);
        starter.putExtra("orderNo", orderNO);
        starter.putExtra("amount", amount);
        starter.putExtra("smsId", smsId);
        starter.putExtra("bankCardBean", bankCardBean);
        context.startActivity(starter);
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_balance_pay_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The lambdas read the fields at click time, so they see the values loaded in initData and
        // any smsId replaced by a resend.
        mBinding.cdt.setOnClickListener(v -> mPresenter.sendPaySmsCode(bankCardBean, orderId, orderNo, amount));
        mBinding.cdt.setTextbefore("收不到验证码？重新发送");
        mBinding.cdt.setTextafter("秒后可重新发送");

        mBinding.title.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View v) {

                // Tapping the left title menu submits payment with the current smsId and typed
                // code; unionPay refuses invalid input with a tip before any request.
                mPresenter.unionPay(bankCardBean, orderId, orderNo, amount, smsId, mBinding.etSmsCode.getText().toString());
            }

            @Override
            public void onMenuRightClick(View v) {
            }
        });

        mBinding.title.getBinding().ivBack.setOnClickListener(v -> clickBack());
    }

    @Override
    protected void initData() {
        super.initData();

        orderId = getIntent().getStringExtra("orderId");
        orderNo = getIntent().getStringExtra("orderNo");
        // A missing amount reads as 0, which unionPay then rejects as below 0.01.
        amount = getIntent().getDoubleExtra("amount", 0);
        smsId = getIntent().getStringExtra("smsId");
        bankCardBean = (BankCardBean) getIntent().getSerializableExtra("bankCardBean");

        if (bankCardBean != null) {

            // Masks the middle four digits, e.g. 12345678901 shows as 123****8901; the mobile
            // needs at least 11 characters or substring throws.
            mBinding.tvPhone.setText("验证码已发送至该银行卡预留手机号:" + bankCardBean.getMobile().substring(0, 3) + "****" + bankCardBean.getMobile().substring(7, 11));
        }

        // When opened from PayPresenter.sendPaySmsCode a code was just sent, so the resend
        // countdown starts at once.
        mBinding.cdt.start();
    }

    @Override
    public void onSendPaySmsCodeCallback(boolean result, SendPaySmsResponse sendPaySmsResponse) {

        if (result) {

            // The new voucher replaces the old one, so the next payment pairs the typed code with
            // the latest SMS.
            smsId = sendPaySmsResponse.data.getVoucherNo();
            mBinding.cdt.start();
            mBinding.etSmsCode.requestFocus();
            SystemUtil.showSoftInput(this, mBinding.etSmsCode);
        }
    }

    @Override
    public void onPayCallback(boolean result, String orderId) {

        if (result) {

            // Payment alone does not end the flow; the order gets status 1 and
            // onUpdateOrderStatusView continues.
            mPresenter.updateOrderStatus(orderId, 1);
        }
    }

    @Override
    public void onUpdateOrderStatusView(boolean result, String orderId) {

        if (result) {

            OrderSuccessActivity.start(this, null, orderId);
            // Finishing removes this screen, so back from the success page does not return here.
            finish();
        }
    }

    @Override
    public void onBackPressed() {

        clickBack();
    }

    /**
     * 返回
     */
    private void clickBack() {

        DialogUtil.createDoubleButtonDialog(this, "取消支付", "确定要取消支付吗？", "否", "是", new SimpleDialogTip.ICallback() {
            @Override
            public void leftCallback() {

            }

            @Override
            public void rightCallback() {

                // 订单列表页未打开时先打开它
                Object object = ChannelManager.key(MyOrderActivity.class);
                // If ChannelManager.key does not return a MyOrderActivity, the order list is
                // started so the user lands there after this screen closes.
                if (!(object instanceof MyOrderActivity))
                    MyOrderActivity.start(BalancePayMessageActivity.this);

                delayFinish();
            }
        }).show();
    }
}
