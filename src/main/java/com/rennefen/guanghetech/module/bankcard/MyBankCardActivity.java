/*
 * Lists the user's bank cards with pull-to-refresh and load-more paging, driven by
 * BankCardPresenterImpl. initView wires the list and starts the first load. Refresh and onDo code
 * 1 reload page 1, load-more asks for the page after currentPage, and getListView merges each
 * response into the adapter. Tapping a card opens either withdrawal or card details, depending on
 * the isChooseBankCard extra.
 */
package com.rennefen.guanghetech.module.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityMyBankCardBinding;
import com.rennefen.guanghetech.module.commission.WithDrawalsActivity;
import com.zenvavia.common.widget.rv.BindMultiAdapter;
import com.zenvavia.common.widget.rv.CustomLoadMoreView;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class MyBankCardActivity extends LaMvpBaseActivity<ActivityMyBankCardBinding, BankCardPresenterImpl> implements BankCardContract.BankCardListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private BindMultiAdapter<BankCardBean> mAdapter = new BindMultiAdapter<>();
    /**
     * Last page merged into the list. A page-1 response resets it to 1, and a later page advances
     * it only when that page brings items.
     */
    private int currentPage = 1;

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * When isChooseBankCard is true the list works as a picker, and tapping a card opens
     * WithDrawalsActivity with that card.
     */
    public static void start(Context context, boolean isChooseBankCard) {
        Intent starter = new Intent(context, MyBankCardActivity.class);
        starter.putExtra("isChooseBankCard", isChooseBankCard);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_bank_card;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.srl.setColorSchemeResources(R.color.colorPrimary);
        mBinding.srl.setOnRefreshListener(this);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setEmptyView(new EmptyViewModel(this, "还没绑定任何银行卡呢~", R.mipmap.nobankcard).getEmptyView());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setOnBindItemClickListener((v, position, model) -> {
            if(getIntent().getBooleanExtra("isChooseBankCard",false)) {
                WithDrawalsActivity.start(this, model);
            } else {
                BankCardDetailsActivity.start(this, model);
            }
        });
        mBinding.btnAddBank.setOnClickListener(view -> AddBankCardActivity.start(this));
        // Starts the first load the same way a pull-to-refresh does.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        mPresenter.getListView(1);
    }

    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        switch (code) {
            case 1:
                mPresenter.getListView(1);
                break;
        }
    }

    /**
     * Page 1 replaces the list. A later page is appended if it has items, and otherwise load-more
     * ends. Separately, reaching the last page stops further loads: with totalPages 3, page 3 is
     * appended and then loadMoreEnd runs, and with totalPages 1 the first page already ends
     * paging.
     */
    @Override
    public void getListView(BankCardListResponse bankCardListResponse) {
        mBinding.srl.setRefreshing(false);
        if (bankCardListResponse.data.getPageIndex() == 1) {
            currentPage = 1;
            mAdapter.setNewData(bankCardListResponse.data.getDataList());
        } else {
            if (bankCardListResponse.data.getDataList() != null && bankCardListResponse.data.getDataList().size() > 0) {
                currentPage = bankCardListResponse.data.getPageIndex();
                mAdapter.addData(bankCardListResponse.data.getDataList());
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        if (bankCardListResponse.data.getPageIndex() == bankCardListResponse.data.getTotalPages()) {
            mAdapter.loadMoreEnd();
        }
    }


    @Override
    protected BankCardPresenterImpl createPresenter() {
        return new BankCardPresenterImpl(this);
    }

    /**
     * Asks for the page after the last merged one, e.g. page 3 once currentPage is 2.
     */
    @Override
    public void onLoadMoreRequested() {
        mPresenter.getListView(currentPage + 1);
    }
}
