/*
 * Binds each cart item's picture, unit, name and formatted price into a row, in one of two modes
 * fixed by the constructor. In cart mode the row shows the select box and count buttons, and every
 * click is handed to the ShoppingCarAdapterBack callback, which owns all list changes. In the
 * other mode the row only shows the count with its unit, and its swipe menu is locked.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.zenvavia.common.image.ImageLoader;

/**
 * 购物车商品适配器
 */

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartGoodsBean,BaseViewHolder> {
    /**
     * Callbacks the owning screen implements; the adapter never changes counts or removes items
     * itself, it only reports the clicked item, its price id or its position.
     */
    public interface ShoppingCarAdapterBack{
        void onUpNumber(ShoppingCartGoodsBean item,boolean isAdd);
        void onRemoveGoods(String id);
        void onUpSelectGoods();
        void onclickGoods(int position);
    }
    /**
     * Set only by the two-argument constructor, so it stays null in display mode, where convert
     * binds no listener that uses it.
     */
    private ShoppingCarAdapterBack shoppingCarAdapterBack;


    private boolean isCart = true;

    public ShoppingCartAdapter(int layoutResId,ShoppingCarAdapterBack shoppingCarAdapterBack) {
        super(layoutResId);
        this.shoppingCarAdapterBack = shoppingCarAdapterBack;
    }
    /**
     * Display-only mode: there is no callback, so convert skips every cart control and listener.
     */
    public ShoppingCartAdapter(int layoutResId) {
        super(layoutResId);
        this.isCart = false;
    }
    /**
     * Runs for each bound row, so listeners are set again on every bind and always refer to the
     * row's current item.
     */
    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartGoodsBean item) {
        ImageLoader.load((ImageView)helper.getView(R.id.img),item.getPicUrl());
        helper.setText(R.id.tv_class, item.getUnit());
        helper.setText(R.id.tv_goods_name,item.getProdName());//标题
        //价格
        helper.setText(R.id.tv_price,String.format(mContext.getResources().getString(R.string.order_price), String.valueOf(item.getPrice())));
        //购物车选择按钮
        CheckBox cbSelect = helper.getView(R.id.select);
        //数量加减按钮
        if(isCart){
            cbSelect.setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_add).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_subtract).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_number).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_number,String.valueOf( item.getCount()));
            helper.addOnClickListener(R.id.content);
            //购物车页面选择
            cbSelect.setChecked(item.getSelected());
            //点击选择
            cbSelect.setOnClickListener(view -> {
                // The bean takes the box's new state before the callback runs, so the owner's
                // total and select-all check already see the change.
                item.setSelect(cbSelect.isChecked());
                shoppingCarAdapterBack.onUpSelectGoods();
            });
            // The swipe menu is closed before the removal is reported, so the row is not left in
            // its open state.
            helper.getView(R.id.delete).setOnClickListener(view -> {
                //要删除的id
                ((MyEasySwipeMenuLayout) helper.getView(R.id.main)).viewClose();
                shoppingCarAdapterBack.onRemoveGoods(item.getPriceId());
            });
            //添加加
            helper.getView(R.id.btn_add).setOnClickListener(view -> shoppingCarAdapterBack.onUpNumber(item,true));
            //减一
            helper.getView(R.id.btn_subtract).setOnClickListener(view -> shoppingCarAdapterBack.onUpNumber(item,false));

            // The position is read at click time rather than bind time, so it still matches after
            // earlier rows were removed.
            helper.getView(R.id.content).setOnClickListener(view -> shoppingCarAdapterBack.onclickGoods(helper.getAdapterPosition()));
        }else {
            // Display mode shows the count together with its unit and disables swiping, so the
            // delete action cannot be reached.
            helper.setText(R.id.tv_order_number,item.getCountUnit());
            helper.getView(R.id.tv_order_number).setVisibility(View.VISIBLE);
            ((MyEasySwipeMenuLayout) helper.getView(R.id.main)).setIsSlide(false);
        }




    }
}
