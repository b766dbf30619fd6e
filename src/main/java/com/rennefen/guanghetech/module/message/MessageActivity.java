/*
 * Lists messages in a RecyclerView with pull-to-refresh and load-more. Refresh asks the presenter
 * for page 1 and load-more asks for currentPage + 1. The presenter answers through getMessageList,
 * which decides whether to replace or append rows and when paging stops. currentPage moves forward
 * only when a later page arrives with rows.
 */
package com.rennefen.guanghetech.module.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityMessageBinding;
import com.zenvavia.common.widget.rv.CustomLoadMoreView;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class MessageActivity extends LaMvpBaseActivity<ActivityMessageBinding, MessageListPresenterImpl> implements MessageContract.MessageView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    private MessageAdapter mAdapter;
    /**
     * The last page loaded; it is reset to 1 whenever page 1 arrives.
     */
    private int currentPage = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MessageListPresenterImpl createPresenter() {
        return new MessageListPresenterImpl(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mBinding.srl.setOnRefreshListener(this);
        mAdapter = new MessageAdapter(R.layout.item_message_list);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setEmptyView(new EmptyViewModel(this, "暂无消息~", R.mipmap.noresult).getEmptyView());

        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);

        // setRefreshing only shows the spinner and doesn't fire the listener, so onRefresh is
        // called directly to start the first load.
        mBinding.srl.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getMessageList(MessageListResponse response) {
        mBinding.srl.setRefreshing(false);
        // Page 1 replaces the list. A later page with rows is appended and marks load-more
        // complete. An empty later page ends paging without moving currentPage.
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
        // Paging also ends on the last page: for example, page 3 of 3 ends after appending, and a
        // result of 1 of 1 ends straight after refresh.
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
        mPresenter.getMessageList(currentPage + 1);
    }
}
