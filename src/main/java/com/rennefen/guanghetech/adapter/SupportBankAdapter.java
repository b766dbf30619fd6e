/*
 * Puts each BankBean's bank name into tv_bank of the fixed item_support_bank layout; the list
 * itself is supplied later through the adapter's data methods.
 */
package com.rennefen.guanghetech.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.model.SupportBankBean;

/**
 * Rows of supported bank names.
 */
public class SupportBankAdapter extends BaseQuickAdapter<SupportBankBean.BankBean, BaseViewHolder> {

    public SupportBankAdapter() {
        super(R.layout.item_support_bank);
    }

    @Override
    protected void convert(BaseViewHolder helper, SupportBankBean.BankBean item) {
        helper.setText(R.id.tv_bank, item.getBankName());
    }
}
