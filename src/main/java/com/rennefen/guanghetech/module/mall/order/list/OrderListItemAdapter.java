/*
 * Binds one order line item: its picture from a URL, the product name, and the unit, price and
 * count, each placed into its string format. The nested list of each order card and the detail
 * screen's item list both use it.
 */
package com.rennefen.guanghetech.module.mall.order.list;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.zenvavia.common.image.SimpleImageView;

public class OrderListItemAdapter extends BaseQuickAdapter<OrderItemInfoBean, BaseViewHolder> {
    private Context mContext;


    public OrderListItemAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderItemInfoBean item) {
        SimpleImageView iv = helper.getView(R.id.iv_order_icon);
        iv.setUrl(item.getPicUrl());
        helper.setText(R.id.tv_order_name, item.getProdName());
        helper.setText(R.id.tv_order_unit, String.format(mContext.getString(R.string.order_unit), item.getUnit()));
        helper.setText(R.id.tv_order_price, String.format(mContext.getString(R.string.order_price), item.getPrice()));
        helper.setText(R.id.tv_order_count, String.format(mContext.getString(R.string.order_count), item.getCount()));


    }


}
