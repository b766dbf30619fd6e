/*
 * Shows one agent's subordinates as a paged, pull-to-refresh list under a header describing that
 * agent, using type 4 rows that never link further. The agent id arrives as the userId extra from
 * start, and getAgentId returns it whenever the presenter builds a request. Every response rebinds
 * the header, then either replaces or extends the list depending on the page index the server
 * reports.
 */
package com.rennefen.guanghetech.module.agent;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityAgentThreeBinding;
import com.rennefen.guanghetech.databinding.HeadLowerAgentBinding;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class AgentThreeActivity extends LaMvpBaseActivity<ActivityAgentThreeBinding, AgentPresenterImpl> implements AgentContract.AgentUnderView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private AgentAdapter mAdapter;
    private HeadLowerAgentBinding mHeaderBinding;

    /**
     * Last page index confirmed by a response. Load-more asks for the page after it, and it
     * advances only when a non-empty later page arrives.
     */
    private int currentPage = 1;
    private String userId;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, AgentThreeActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_agent_three;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        mAdapter = new AgentAdapter(R.layout.item_agent_tree, AgentAdapter.TYPE4);
        mBinding.srl.setColorSchemeResources(R.color.colorPrimary);
        mBinding.srl.setOnRefreshListener(this);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter.setEmptyView(new EmptyViewModel(this, "您还没有三级代理诶~", R.mipmap.noagent).getEmptyView());
        mBinding.rv.setAdapter(mAdapter);
        // The header is inflated, setting mHeaderBinding, before onRefresh starts the first
        // request, because getAgentUnderList dereferences it on every response.
        mAdapter.addHeaderView(getHeaderView());
        onRefresh();
    }

    private View getHeaderView() {
        mHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.head_lower_agent, null, false);
        return mHeaderBinding.getRoot();
    }

    @Override
    public void onRefresh() {
        mPresenter.getAgentUnderList(1);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getAgentUnderList(currentPage + 1);
    }

    @Override
    public String getAgentId() {
        return userId;
    }

    @Override
    public void getAgentUnderList(AgentUnderResponse response) {
        mBinding.srl.setRefreshing(false);
        // Rebound on load-more responses too, with whatever user the latest page carries.
        mHeaderBinding.setAgentmodel(response.data.getUser());
        // Page 1 means a refresh: the list is replaced and the counter reset. For a later page,
        // say currentPage 2 and a reply for page 3 with items, the counter becomes 3 and the items
        // are appended, while an empty later page ends loading.
        if (response.data.getPageIndex() == 1) {
            currentPage = 1;
            mAdapter.setNewData(response.data.getDataList());
        } else {
            if (response.data.getDataList() != null && response.data.getDataList().size() > 0) {
                currentPage = response.data.getPageIndex();
                mAdapter.addData(response.data.getDataList());
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        // Reaching totalPages also stops load-more, so a reply for page 3 of 3 ends it even though
        // that page had items.
        if (response.data.getPageIndex() == response.data.getTotalPages()) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    protected AgentPresenterImpl createPresenter() {
        return new AgentPresenterImpl(this);
    }
}
