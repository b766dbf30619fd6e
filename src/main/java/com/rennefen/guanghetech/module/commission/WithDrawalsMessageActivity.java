/*
 * Paged list of withdrawal messages with pull-to-refresh and load-more. onRefresh and
 * onLoadMoreRequested ask the presenter for a page. getMessageList receives the reply, then
 * decides whether to replace or append rows and whether more pages remain. currentPage holds the
 * last page shown, so load-more always asks for the page after it.
 */
package com.rennefen.guanghetech.module.commission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityWithdrawalsMessageBinding;
import com.zenvavia.common.widget.rv.BindMultiAdapter;
import com.zenvavia.common.widget.rv.CustomLoadMoreView;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class WithDrawalsMessageActivity extends LaMvpBaseActivity<ActivityWithdrawalsMessageBinding, WithDrawalsMessagePresenterImpl>
        implements WithDrawalsConstract.WithDrawalsMessageView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    public static void start(Context context) {
        Intent starter = new Intent(context, WithDrawalsMessageActivity.class);
        context.startActivity(starter);
    }

    /**
     * Last page loaded; reset to 1 on every first-page reply.
     */
    private int currentPage = 1;
    private BindMultiAdapter<WithDrawalsMessageModel> mAdapter = new BindMultiAdapter<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.srl.setOnRefreshListener(this);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setEmptyView(new EmptyViewModel(this, "暂时还没有任何消息~", R.mipmap.nomessage).getEmptyView());
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mAdapter.setEnableLoadMore(true);
        mBinding.rv.setAdapter(mAdapter);
        // The spinner is turned on by hand because calling onRefresh directly does not show
        // SwipeRefreshLayout's indicator.
        mBinding.srl.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdrawals_message;
    }

    @Override
    protected WithDrawalsMessagePresenterImpl createPresenter() {
        return new WithDrawalsMessagePresenterImpl(this);
    }

    @Override
    public void getMessageList(WithDrawalsMessageResponse response) {
        // Stops the pull-to-refresh spinner for refresh and load-more replies alike.
        mBinding.srl.setRefreshing(false);
        if (response.data.getPageIndex() == 1) {
            currentPage = 1;
            // A first-page reply replaces all rows, which clears earlier pages after a refresh.
            mAdapter.setNewData(response.data.getDataList());
        } else {
            // An empty later page ends loading without advancing currentPage.
            if (response.data.getDataList() != null && response.data.getDataList().size() > 0) {
                currentPage = response.data.getPageIndex();
                mAdapter.addData(response.data.getDataList());
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        // Checked after the branches so the last page also ends loading, e.g. totalPages 3: page 3
        // is appended, loadMoreComplete runs, then loadMoreEnd stops further requests.
        if (response.data.getPageIndex() == response.data.getTotalPages()) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getMessageList(1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the page after the last one shown, e.g. 2 right after a refresh.
        mPresenter.getMessageList(currentPage + 1);
    }
}
