/*
 * Edits an existing address: it loads the AddressInfoBean passed in by AddressListActivity, fills
 * the form from it, and lets AddressEditAddPresenterImpl send the update with the bean's id. Name,
 * phone and street are read live from the fields. The region is held in the bean itself, which
 * callBack overwrites when a new region is picked. initData reads mAddressInfo, so it depends on
 * initView having run first, and the listeners are attached only after the form has been filled.
 */
package com.rennefen.guanghetech.module.mall.address;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityAddressEditBinding;
import com.rennefen.guanghetech.model.AddressInfoBean;
import com.rennefen.guanghetech.module.mall.address.city.AddressPopWindow;
import com.rennefen.guanghetech.module.mall.address.city.ProvinceCityAreaBean;
import com.rennefen.guanghetech.util.CommonUtil;

public class AddressEditActivity extends LaMvpBaseActivity<ActivityAddressEditBinding, AddressEditAddPresenterImpl>
        implements IAddressContract.IAddressEditAddView, AddressPopWindow.IAddressBeanCallBack {

    @Override
    protected AddressEditAddPresenterImpl createPresenter() {
        return new AddressEditAddPresenterImpl(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The key "addressInfo" matches the extra written by AddressListActivity.toEdit;
        // getExtras() is dereferenced directly, so this screen must be started with that extra.
        mAddressInfo = (AddressInfoBean) getIntent().getExtras().get("addressInfo");
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        mBinding.etAddressName.setText(mAddressInfo.getConsignee());
        mBinding.etAddressPhone.setText(mAddressInfo.getPhone());
        mBinding.tvAddressSelect.setText(mAddressInfo.getProvinces() + " " + mAddressInfo.getCity() + " " + mAddressInfo.getDistrict());
        mBinding.edAddressStreet.setText(mAddressInfo.getDoorplate());
        // Maps the stored flag to the toggle, so only the value 1 shows as default.
        mBinding.ivDefault.setSelected(mAddressInfo.getIsDefault() == 1);
        initListener();
    }

    private void initListener() {
        mBinding.ivDefault.setOnClickListener(view -> {
            if (mBinding.ivDefault.isSelected()) {
                mBinding.ivDefault.setSelected(false);
            } else {
                mBinding.ivDefault.setSelected(true);
            }
        });
        mBinding.tvAddressSelect.setOnClickListener(view -> {
            CommonUtil.hideFingerboard(this);
            AddressPopWindow pop = new AddressPopWindow(this, this);
            pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });
        // Submitting is done with this button rather than the title bar used by the add screen;
        // the presenter validates name, phone and street, and this check covers only the region
        // text.
        mBinding.btnAddressCommit.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mBinding.tvAddressSelect.getText().toString())) {
                showTip("请填写完整的信息");
                return;
            }
            // Passes the id of the bean from the intent so the server updates that record instead
            // of creating a new one.
            mPresenter.editAddress(mAddressInfo.getId());
        });
    }

    private AddressInfoBean mAddressInfo;

    @SuppressLint("SetTextI18n")
    @Override
    public void callBack(ProvinceCityAreaBean bean) {
        mBinding.tvAddressSelect.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getArea());
        // Writing the new region into mAddressInfo is what makes getProvinces, getCity and
        // getDistrict return it; the displayed text is never read back.
        mAddressInfo.setProvinces(bean.getProvince());
        mAddressInfo.setCity(bean.getCity());
        mAddressInfo.setDistrict(bean.getArea());
    }

    @Override
    public String getConsignee() {
        return mBinding.etAddressName.getText().toString();
    }

    @Override
    public String getMobile() {
        return mBinding.etAddressPhone.getText().toString();
    }

    @Override
    public String getProvinces() {
        return mAddressInfo.getProvinces();
    }

    @Override
    public String getCity() {
        return mAddressInfo.getCity();
    }

    @Override
    public String getDistrict() {
        return mAddressInfo.getDistrict();
    }

    @Override
    public String getStreet() {
        return mBinding.edAddressStreet.getText().toString();
    }

    @Override
    public int isDefault() {
        return (mBinding.ivDefault.isSelected()) ? 1 : 0;
    }
}
