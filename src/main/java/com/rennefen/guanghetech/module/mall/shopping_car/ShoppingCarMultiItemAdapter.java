/*
 * Renders shopping cart rows of two kinds: type 0 is a group header with a picture, a name and a
 * select box, and type 1 is a goods line. Built with a callback, the adapter is editable. In that
 * mode its checkboxes, quantity buttons and swipe-to-delete report to the callback, which decides
 * what changes in the data. Built with the list alone, it is read-only. It then shows counts as
 * "x" plus the number and hides or disables the controls.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.zenvavia.common.image.ImageLoader;

import java.util.List;

public class ShoppingCarMultiItemAdapter extends BaseMultiItemQuickAdapter<ShoppingCarBean, BaseViewHolder> {

    /**
     * Null when the one-argument constructor is used; editable is true exactly when a callback was
     * given.
     */
    private ShoppingCarMultiItemAdapterBack adapterBack;
    private boolean editable = false;

    public interface ShoppingCarMultiItemAdapterBack {
        void onUpSelectClass(int position ,boolean isSelect);
        void onUpSelectGoods(int position);
        void onUpNumber(ShoppingCarBean item,boolean isAdd);
        void onRemoveGoods(String id);
    }


    public ShoppingCarMultiItemAdapter(List<ShoppingCarBean> data) {
        super(data);
        // The item type of each ShoppingCarBean picks one of these layouts: 0 for the header, 1
        // for a goods line.
        addItemType(0, R.layout.item_shoppingcar_title);
        addItemType(1, R.layout.item_shoppingcar_goods);
    }

    public ShoppingCarMultiItemAdapter(List<ShoppingCarBean> data ,ShoppingCarMultiItemAdapterBack back) {
        this(data);
        this.editable = true;
        this.adapterBack = back;
    }


    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarBean item) {
        switch (helper.getItemViewType()) {

            case 0:
                ImageView iv = helper.getView(R.id.img);
                ImageLoader.load(iv, item.getPic());

                helper.setText(R.id.tv_name, item.getProdFullName());

                CheckBox cbSelect = helper.getView(R.id.select);
                cbSelect.setChecked(item.getSelected());
                // The bean's selected flag is set before the callback runs, so the callback sees
                // the new state. The position is read at click time, so it stays correct after
                // rows move.
                cbSelect.setOnClickListener(view -> {
                    item.setSelect(cbSelect.isChecked());
                    adapterBack.onUpSelectClass(helper.getAdapterPosition(),cbSelect.isChecked());

                });
                // Hiding the box in read-only mode also keeps its listener, which calls
                // adapterBack, from being clicked while adapterBack is null.
                if(!editable){
                    cbSelect.setVisibility(View.GONE);

                }
                break;
            case 1:

                helper.setText(R.id.tv_class, item.getCateName());
                helper.setText(R.id.tv_color, item.getColor());
                helper.setText(R.id.tv_size, item.getSize());
                helper.setText(R.id.tv_price, item.getRankPriceUnit());
                if(editable){
                    helper.getView(R.id.tv_order_number).setVisibility(View.GONE);
                    helper.setText(R.id.tv_number, item.getNum());
                    CheckBox gSelect = helper.getView(R.id.select);
                    gSelect.setChecked(item.getSelected());
                    gSelect.setOnClickListener(view -> {
                        item.setSelect(gSelect.isChecked());
                        adapterBack.onUpSelectGoods(helper.getAdapterPosition());
                    });
                    helper.getView(R.id.delete).setOnClickListener(view -> {
                        ((MyEasySwipeMenuLayout)helper.getView(R.id.main)).viewClose();
                        adapterBack.onRemoveGoods(item.getId());
                    });
                    // Quantity changes are left to the callback, which gets the bean and whether
                    // to add or subtract; nothing is changed here.
                    helper.getView(R.id.btn_add).setOnClickListener(view -> {
                        adapterBack.onUpNumber(item,true);
                    });
                    helper.getView(R.id.btn_subtract).setOnClickListener(view -> {
                        adapterBack.onUpNumber(item,false);
                    });
                }else{
                    helper.setText(R.id.tv_order_number,"x"+ item.getNum());
                    helper.getView(R.id.tv_order_number).setVisibility(View.VISIBLE);
                    helper.getView(R.id.btn_subtract).setVisibility(View.GONE);
                    helper.getView(R.id.btn_add).setVisibility(View.GONE);
                    helper.getView(R.id.select).setVisibility(View.GONE);
                    helper.getView(R.id.tv_number).setVisibility(View.GONE);
                    ((MyEasySwipeMenuLayout)helper.getView(R.id.main)).setIsSlide(false);
                }

                break;
            default:
                break;
        }
    }


}
