/*
 * Lists orders for one status filter, five per page, with pull-to-refresh and load-more paging.
 * newInstance stores the status, initData reads it and sets up payment, and onResume reloads page
 * 1. Refresh and load-more request pages through the presenter, whose results land in handlerData
 * or getOrderListFail. Those callbacks set or roll back mCurrentPage. Tapping a card opens its
 * details; its right button starts payment for status 0 or opens logistics for status 2.
 */
package com.rennefen.guanghetech.module.mall.order.list;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentOrderlistBinding;
import com.rennefen.guanghetech.module.mall.logistics.LogisticsActivity;
import com.rennefen.guanghetech.module.mall.order.IOrderContract;
import com.rennefen.guanghetech.module.mall.order.detail.OrderDetailActivity;
import com.rennefen.guanghetech.pay.DefaultPayResultCallbackImpl;
import com.rennefen.guanghetech.pay.PayModule;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class OrderListFragment extends LaMvpBaseFragment<FragmentOrderlistBinding, OrderListPresenterImpl> implements IOrderContract.IOrderListView<OrderListResponse>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private OrderListAdapter mAdapter;
    private int mStatus;
    /**
     * This is the 1-based page last requested or loaded. onLoadMoreRequested raises it, and
     * handlerData and getOrderListFail reset it.
     */
    private int mCurrentPage = 1;
    /**
     * Created in initData, used for unpaid orders' right button, and released in onDestroyView.
     */
    private PayModule payModule;

    /**
     * status is the order status filter sent with every list request.
     */
    public static OrderListFragment newInstance(int status) {
        Bundle args = new Bundle();
        // The key "value" must match the key initData reads back.
        args.putInt("value", status);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OrderListPresenterImpl createPresenter() {
        return new OrderListPresenterImpl(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_orderlist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.swipeRefresh.setOnRefreshListener(this);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mAdapter = new OrderListAdapter(R.layout.item_order, getContext());
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        // This view is shown whenever the adapter holds no orders.
        mAdapter.setEmptyView(new EmptyViewModel(getContext(), "还没有任何订单~",
                R.mipmap.profile_order_defalut).getEmptyView());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(mAdapter);
        initListener();
    }


    private void initListener() {
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_right:
                    switch (mAdapter.getData().get(position).getStatus()) {
                        case 0:
                            //设置支付参数并发起支付
                            payModule.setOrderID(mAdapter.getData().get(position).getId());
                            payModule.setOrderNo(mAdapter.getData().get(position).getOrderCode());
                            payModule.setOrderMoney(mAdapter.getData().get(position).getTotalPrice());
                            payModule.startPay();
                            break;
                        case 1:
                            break;
                        case 2:
                            // The logistics screen is keyed by order code, not by order id.
                            LogisticsActivity.start(getContext(), mAdapter.getData().get(position).getOrderCode());
                            break;
                    }
                    break;
            }

        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderDetailActivity.start(getContext(), mAdapter.getData().get(position).getId());
        });
    }

    @Override
    protected void initData() {
        // Precondition: the arguments hold an int under "value", as newInstance stores it.
        mStatus = (int) getArguments().get("value");
        //实例化PayModule
        payModule = new PayModule(this);
        // Each override only defers to DefaultPayResultCallbackImpl; nothing in this fragment
        // reloads after a result.
        payModule.setOnPayResultCallback(new DefaultPayResultCallbackImpl() {
            @Override
            public void onPayCancel() {
                super.onPayCancel();
            }

            @Override
            public void onPayFail() {
                super.onPayFail();
            }

            @Override
            public void onPaySuccess() {
                super.onPaySuccess();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // mCurrentPage is not reset here; handlerData sets it to 1 from the response's page index.
        mPresenter.getOrdersListByStatus(1, 5, mStatus);
    }

    @Override
    public void getOrderListSuccess(OrderListResponse response) {
        handlerData(response);
    }

    @Override
    public void getOrderListFail(int pageIndex) {
        mBinding.swipeRefresh.setRefreshing(false);
        // a failed later page is asked for again when the footer is tapped
        if (pageIndex > 1) {
            // Example: page 3 fails, so mCurrentPage drops to 2 and the next load-more raises it
            // back to 3.
            mCurrentPage = pageIndex - 1;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * With several pages, page 1 replaces the list and later pages append. With a single page, the
     * list is replaced and loadMoreEnd(true) hides the load-more footer.
     */
    private void handlerData(OrderListResponse data) {
        if (data.getTotalPages() > 1) {
            if (data.getPageIndex() == 1) {
                mAdapter.getData().clear();
                mAdapter.setNewData(data.getDataList());
            } else {
                mAdapter.addData(data.getDataList());
                // mCurrentPage still holds the requested page here, before the assignment below.
                // Example: with totalPages 3, loading page 3 ends load-more.
                if (mCurrentPage == data.getTotalPages()) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        } else {
            mAdapter.getData().clear();
            mAdapter.setNewData(data.getDataList());
            mAdapter.loadMoreEnd(true);
        }

        if (mBinding.swipeRefresh.isRefreshing()) {
            mBinding.swipeRefresh.setRefreshing(false);
        }
        // This syncs the counter to the server's page index, so a page-1 reload from onResume also
        // resets it.
        mCurrentPage = data.getPageIndex();

    }

    @Override
    public void onRefresh() {
        mCurrentPage = 1;
        // The page size of 5 matches onResume and onLoadMoreRequested.
        mPresenter.getOrdersListByStatus(mCurrentPage, 5, mStatus);
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the request; getOrderListFail rolls it back if the page
        // fails.
        mCurrentPage++;
        mPresenter.getOrdersListByStatus(mCurrentPage, 5, mStatus);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // payModule is null if initData never ran.
        if (payModule != null) {
            payModule.onDestory();
        }
    }
}
