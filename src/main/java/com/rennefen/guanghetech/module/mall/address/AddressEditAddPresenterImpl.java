/*
 * Validates the form shown by AddressAddActivity or AddressEditActivity and sends it through
 * AddressModelImpl as an add or an update. Both paths follow the same order: required fields
 * first, then phone format, then a loading indicator and an asynchronous request. The request's
 * Subscription is handed to the view to own. The view's getters are read again when the request is
 * built, so they must return the same values they returned during validation.
 */
package com.rennefen.guanghetech.module.mall.address;

import android.text.TextUtils;

import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.utils.PhoneNumberCheckUtil;

public class AddressEditAddPresenterImpl extends IAddressContract.AddressEditAddPresenter {

    private IAddressContract.IAddressModel model;

    public AddressEditAddPresenterImpl(IAddressContract.IAddressEditAddView iAddressEditAddView) {
        super(iAddressEditAddView);
        model = new AddressModelImpl();
    }

    @Override
    void addAddress() {
        // Name, phone and street must be non-empty; the region is not checked here and relies on
        // the activity's own check made before this call.
        if (TextUtils.isEmpty(mView.getConsignee()) || TextUtils.isEmpty(mView.getMobile())
                || TextUtils.isEmpty(mView.getStreet())) {
            mView.showTip("请填写完整的信息");
            return;
        }
        // Format checking is left to PhoneNumberCheckUtil; an empty number never reaches it
        // because of the check above.
        if (!PhoneNumberCheckUtil.checkPhoneNumber(mView.getMobile())) {
            mView.showTip("手机号码格式不正确");
            return;
        }

        mView.showLoading(true);
        mView.addSubscription(model.addAddress(mView.getConsignee(), mView.getMobile(),
                mView.getProvinces(), mView.getCity(), mView.getDistrict(),
                mView.getStreet(), mView.isDefault(), new OnRequestCallBack<ApiResponse>() {
                    @Override
                    public void onSuccess(int code, String msg, ApiResponse response) {
                        mView.hideLoading();
                        // Only code 200 closes the screen and shows the success tip; any other
                        // code delivered to onSuccess just hides the loading indicator.
                        if (code == 200) {
                            mView.destroy();
                            mView.showTip("添加地址成功");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.hideLoading();
                        // Shows the message that came with the failure, unchanged.
                        mView.showTip(msg);
                    }
                }));
    }

    @Override
    void editAddress(String id) {
        if (TextUtils.isEmpty(mView.getConsignee()) || TextUtils.isEmpty(mView.getMobile())
                || TextUtils.isEmpty(mView.getStreet())) {
            mView.showTip("请填写完整的信息");
            return;
        }
        if (!PhoneNumberCheckUtil.checkPhoneNumber(mView.getMobile())) {
            mView.showTip("手机号码格式不正确");
            return;
        }

        mView.showLoading(true);
        // Same flow as addAddress, except that the record id goes first, and the model sends it as
        // "Id" for the update.
        mView.addSubscription(model.editAddress(id, mView.getConsignee(), mView.getMobile(),
                mView.getProvinces(), mView.getCity(), mView.getDistrict(),
                mView.getStreet(), mView.isDefault(), new OnRequestCallBack<ApiResponse>() {
                    @Override
                    public void onSuccess(int code, String msg, ApiResponse response) {
                        mView.hideLoading();
                        if (code == 200) {
                            mView.destroy();
                            mView.showTip("修改地址成功");
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mView.hideLoading();
                        mView.showTip(msg);
                    }
                }));
    }
}
