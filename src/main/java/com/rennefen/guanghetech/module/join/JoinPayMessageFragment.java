/*
 * Confirms the join payment by SMS code. When JoinBankCardInfoFragment sends code 1, the stored
 * card and order are read from SPUtil, the order id, code and price are cached, and a payment SMS
 * is requested, whose voucher number becomes smsId. The title's left menu pays with that smsId and
 * the typed code. A successful payment posts the join request, and the activity moves to the
 * success page whether that post succeeds or fails. Back, from the title or via JoinActivity's
 * code 0, asks for confirmation before returning to the bank card page.
 */
package com.rennefen.guanghetech.module.join;

import android.os.Bundle;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentJoinPayMsgBinding;
import com.rennefen.guanghetech.model.JoinOrderInfo;
import com.rennefen.guanghetech.model.SendPaySmsResponse;
import com.rennefen.guanghetech.module.bankcard.BankCardBean;
import com.rennefen.guanghetech.module.bankcard.BankCardPresenterImpl;
import com.rennefen.guanghetech.module.mall.order.pay.PayPresenter;
import com.rennefen.guanghetech.module.mall.order.pay.PayView;
import com.rennefen.guanghetech.module.mall.order.pay.SendPaySmsCodeView;
import com.rennefen.guanghetech.util.DialogUtil;
import com.zenvavia.common.channel.ChannelManager;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;
import com.zenvavia.common.utils.SPUtil;
import com.zenvavia.common.widget.TitleView2;
import com.zenvavia.common.widget.dialog.SimpleDialogTip;

/**
 * 支付短信
 */
public class JoinPayMessageFragment extends LaMvpBaseFragment<FragmentJoinPayMsgBinding, PayPresenter> implements SendPaySmsCodeView, PayView {

    private BankCardPresenterImpl bankCardPresenter;

    private BankCardBean bankCardBean;
    private JoinOrderInfo joinOrderInfo;
    /**
     * Null until a payment SMS is sent successfully; a payment started before that passes null.
     */
    private String smsId;
    /**
     * Cached by onDo code 1 so that resending the SMS and paying both use the same order as the
     * first send.
     */
    private String orderId;
    private String orderNo;
    private double amount;

    public static JoinPayMessageFragment newInstance() {
        Bundle args = new Bundle();
        JoinPayMessageFragment fragment = new JoinPayMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_join_pay_msg;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Resending reuses the cached card and order; the countdown restarts only when the send
        // succeeds.
        mBinding.cdt.setOnClickListener(v -> mPresenter.sendPaySmsCode(bankCardBean, orderId, orderNo, amount));
        mBinding.cdt.setTextbefore("收不到验证码？重新发送");
        mBinding.cdt.setTextafter("秒后可重新发送");
        mBinding.title.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {
                // The left menu is the pay action: it sends the cached order together with smsId
                // and the code typed into etSmsCode.
                mPresenter.unionPay(bankCardBean, orderId, orderNo, amount, smsId, mBinding.etSmsCode.getText().toString());
            }

            @Override
            public void onMenuRightClick(View view) {

            }
        });
        mBinding.title.getBinding().ivBack.setOnClickListener(v -> clickBack());
    }

    @Override
    protected void initData() {
        super.initData();
        bankCardPresenter = new BankCardPresenterImpl(this);
    }

    @Override
    public void onSendPaySmsCodeCallback(boolean isSuccess, SendPaySmsResponse response) {
        if (isSuccess) {
            // The voucher number is kept for the later unionPay call, and the resend countdown
            // starts.
            smsId = response.data.getVoucherNo();
            mBinding.cdt.start();
        }
    }

    @Override
    public void onPayCallback(boolean isSuccess, String orderId) {
        if (isSuccess) {
            // The join request is posted only after payment succeeds. Both outcomes move to the
            // success page, and the error path shows the message first.
            addSubscription(RequestHelper.getInstance()
                    .clazz(ApiResponse.class)
                    .interfac("https://api.example/user/join")
                    .post()
                    .subscribe(new LoadingDialogHttpSubscriber(this, new OnRequestCallBack<ApiResponse>() {
                        @Override
                        public void onSuccess(int code, String msg, ApiResponse response) {
                            ChannelManager.key(JoinActivity.class).onDo(4);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            showTip(msg);
                            ChannelManager.key(JoinActivity.class).onDo(4);
                        }
                    })));
        }
    }

    private void clickBack() {
        DialogUtil.createDoubleButtonDialog(getContext(), "取消支付", "确定要取消支付吗？", "否", "是", new SimpleDialogTip.ICallback() {
            @Override
            public void leftCallback() {

            }

            @Override
            public void rightCallback() {
                // Confirming with the right button returns to the bank card page through code 2;
                // the left button does nothing here.
                ChannelManager.key(JoinActivity.class).onDo(2);
            }
        }).show();
    }

    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        switch (code) {
            // Code 0 comes from JoinActivity's back handling while this page is shown.
            case 0:
                clickBack();
                break;
            case 1:
                // Both objects must already be in SPUtil; JoinBankCardInfoFragment stores the card
                // just before sending this code.
                bankCardBean = SPUtil.getObj(BankCardBean.class);
                joinOrderInfo = SPUtil.getObj(JoinOrderInfo.class);
                orderId = joinOrderInfo.getId();
                orderNo = joinOrderInfo.getOrderCode();
                amount = joinOrderInfo.getPrice();
                mPresenter.sendPaySmsCode(bankCardBean, joinOrderInfo.getId(), joinOrderInfo.getOrderCode(), joinOrderInfo.getPrice());
                // The phone hint is set only when a stored card exists; the SMS request above is
                // sent either way.
                if (bankCardBean != null) {
                    mBinding.tvPhone.setText("短信验证码已发送至" + bankCardBean.getMobile());
                }
                break;
        }
    }
}
