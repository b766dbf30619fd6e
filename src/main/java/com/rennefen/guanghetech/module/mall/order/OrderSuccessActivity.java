/*
 * Confirms a placed order. The caller passes either a full order detail object or only an order
 * id. With an object the summary shows at once; otherwise the detail presenter fetches the order
 * by id and its callback fills the same fields. One button closes this screen, and the other opens
 * the order detail screen with the id.
 */
package com.rennefen.guanghetech.module.mall.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityOrderSuccessBinding;
import com.rennefen.guanghetech.module.mall.order.detail.OrderDetailActivity;
import com.rennefen.guanghetech.module.mall.order.detail.OrderDetailPresenterImpl;
import com.rennefen.guanghetech.module.mall.order.list.OrderDetailResponse;
import com.zenvavia.common.utils.DateUtil;

public class OrderSuccessActivity extends LaMvpBaseActivity<ActivityOrderSuccessBinding,OrderDetailPresenterImpl > implements IOrderContract.IOrderDetailView<OrderDetailResponse>{

    private OrderDetailResponse mOrderDetail;
    private String orderId;

    /**
     * The detail object goes as a Serializable extra under "parm1" and the id under "parm2", the
     * keys initData reads back.
     */
    public static void start(Context context , OrderDetailResponse orderDetail,String orderId) {
        Intent starter = new Intent(context, OrderSuccessActivity.class);
        starter.putExtra("parm1",orderDetail);
        starter.putExtra("parm2",orderId);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.btnGoShopping.setOnClickListener(v -> finish());
        mBinding.btnLookOrder.setOnClickListener(v -> {
          // orderId is read at click time, so it holds the value initData settled on.
          OrderDetailActivity.start(this,orderId);
        });
    }

    @Override
    protected void initData() {
        mOrderDetail = (OrderDetailResponse) getIntent().getSerializableExtra("parm1");
        orderId = getIntent().getStringExtra("parm2");

        if (mOrderDetail != null) {
            // When an object is passed, its own id replaces the "parm2" extra.
            orderId = mOrderDetail.getId();
            showOrderDetail(mOrderDetail);
        } else {
            mPresenter.getOrdersDetail(orderId);
        }
    }

    private void showOrderDetail(OrderDetailResponse orderDetail) {
        mBinding.tvOrderId.setText("订单号： " +orderDetail.getOrderCode());
        mBinding.tvName.setText(orderDetail.getConsignee());
        mBinding.tvPhone.setText(orderDetail.getMobile());
        mBinding.tvAddress.setText(orderDetail.getArea().getAddress());
        // The fee and the total show as "￥" followed by the value's string form.
        mBinding.tvFreg.setText("￥"+orderDetail.getShippingFee());
        mBinding.tvTotalMoney.setText("￥"+orderDetail.getTotalPrice());
        // The order date is formatted with DateUtil's formatYMDHHMMSS2 pattern.
        mBinding.tvDate.setText(DateUtil.getFormatDate(orderDetail.getDate(),DateUtil.formatYMDHHMMSS2));
    }

    @Override
    protected OrderDetailPresenterImpl createPresenter() {
        return new OrderDetailPresenterImpl(this);
    }

    @Override
    public void getOrderDetailSuccess(OrderDetailResponse response) {
        // A null response leaves every field as the layout defines it.
        if (response != null) {
            showOrderDetail(response);
        }
    }
}
