/*
 * Collects a new delivery address and hands it to AddressEditAddPresenterImpl for submission.
 * Consignee, phone and street come straight from the text fields. The region comes from the bean
 * that AddressPopWindow returns through callBack, and the default flag is the selected state of
 * ivDefault. The title bar's right menu starts the submit. The presenter then pulls every value
 * back through the IAddressEditAddView getters below, so those getters must be able to answer as
 * soon as that menu is tapped.
 */
package com.rennefen.guanghetech.module.mall.address;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityAddressAddBinding;
import com.rennefen.guanghetech.module.mall.address.city.AddressPopWindow;
import com.rennefen.guanghetech.module.mall.address.city.ProvinceCityAreaBean;
import com.rennefen.guanghetech.util.CommonUtil;
import com.zenvavia.common.widget.TitleView2;

public class AddressAddActivity extends LaMvpBaseActivity<ActivityAddressAddBinding, AddressEditAddPresenterImpl>
        implements IAddressContract.IAddressEditAddView, AddressPopWindow.IAddressBeanCallBack {

    @Override
    protected AddressEditAddPresenterImpl createPresenter() {
        return new AddressEditAddPresenterImpl(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListener();
    }

    private void initListener() {
        // Flips the selected state on each tap; that state is the only place the default choice is
        // kept, and isDefault reads it at submit time.
        mBinding.ivDefault.setOnClickListener(view -> {
            if (mBinding.ivDefault.isSelected()) {
                mBinding.ivDefault.setSelected(false);
            } else {
                mBinding.ivDefault.setSelected(true);
            }
        });
        mBinding.titleView.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {

            }

            @Override
            public void onMenuRightClick(View view) {
                // In this class the region text is written only by callBack, so a non-empty field
                // means mProvinceCityAreaBean is set before addAddress reaches getProvinces,
                // getCity and getDistrict; the presenter checks the other fields itself.
                if (TextUtils.isEmpty(mBinding.tvAddressSelect.getText().toString())) {
                    showTip("请填写完整的信息");
                    return;
                }
                mPresenter.addAddress();
            }
        });
        mBinding.tvAddressSelect.setOnClickListener(view -> {
            CommonUtil.hideFingerboard(this);
            AddressPopWindow pop = new AddressPopWindow(this, this);
            pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        });
    }

    @Override
    protected void initData() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void callBack(ProvinceCityAreaBean bean) {
        // Keeps the picked parts separately because the presenter sends province, city and
        // district as three parameters, while the text view only shows them joined, e.g. province
        // "A", city "B", area "C" displays as "A B C".
        mProvinceCityAreaBean = bean;
        mBinding.tvAddressSelect.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getArea());
    }

    private ProvinceCityAreaBean mProvinceCityAreaBean;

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
        return mProvinceCityAreaBean.getProvince();
    }

    @Override
    public String getCity() {
        return mProvinceCityAreaBean.getCity();
    }

    @Override
    public String getDistrict() {
        return mProvinceCityAreaBean.getArea();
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
