/*
 * Bank card list fragment whose only logic of its own is building the request for one page.
 * BaseListFragment supplies the page number through provideObservable.
 */
package com.rennefen.guanghetech.module.bankcard;

import android.os.Bundle;

import com.rennefen.guanghetech.base.BaseListFragment;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.BaseListResponse;
import com.zenvavia.common.network.RequestHelper;

import rx.Observable;

public class MyBankCardFragment extends BaseListFragment<BankCardBean> {
    public static MyBankCardFragment newInstance() {

        Bundle args = new Bundle();

        MyBankCardFragment fragment = new MyBankCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Observable<ApiResponse<BaseListResponse<BankCardBean>>> provideObservable(int currentPage) {
        return RequestHelper.getInstance().interfac("http://api.example/bank/list")
                .clazz(BankCardBean.class)
                .addParm("pageindex",currentPage)
                .addParm("pagesize",12)
                .post();
    }
}
