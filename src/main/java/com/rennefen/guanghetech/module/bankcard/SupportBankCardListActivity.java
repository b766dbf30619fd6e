/*
 * Shows which banks are supported, split into two lists chosen by a radio group. initData fetches
 * the data once and caches it in supportBankBean. The checked-change listener then switches the
 * adapter to the cached DC list when rb_chuxuka is checked, and to the CC list for any other
 * button.
 */
package com.rennefen.guanghetech.module.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.adapter.SupportBankAdapter;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivitySupportBankListBinding;
import com.rennefen.guanghetech.model.SupportBankBean;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;
import com.zenvavia.common.widget.rv.decoration.ItemDividerDecoration;

public class SupportBankCardListActivity extends LaBaseActivity<ActivitySupportBankListBinding> {
    /**
     * Stays null until the first successful fetch, and the listener checks it, so switching
     * buttons before then leaves the list unchanged.
     */
    private SupportBankBean supportBankBean;
    private SupportBankAdapter adapter = new SupportBankAdapter();

    public static void start(Context context) {
        Intent starter = new Intent(context, SupportBankCardListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_support_bank_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new ItemDividerDecoration(this, 1, true));
        mBinding.rv.setAdapter(adapter);
        // Every checked id other than rb_chuxuka falls through to the CC list.
        mBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_chuxuka) {
                if (supportBankBean != null) {
                    adapter.setNewData(supportBankBean.getDC());
                }
            } else {
                if (supportBankBean != null) {
                    adapter.setNewData(supportBankBean.getCC());
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading(false);
        // On error only a tip is shown and the cache stays null, so neither list is ever filled on
        // this screen.
        addSubscription(RequestHelper.getInstance().interfac("http://api.example/bank/authlist")
                .clazz(SupportBankBean.class)
                .post(new OnRequestCallBack<SupportBankBean>() {
                    @Override
                    public void onSuccess(int code, String msg, SupportBankBean response) {
                        hideLoading();
                        // The first load fills the list for the checked button, as a tab switch
                        // does. It also caches the data for later tab switches.
                        if (response != null) {
                            // Both the cache and the shown list come from response.data, not from
                            // response itself.
                            supportBankBean = response.data;
                            adapter.setNewData(mBinding.rg.getCheckedRadioButtonId() == R.id.rb_chuxuka
                                    ? response.data.getDC() : response.data.getCC());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        hideLoading();
                        showTip(msg);
                    }
                }));
    }
}
