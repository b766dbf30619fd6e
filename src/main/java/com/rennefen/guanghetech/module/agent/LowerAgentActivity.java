/*
 * Lists lower-level agents in a paged, pull-to-refresh RecyclerView with a gold tab and a silver
 * tab. As the presenter's view it starts requests with mPresenter.getAgentAllList(page), reports
 * the chosen tab through getType, and receives each page in getAgentAllList(response). currentPage
 * holds the last page shown: load-more asks for the page after it, while refresh and tab switches
 * go back to page 1.
 */
package com.rennefen.guanghetech.module.agent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityLowerAgentBinding;
import com.zenvavia.common.widget.TitleView2;
import com.zenvavia.common.widget.rv.EmptyViewModel;

/*
 * 下级代理
 */
public class LowerAgentActivity extends LaMvpBaseActivity<ActivityLowerAgentBinding, AgentPresenterImpl> implements AgentContract.AgentAllView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public static void start(Context context) {
        Intent starter = new Intent(context, LowerAgentActivity.class);
        context.startActivity(starter);
    }

    private AgentAdapter mAdapter;

    /**
     * Tab codes kept in chooseType and returned by getType; getEmptyText maps any other value to
     * 下级.
     */
    private final int gold = 0;
    private final int silver = 1;
    /**
     * Silver is the default tab (checked in the layout), so the first empty view reads 银牌.
     */
    private int chooseType = silver;
    /**
     * Moves forward only when a later page arrives with rows; page-1 replies and tab switches set
     * it back to 1.
     */
    private int currentPage = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_lower_agent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.tvTitle.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {

            }

            @Override
            public void onMenuRightClick(View view) {
                AgentTreeActivity.start(LowerAgentActivity.this);
            }
        });

        mBinding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // The tab is matched by the checked button's label, not its id, so a label other than
            // 金牌 or 银牌 changes nothing.
            RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
            switch (rb.getText().toString()) {
                case "金牌":
                    setRadioButton(gold);
                    break;
                case "银牌":
                    setRadioButton(silver);
                    break;
            }

        });


        mAdapter = new AgentAdapter(R.layout.item_lower_agent, AgentAdapter.TYPE1);
        mBinding.srl.setColorSchemeResources(R.color.colorPrimary);
        mBinding.srl.setOnRefreshListener(this);

        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter.setEmptyView(new EmptyViewModel(this, getEmptyText(), R.mipmap.noagent).getEmptyView());
        mBinding.rv.setAdapter(mAdapter);

        // Runs only after the adapter, its listeners and the empty view are attached, so the first
        // page has somewhere to land.
        onRefresh();
    }

    private String getEmptyText() {
        String emptyText = "您还没有%s代理诶~";
        // chooseType 0 gives 您还没有金牌代理诶~ and 1 gives 您还没有银牌代理诶~.
        return chooseType == gold ? String.format(emptyText, "金牌") : chooseType == silver ? String.format(emptyText, "银牌") : String.format(emptyText, "下级");
    }

    public void setRadioButton(int type) {
        chooseType = type;
        currentPage = 1;
        // The empty view's text is fixed when it is built, so a new one is made for the new tab.
        mAdapter.setEmptyView(new EmptyViewModel(this, getEmptyText(), R.mipmap.noagent).getEmptyView());
        mPresenter.getAgentAllList(currentPage);
    }

    @Override
    public void onRefresh() {
        // Leaves currentPage alone; the page-1 branch of getAgentAllList resets it when the reply
        // comes.
        mPresenter.getAgentAllList(1);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, once pages 1 and 2 are shown, currentPage is 2 and this asks for page 3.
        mPresenter.getAgentAllList(currentPage + 1);
    }

    @Override
    protected AgentPresenterImpl createPresenter() {
        return new AgentPresenterImpl(this);
    }

    @Override
    public int getType() {
        return chooseType;
    }

    @Override
    public void getAgentAllList(AgentAllResponse response) {
        // Every reply stops the refresh spinner, whichever request caused it.
        mBinding.srl.setRefreshing(false);
        mBinding.tvTitle.setTittle("下级代理(" + response.data.getCount() + ")");
        // Branches on the page the server says it returned, so any page-1 reply replaces the rows
        // instead of adding to them.
        if (response.data.getPageIndex() == 1) {
            currentPage = 1;
            mAdapter.setNewData(response.data.getDataList());
        } else {
            // An empty later page ends paging and leaves currentPage as it was.
            if (response.data.getDataList() != null && response.data.getDataList().size() > 0) {
                currentPage = response.data.getPageIndex();
                mAdapter.addData(response.data.getDataList());
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Runs after either branch, so a last page with rows is appended and then paging ends,
        // e.g. pageIndex 3 of totalPages 3, or a lone page 1 of 1.
        if (response.data.getPageIndex() == response.data.getTotalPages()) {
            mAdapter.loadMoreEnd(true);
        }
    }
}
