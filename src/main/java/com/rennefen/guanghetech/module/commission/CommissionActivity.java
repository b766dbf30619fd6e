/*
 * Shows the total and withdrawable rebates above a paged list of rebate records, and is marked
 * @Deprecated. getData loads pages of 12 behind a loading dialog: initData asks for page 1,
 * load-more asks for currentPage + 1, and onDo code 1 reloads page 1 after showing the
 * withdrawable amount held by User. The withdraw button passes the last loaded withdrawRebate to
 * WithDrawalsActivity.
 */
package com.rennefen.guanghetech.module.commission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityCommissionBinding;
import com.rennefen.guanghetech.model.CommissionDetailResponse;
import com.rennefen.guanghetech.model.CommissonItemModel;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.util.FormatUtil;
import com.zenvavia.common.network.LoadingDialogHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;
import com.zenvavia.common.widget.rv.BindMultiAdapter;
import com.zenvavia.common.widget.rv.CustomLoadMoreView;
import com.zenvavia.common.widget.rv.EmptyViewModel;

/**
 * 返利
 */
@Deprecated
public class CommissionActivity extends LaBaseActivity<ActivityCommissionBinding> implements BaseQuickAdapter.RequestLoadMoreListener {

    private BindMultiAdapter<CommissonItemModel> mAdapter = new BindMultiAdapter<>();
    private int currentPage = 1;
    private double withdrawRebate;

    public static void start(Context context) {
        Intent starter = new Intent(context, CommissionActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commission;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucent(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setEmptyView(new EmptyViewModel(this, "您还没有返利明细记录", R.mipmap.nocommissionrecord).getEmptyView());
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mAdapter.setEnableLoadMore(true);
        mBinding.rv.setAdapter(mAdapter);

        mBinding.btnWithdrawals.setOnClickListener(view -> {
            WithDrawalsActivity.start(this, withdrawRebate);
        });
    }

    @Override
    protected void initData() {
        getData(1);
    }

    private void getData(@IntRange(from = 1) int page) {
        addSubscription(RequestHelper.getInstance()
                .interfac("http://rebate-api.example/rebate/selfList")
                .clazz(CommissionDetailResponse.class)
                .addParm("pageindex", page)
                .addParm("pagesize", 12)
                .post()
                .subscribe(new LoadingDialogHttpSubscriber(this, new OnRequestCallBack<CommissionDetailResponse>() {
                    @Override
                    public void onSuccess(int code, String msg, CommissionDetailResponse response) {
                        // Only code 200 counts as success; any other code shows the message and
                        // ends load-more.
                        if (code == 200) {
                            // Totals, currentPage and withdrawRebate change only when the page has
                            // items, so an empty response leaves the earlier values on screen.
                            if (response.data != null && response.data.dataList != null && response.data.dataList.size() > 0) {
                                currentPage = response.data.pageIndex;
                                withdrawRebate = response.data.withdrawRebate;
                                mBinding.vttSum.setTopText(FormatUtil.formatTwoDecimalPoint(String.valueOf(response.data.allRebate)));
                                mBinding.vttWithdraw.setTopText(FormatUtil.formatTwoDecimalPoint(String.valueOf(withdrawRebate)));
                                // 数据
                                if (response.data.pageIndex == 1) {
                                    mAdapter.setNewData(response.data.dataList);
                                } else {
                                    mAdapter.addData(response.data.dataList);
                                    mAdapter.loadMoreComplete();
                                }
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            showTip(msg);
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showTip(msg);
                        // Errors end load-more instead of failing it, so the list offers no retry
                        // for that page.
                        mAdapter.loadMoreEnd();
                    }
                })));
    }

    @Override
    public void onLoadMoreRequested() {
        getData(currentPage + 1);
    }

    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        switch (code) {
            case 1:
                // The withdrawable amount from User is shown at once, and the reload then replaces
                // it with the server's value.
                mBinding.vttWithdraw.setTopText(User.getInstance().getUserInfo().getWithdrawRebate());
                getData(1);
                break;
        }
    }
}
