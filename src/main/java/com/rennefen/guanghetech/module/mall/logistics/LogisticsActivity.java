/*
 * Shows the tracking history of one shipment code. The code arrives as an Intent extra and the
 * presenter reads it through getCode each time a refresh runs. The answer fills the company label,
 * the shipping-time label and the list. initView wires the swipe layout and the adapter, then
 * calls onRefresh once, so the first load starts when the screen opens. Each later pull gesture
 * goes through the same path, and both the success callback and hideLoading stop the spinner.
 */
package com.rennefen.guanghetech.module.mall.logistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityLogisticsBinding;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class LogisticsActivity extends LaMvpBaseActivity<ActivityLogisticsBinding, LogisticsPresenterImpl> implements LogisticsConstract.LogisticsView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The code is stored under the key "code", and getCode reads that same key, so the two must
     * stay in step.
     */
    public static void start(Context context,String code) {
        Intent starter = new Intent(context, LogisticsActivity.class);
        starter.putExtra("code",code);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.srl.setColorSchemeResources(R.color.colorPrimary);
        mBinding.srl.setOnRefreshListener(this);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LogisticsAdapter(R.layout.item_logistics_list);
        // When the adapter is given an empty or null list, this message and image show in place of
        // rows.
        mAdapter.setEmptyView(new EmptyViewModel(getContext(), "暂无物流信息~", R.mipmap.noresult).getEmptyView());
        mBinding.rv.setAdapter(mAdapter);
        // This call comes after mAdapter is assigned, since the success callback writes into
        // mAdapter.
        onRefresh();
    }

    @Override
    protected void initData() {

    }

    private  LogisticsAdapter  mAdapter;

    @Override
    public String getCode() {
        return getIntent().getStringExtra("code");
    }

    @Override
    public void getLogisticsListSuccess(LogisticsResponse response) {
        mBinding.srl.setRefreshing(false);
        // Without a data object the label shows only its prefix and an empty name.
        mBinding.tvName.setText(String.format("快递公司：%s", response.data != null ? response.data.getName() : ""));
        String time = "";
        // the last entry holds the shipping time
        if (response.data != null && response.data.getData().size()>0) {
            // With three entries this reads index 2. An empty list leaves time as an empty string.
            time = response.data.getData().get(response.data.getData().size() - 1).getTime();
        }
        mBinding.tvTime.setText(String.format("发货时间：%s", time));
        // Passing null when there is no data object clears the rows, so the empty view appears.
        mAdapter.setNewData(response.data != null ? response.data.getData() : null);
    }

    @Override
    public void hideLoading() {
        // both answers end a pull to refresh, a failed one too
        super.hideLoading();
        mBinding.srl.setRefreshing(false);
    }

    @Override
    protected LogisticsPresenterImpl createPresenter() {
        return new LogisticsPresenterImpl(this);
    }

    @Override
    public void onRefresh() {
        // This runs once from initView and again on each swipe gesture.
        mPresenter.getLogisticsList();
    }
}
