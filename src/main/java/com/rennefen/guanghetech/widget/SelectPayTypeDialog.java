/*
 * Bottom sheet that lists payment types and lets the user pick exactly one. Item and checkbox taps
 * both run onItemClick, which stores the selection, reports it to the listener and sets each
 * item's check flag. The start button passes the stored selection to clickPay. The close button
 * and cancel report a cancellation. The list passed to the adapter is the same instance kept in
 * payTypeInfoList and refilled in place. onDetachedFromWindow clears the selection, the listener
 * and the list.
 */
package com.rennefen.guanghetech.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.databinding.DialogSelectPayType1Binding;
import com.rennefen.guanghetech.pay.OnPayDialogActionChangeListener;
import com.rennefen.guanghetech.pay.PayTypeInfo;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.common.utils.ToastUtil;
import com.zenvavia.common.widget.rv.BindMultiAdapter;
import com.zenvavia.common.widget.rv.OnBindItemChildClickListener;
import com.zenvavia.common.widget.rv.OnBindItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择支付方式
 */
public class SelectPayTypeDialog extends BottomBaseDialog<SelectPayTypeDialog> implements OnBindItemClickListener<PayTypeInfo>, OnBindItemChildClickListener<PayTypeInfo> {

    //选择的支付类型
    private PayTypeInfo mSelectTypeInfo;

    private String TAG = getClass().getSimpleName();

    private DialogSelectPayType1Binding mBinding;

    /**
     * Owned by the dialog; setPayTypeInfoList copies into it instead of swapping the reference, so
     * the adapter keeps seeing this instance.
     */
    private List<PayTypeInfo> payTypeInfoList;

    private BindMultiAdapter<PayTypeInfo> mAdapter = new BindMultiAdapter<>();

    //以下是支付事件监听
    private OnPayDialogActionChangeListener<PayTypeInfo> onPayDialogActionChangeListener;

    public SelectPayTypeDialog(Context context, OnPayDialogActionChangeListener callback) {
        super(context);
        onPayDialogActionChangeListener = callback;
        payTypeInfoList = new ArrayList<>();
    }

    public SelectPayTypeDialog(Context context, List<PayTypeInfo> payTypeInfoList, OnPayDialogActionChangeListener callback) {
        super(context);
        onPayDialogActionChangeListener = callback;
        this.payTypeInfoList = new ArrayList<>();
        // A null or empty list shows a prompt and leaves the list empty.
        setPayTypeInfoList(payTypeInfoList);
    }


    @Override
    public View onCreateView() {


        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_pay_type1, null, false);

        // Uses dismiss rather than cancel, so onClickCancelPay is reported only once, here.
        mBinding.btnClose.setOnClickListener(v -> {
            if (onPayDialogActionChangeListener != null)
                onPayDialogActionChangeListener.onClickCancelPay();
            dismiss();
        });
        // mSelectTypeInfo stays null until an item is tapped, which makes clickPay show a prompt.
        mBinding.btnStartPay.setOnClickListener(v -> {
            //开始支付
            clickPay(mSelectTypeInfo);
        });

        mAdapter.setOnBindItemClickListener(this);
        mAdapter.setOnBindItemChildClickListener(this);
        // Binds whatever setPayTypeInfoList filled in before the view existed.
        mAdapter.setNewData(payTypeInfoList);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        mBinding.rv.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // The window is half the screen height; for example, a 1920-pixel screen gives 960.
        attributes.height = ((int) (ScreenUtils.getScreenHeight(mContext) * 0.5));
        getWindow().setAttributes(attributes);
    }

    private void clickPay(PayTypeInfo payTypeInfo) {

        // The dialog stays open after the start callback; this method never dismisses it.
        if (payTypeInfo == null) {
            ToastUtil.toast("请选择支付方式");
        } else {
            if (onPayDialogActionChangeListener != null) {
                onPayDialogActionChangeListener.onClickStartPay(payTypeInfo.getPayType(), payTypeInfo);
            }
        }

    }

    @Override
    public void onItemClick(View v, int position, PayTypeInfo model) {
        mSelectTypeInfo = model;
        if (onPayDialogActionChangeListener != null) {
            onPayDialogActionChangeListener.onSelectPayTypeChange(mSelectTypeInfo.getPayType(), mSelectTypeInfo);
        }

        // Only items equal to the tapped model are checked and all others are cleared, giving
        // single selection.
        for (PayTypeInfo payTypeInfo : payTypeInfoList) {
            if (payTypeInfo.equals(model)) {
                payTypeInfo.check.set(true);
            } else {
                payTypeInfo.check.set(false);
            }
        }
    }

    public void setPayTypeInfoList(List<PayTypeInfo> list) {
        // A null or empty list keeps the previous contents and only shows a prompt.
        if (list == null || list.size() == 0) {
            ToastUtil.toast("请添加银行卡");
        } else {
            payTypeInfoList.clear();
            payTypeInfoList.addAll(list);
            mAdapter.setNewData(payTypeInfoList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        // The base cancel runs first, then the listener hears about the cancellation.
        Log.d(TAG, "cancel: ");
        if (onPayDialogActionChangeListener != null) {
            onPayDialogActionChangeListener.onClickCancelPay();
        }

    }

    @Override
    public SelectPayTypeDialog autoDismissDelay(long autoDismissDelay) {
        return super.autoDismissDelay(autoDismissDelay);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // From here on the list and the listener are null, and onItemClick and setPayTypeInfoList
        // both work on payTypeInfoList.
        mSelectTypeInfo = null;
        onPayDialogActionChangeListener = null;
        payTypeInfoList = null;
    }


    @Override
    public void onItemChildClick(View view, int position, PayTypeInfo model) {
        // The box is forced checked so that tapping an already-checked box cannot uncheck it
        // before the shared selection path runs.
        if (view instanceof CheckBox) {

            ((CheckBox) view).setChecked(true);
        }
        onItemClick(view, position, model);
    }
}
