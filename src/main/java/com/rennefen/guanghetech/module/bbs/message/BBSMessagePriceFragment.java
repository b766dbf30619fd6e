/*
 * Shows the like message list in a pull-to-refresh list. Each refresh asks the presenter for the
 * list. The getMsgThumbsUpList callback fills the adapter and reports the row count through
 * RefreshBbsUtil. The parent fragment can also start a refresh by calling onRefresh directly.
 */
package com.rennefen.guanghetech.module.bbs.message;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentCommonListBinding;
import com.rennefen.guanghetech.module.bbs.BBSPresenter;
import com.rennefen.guanghetech.module.bbs.BBSViewContract;
import com.rennefen.guanghetech.module.bbs.RefreshBbsUtil;
import com.rennefen.guanghetech.module.bbs.adapter.BBSPriceMsgAdapter;
import com.rennefen.guanghetech.module.bbs.bean.BBSPriceMsgResponse;
import com.rennefen.guanghetech.module.mall.shopping_car.AreaItemDecoration;
import com.rennefen.guanghetech.widget.EmptyButtonViewModel;

public class BBSMessagePriceFragment extends LaMvpBaseFragment<FragmentCommonListBinding, BBSPresenter> implements BBSViewContract.BBSMsgPriceView, SwipeRefreshLayout.OnRefreshListener {

    private BBSPriceMsgAdapter mAdapter;

    public static BBSMessagePriceFragment newInstance() {
        Bundle args = new Bundle();
        BBSMessagePriceFragment fragment = new BBSMessagePriceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mAdapter = new BBSPriceMsgAdapter(R.layout.item_bbs_msg_price);
        mBinding.srl.setOnRefreshListener(this);
        mBinding.srl.setColorSchemeResources(R.color.color_565656);
        // The whole list comes from a single request, so paging is turned off.
        mAdapter.setEnableLoadMore(false);
        // Shown when the adapter has no rows; its button calls RefreshBbsUtil.toPublish.
        mAdapter.setEmptyView(new EmptyButtonViewModel(
                getContext(), "赶紧发条动态获得更多点赞吧!","发布动态", R.mipmap.defaultpage_nolike,
                () -> RefreshBbsUtil.toPublish()).getEmptyView());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.addItemDecoration(new AreaItemDecoration(getContext(), 3));
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load runs through the same onRefresh path as the pull gesture.
        onRefresh();//模拟下拉刷新
    }

    @Override
    public void onRefresh() {
        mPresenter.getMsgThumbsUpList();
    }


    @Override
    protected BBSPresenter createPresenter() {
        return new BBSPresenter(this);
    }

    @Override
    public void getMsgThumbsUpList(BBSPriceMsgResponse response) {
        // Stops the pull spinner before the new rows are set.
        mBinding.srl.setRefreshing(false);
        hideLoading();
        mAdapter.setNewData(response.data);
        // A non-empty list passes its size along, e.g. 4 rows sends 4; a null or empty list uses
        // the call without a count.
        if (response.data != null && response.data.size() > 0) {
            RefreshBbsUtil.msgPriceToRefresh(response.data.size());
        } else {
            RefreshBbsUtil.msgPriceToRefresh();
        }
    }
}
