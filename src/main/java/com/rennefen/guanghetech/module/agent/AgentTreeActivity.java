/*
 * Shows the direct subordinates as a paged, pull-to-refresh RecyclerView with no header. Because
 * getAgentId returns null, the presenter requests this list with no agent id. Rows use type 2, so
 * entries with a positive count open AgentTwoActivity for that agent. Responses for page 1 replace
 * the list, and later pages are appended or end loading.
 */
package com.rennefen.guanghetech.module.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityAgentTreeBinding;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class AgentTreeActivity extends LaMvpBaseActivity<ActivityAgentTreeBinding, AgentPresenterImpl> implements AgentContract.AgentUnderView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private AgentAdapter mAdapter;
    /**
     * Page last confirmed by a response. onLoadMoreRequested asks for currentPage + 1, so after
     * the first refresh it asks for page 2.
     */
    private int currentPage = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, AgentTreeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_agent_tree;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAdapter = new AgentAdapter(R.layout.item_agent_tree, AgentAdapter.TYPE2);
        mBinding.srl.setColorSchemeResources(R.color.colorPrimary);
        mBinding.srl.setOnRefreshListener(this);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter.setEmptyView(new EmptyViewModel(this, "您还没有直属下级诶~", R.mipmap.noagent).getEmptyView());
        mBinding.rv.setAdapter(mAdapter);
        // Loads page 1 once setup is done, by the same path that pull-to-refresh takes.
        onRefresh();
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
        // This null becomes the Id argument of every request from this screen.
        return null;
    }

    @Override
    public void getAgentUnderList(AgentUnderResponse response) {
        mBinding.srl.setRefreshing(false);
        if (response.data.getPageIndex() == 1) {
            currentPage = 1;
            mAdapter.setNewData(response.data.getDataList());
        } else {
            if (response.data.getDataList() != null && response.data.getDataList().size() > 0) {
                currentPage = response.data.getPageIndex();
                mAdapter.addData(response.data.getDataList());
                mAdapter.loadMoreComplete();
            } else {
                // Passing true hides the end-of-list footer. Both this call and the totalPages
                // check below stop further load-more calls.
                mAdapter.loadMoreEnd(true);
            }
        }
        // With a single page, pageIndex 1 equals totalPages 1, so load-more is turned off right
        // after the first refresh.
        if (response.data.getPageIndex() == response.data.getTotalPages()) {
            mAdapter.loadMoreEnd(true);
        }
    }

    @Override
    protected AgentPresenterImpl createPresenter() {
        return new AgentPresenterImpl(this);
    }
}
