/*
 * Binds each AddressInfoBean to one row of the address list. It joins province, city, district and
 * doorplate into one space-separated line and marks the default entry through the selected state
 * of its icon.
 */
package com.rennefen.guanghetech.module.mall.address;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.model.AddressInfoBean;

public class AddressListAdapter extends BaseQuickAdapter<AddressInfoBean, BaseViewHolder> {

    public AddressListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressInfoBean item) {
        helper.setText(R.id.tv_name, item.getConsignee());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_address, item.getProvinces() + " " + item.getCity() + " " +
                item.getDistrict() + " " + item.getDoorplate());
        // Registering these child views routes their taps to the activity's onItemChildClick
        // instead of the row click.
        helper.addOnClickListener(R.id.iv_default);
        helper.addOnClickListener(R.id.btn_edit);
        helper.addOnClickListener(R.id.btn_delete);
        ImageView imageView = helper.getView(R.id.iv_default);
        // Both branches are needed because row views are reused; without the else branch, a
        // recycled row could keep another address's default mark.
        if (item.getIsDefault() == 1) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }

}
