/*
 * Runs the list screen's three server actions: fetching addresses, deleting one, and marking one
 * as default. Each action raises the loading indicator and hands its request's Subscription to the
 * view. Delete and set-default do not refresh anything themselves. On success they call back into
 * the view, which requests the list again through getAddressList.
 */
package com.rennefen.guanghetech.module.mall.address;

import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.OnRequestCallBack;

public class AddressListPresenterImpl extends IAddressContract.AddressListPresenter {

    private IAddressContract.IAddressModel model;

    public AddressListPresenterImpl(IAddressContract.IAddressListView iAddressListView) {
        super(iAddressListView);
        this.model = new AddressModelImpl();
    }

    @Override
    void getAddressList() {
        mView.showLoading(true);
        mView.addSubscription(model.getAddressList(new OnRequestCallBack<AddressListResponse>() {
            @Override
            public void onSuccess(int code, String msg, AddressListResponse response) {
                mView.hideLoading();
                if (code == 200) {
                    // Only code 200 updates the list, and the view receives the response's data
                    // field rather than the response itself.
                    mView.getAddressListSuccess(response.data);
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }

    @Override
    void deleteAddress(String id) {
        mView.showLoading(true);
        mView.addSubscription(model.deleteAddress(id, new OnRequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse response) {
                // hideLoading is not called on this path; deleteAddressSuccess starts
                // getAddressList, which shows the indicator again and hides it in its own
                // callbacks.
                if (code == 200) {
                    mView.showTip("删除地址成功!");
                    mView.deleteAddressSuccess();
                }
            }

            @Override
            public void onError(int code, String msg) {
                mView.hideLoading();
                mView.showTip(msg);
            }
        }));
    }

    @Override
    void setDefaultAddress(String id) {
        mView.showLoading(true);
        mView.addSubscription(model.setDefaultAddress(id, new OnRequestCallBack<ApiResponse>() {
            @Override
            public void onSuccess(int code, String msg, ApiResponse response) {
                // As with delete, the indicator is hidden by the getAddressList call that
                // setDefaultAddressSuccess starts.
                if (code == 200) {
                    mView.showTip("设置默认地址成功!");
                    mView.setDefaultAddressSuccess();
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
