/*
 * Binds one card per order: date, status text, totals, and a nested list of its line items. Orders
 * with more than two items show the first two plus a toggle that expands to all items and
 * collapses back. The right-hand button's text and look follow the status, and its clicks go to
 * the child-click listener set by the fragment.
 */
package com.rennefen.guanghetech.module.mall.order.list;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.module.mall.order.detail.OrderDetailActivity;
import com.zenvavia.common.utils.DateUtil;

public class OrderListAdapter extends BaseQuickAdapter<OrderDetailResponse, BaseViewHolder> {
    private Context mContext;


    public OrderListAdapter(int layoutResId, Context context) {
        super(layoutResId);
        mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final OrderDetailResponse item) {
        helper.setText(R.id.tv_order_list_time, DateUtil.getFormatDate(item.getDate(), DateUtil.formatYMDHHMM1));
        helper.setText(R.id.tv_order_list_status, item.getStatusDoc());
        // The totals are turned into strings first, so the format resources receive text.
        helper.setText(R.id.tv_order_total_count, String.format(mContext.getString(R.string.order_total_count), String.valueOf(item.getTotalCount())));
        helper.setText(R.id.tv_order_total_price, String.format(mContext.getString(R.string.order_total_price), String.valueOf(item.getTotalPrice())));
        final TextView tv_lookAll = helper.getView(R.id.tv_look_all);
        // The click is only registered here; the fragment's child-click listener picks the action
        // from the order status.
        helper.addOnClickListener(R.id.btn_right);

        RecyclerView rv = helper.getView(R.id.rv_order_item);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Each bind builds a fresh nested adapter, so line items from a recycled card are never
        // carried over. Tapping any line item opens this order's detail screen.
        final OrderListItemAdapter adapter = new OrderListItemAdapter(R.layout.item_order_item, mContext);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(((adapter1, view, position) -> {
            OrderDetailActivity.start(mContext,item.getId());}));
        // Example: with 5 items the toggle shows and only items 0 and 1 are added; with 2 items
        // the toggle is hidden and both are set directly.
        if (item.getDetails().size() > 2) {
            tv_lookAll.setVisibility(View.VISIBLE);
            tv_lookAll.setText(mContext.getResources().getString(R.string.look_all_product));
            adapter.addData(item.getDetails().get(0));
            adapter.addData(item.getDetails().get(1));
        } else {
            tv_lookAll.setVisibility(View.GONE);
            adapter.setNewData(item.getDetails());
        }
        tv_lookAll.setOnClickListener(view -> {
            // Expanded state is read from the label: "收起" ("collapse") means every item is shown,
            // so a tap cuts back to the first two. Any other label expands to the full list.
            if (tv_lookAll.getText().equals("收起")) {
                adapter.getData().clear();
                adapter.addData(item.getDetails().get(0));
                adapter.addData(item.getDetails().get(1));
                tv_lookAll.setText(mContext.getResources().getString(R.string.look_all_product));
            } else {
                adapter.getData().clear();
                adapter.addData(item.getDetails());
                tv_lookAll.setText("收起");
            }
        });
        changeBgByStatus(helper, item);

    }


    /**
     * Statuses 0, 1 and 2 are handled. For any other value nothing here changes, so the bottom bar
     * keeps whatever state the recycled holder had.
     */
    private void changeBgByStatus(BaseViewHolder helper, OrderDetailResponse item) {
        Button btn_right = helper.getView(R.id.btn_right);
        switch (item.getStatus()) {
            case 0:
                //待付款
                helper.getView(R.id.rl_order_bottom).setVisibility(View.VISIBLE);
                btn_right.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                btn_right.setText("去付款");
                btn_right.setBackgroundResource(R.drawable.shape_bg_order_right2);
                break;
            case 1:
                //待发货
                helper.getView(R.id.rl_order_bottom).setVisibility(View.GONE);
                break;
            case 2:
                //已完成
                btn_right.setText("查看物流");
                helper.getView(R.id.rl_order_bottom).setVisibility(View.VISIBLE);
                btn_right.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                btn_right.setBackgroundResource(R.drawable.shape_bg_order_right1);
                break;
        }
    }

}
