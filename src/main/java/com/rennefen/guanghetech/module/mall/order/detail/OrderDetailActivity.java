/*
 * Shows one order's details. start() passes the order id as the "Id" extra, initData reads it, and
 * onResume asks the presenter for the details each time the screen returns to the front. The
 * presenter calls back getOrderDetailSuccess, which fills the text fields and the item list, then
 * builds a three-step progress bar from the status code. For status 2 it also starts a logistics
 * request whose result comes back through getLogisticsListSuccess. getCode returns the order code,
 * which showOrderDetail stores before that request starts.
 */
package com.rennefen.guanghetech.module.mall.order.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.baoyachi.stepview.bean.StepBean;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityOrderDetailBinding;
import com.rennefen.guanghetech.module.mall.logistics.LogisticsConstract;
import com.rennefen.guanghetech.module.mall.logistics.LogisticsPresenterImpl;
import com.rennefen.guanghetech.module.mall.logistics.LogisticsResponse;
import com.rennefen.guanghetech.module.mall.order.IOrderContract;
import com.rennefen.guanghetech.module.mall.order.list.OrderDetailResponse;
import com.rennefen.guanghetech.module.mall.order.list.OrderListItemAdapter;
import com.zenvavia.common.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends LaMvpBaseActivity<ActivityOrderDetailBinding, IOrderContract.OrderDetailPresenter> implements IOrderContract.IOrderDetailView<OrderDetailResponse>, LogisticsConstract.LogisticsView {

    private String mOrderId;
    private OrderListItemAdapter mAdapter;
    private String orderCode;


    /**
     * The extra key "Id" must match the key initData reads. The value is the order id passed to
     * the detail request.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("Id", id);
        context.startActivity(intent);
    }

    @Override
    protected IOrderContract.OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenterImpl(this);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.rvOrderDetailItem.setLayoutManager(new LinearLayoutManager(this));
        // This is the same line-item adapter and row layout the order list uses inside each order
        // card.
        mAdapter = new OrderListItemAdapter(R.layout.item_order_item, this);
        mBinding.rvOrderDetailItem.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Precondition: the intent carries a String under "Id", as start() puts it; the cast and
        // getExtras() rely on that.
        mOrderId = (String) getIntent().getExtras().get("Id");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The details are requested on every resume, not only on first creation, so the status and
        // progress refresh after returning from another screen. initData must already have set
        // mOrderId.
        mPresenter.getOrdersDetail(mOrderId);
    }


    @Override
    public void getOrderDetailSuccess(OrderDetailResponse response) {
        // This runs first so orderCode is stored before the status-2 branch starts the logistics
        // request, which can read it through getCode.
        showOrderDetail(response);
        //根据状态设置进度条
        List<StepBean> stepsBeanList = new ArrayList<>();
        // Each case marks the steps reached so far as completed. For example, status 1 gives two
        // completed steps and one at -1. Any other status adds no steps, leaves the logistics row
        // and pay-mode text untouched, and passes an empty list to the step view.
        switch (response.getStatus()) {
            case 0:
                stepsBeanList.add(new StepBean("待付款", StepBean.STEP_COMPLETED));
                // -1 marks a step that is not reached yet, so it is drawn with the uncompleted
                // colour and default icon.
                stepsBeanList.add(new StepBean("待发货", -1));
                stepsBeanList.add(new StepBean("已完成", -1));
                mBinding.llLogistics.setVisibility(View.GONE);
                // Unpaid orders show a fixed "not paid" text (未支付) instead of the response's pay
                // type.
                mBinding.tvOrderDetailPayMode.setText(String.format(getString(R.string.order_detail_pay_mode), "未支付"));
                break;
            case 1:
                stepsBeanList.add(new StepBean("待付款", StepBean.STEP_COMPLETED));
                stepsBeanList.add(new StepBean("待发货", StepBean.STEP_COMPLETED));
                stepsBeanList.add(new StepBean("已完成", -1));
                mBinding.llLogistics.setVisibility(View.GONE);
                mBinding.tvOrderDetailPayMode.setText(String.format(getString(R.string.order_detail_pay_mode), response.getPayTypeDoc()));
                break;
            case 2:
                stepsBeanList.add(new StepBean("待付款", StepBean.STEP_COMPLETED));
                stepsBeanList.add(new StepBean("待发货", StepBean.STEP_COMPLETED));
                stepsBeanList.add(new StepBean("已完成", StepBean.STEP_COMPLETED));
                mBinding.llLogistics.setVisibility(View.VISIBLE);
                mBinding.tvOrderDetailPayMode.setText(String.format(getString(R.string.order_detail_pay_mode), response.getPayTypeDoc()));
                //获取物流
                LogisticsPresenterImpl presenter = new LogisticsPresenterImpl(this);
                presenter.getLogisticsList();
                break;
        }
        setStepViewProgress(stepsBeanList);

    }


    private void showOrderDetail(OrderDetailResponse response) {
        // This is kept in a field so getCode can return it later to the logistics side.
        orderCode = response.getOrderCode();
        mBinding.tvOrderDetailName.setText(response.getConsignee());
        mBinding.tvOrderDetailPhone.setText(response.getMobile());
        // The response must carry a non-null area for the address line.
        mBinding.tvOrderDetailAddress.setText(response.getArea().getAddress());
        mBinding.tvOrderTotalCount.setText(String.format(getString(R.string.order_total_count), response.getTotalCount()));
        mBinding.tvOrderTotalPrice.setText(String.format(getString(R.string.order_total_price), response.getTotalPrice()));
        mBinding.tvOrderDetailNumber.setText(String.format(getString(R.string.order_detail_number), response.getOrderCode()));
        mBinding.tvOrderDetailTime.setText(String.format(getString(R.string.order_detail_time), DateUtil.getFormatDate(response.getDate(), DateUtil.formatYMDHHMM1)));
        // setNewData replaces the whole list, so reloading on each resume does not duplicate item
        // rows.
        mAdapter.setNewData(response.getDetails());
    }


    /**
     * The step list is applied with its styling: completed steps use colorPrimary and the complete
     * icon, the others use colorDark and the default icon.
     */
    private void setStepViewProgress(List<StepBean> stepsBeanList) {
        mBinding.stepView.setStepViewTexts(stepsBeanList)//总步骤
                .setTextSize(16)//设置StepsViewIndicator CompleteTextSize AttentionTextSize DefaultTextSize
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.colorPrimary))//设置StepsViewIndicator完成线的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.colorDark))//设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.colorPrimary))//设置StepsView text完成线的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.colorDark))//设置StepsView text未完成线的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.mipmap.profile_order_status_1))//设置StepsViewIndicator CompleteIcon
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.mipmap.profile_order_status_2));//设置StepsViewIndicator DefaultIcon
    }


    @Override
    public String getCode() {
        // This is null until the first details response has been shown.
        return orderCode;
    }

    @Override
    public void getLogisticsListSuccess(LogisticsResponse data) {
        // Shows only the first logistics entry; a record with no entries yet leaves the row as it is.
        if (!data.data.getData().isEmpty()) {
            mBinding.tvLogistics.setText(data.data.getData().get(0).getContext());
        }
    }
}
