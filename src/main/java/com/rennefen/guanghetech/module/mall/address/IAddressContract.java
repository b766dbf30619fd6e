/*
 * Declares the contracts for the address screens: a list presenter that loads, deletes and sets
 * the default address, an edit/add presenter, their view callbacks, and a model. The edit/add
 * presenter gets only an address id, or nothing, and reads the form values through the view's
 * getters before passing them to the model. Each model call returns an rx Subscription and reports
 * its outcome through an OnRequestCallBack.
 */
package com.rennefen.guanghetech.module.mall.address;

import com.zenvavia.common.base.BasePresenter;
import com.zenvavia.common.base.IBaseModel;
import com.zenvavia.common.base.IBaseView;
import com.zenvavia.common.network.OnRequestCallBack;

import rx.Subscription;

public interface IAddressContract {
    abstract class  AddressListPresenter extends BasePresenter<IAddressListView>{
        public AddressListPresenter(IAddressListView iAddressListView) {
            super(iAddressListView);
        }
        abstract void getAddressList();
        abstract void deleteAddress(String addressId);
        abstract void setDefaultAddress(String addressId);
    }

    /**
     * The list payload type T is left open, so each implementer picks the shape that
     * getAddressListSuccess receives.
     */
    interface IAddressListView<T> extends IBaseView {
        void getAddressListSuccess(T data);

        void deleteAddressSuccess();

        void setDefaultAddressSuccess();

    }

    abstract class  AddressEditAddPresenter extends BasePresenter<IAddressEditAddView>{
        public AddressEditAddPresenter(IAddressEditAddView iAddressEditAddView) {
            super(iAddressEditAddView);
        }
        /**
         * Only the id is passed in; consignee, mobile, region, street and default flag are taken
         * from IAddressEditAddView.
         */
        abstract void editAddress(String addressId);
        abstract void addAddress();
    }

    interface IAddressEditAddView extends IBaseView {

        String getConsignee();

        String getMobile();

        String getProvinces();

        String getCity();

        String getDistrict();

        String getStreet();

        /**
         * The flag is an int rather than a boolean and is forwarded unchanged as the isDefault
         * argument of the model calls.
         */
        int isDefault();
    }

    interface IAddressModel extends IBaseModel {
        Subscription getAddressList(OnRequestCallBack callBack);

        Subscription deleteAddress(String addressId,OnRequestCallBack callBack);

        Subscription setDefaultAddress(String addressId, OnRequestCallBack callBack);

        /**
         * Takes the same form fields, in the same order, as addAddress, with the address id placed
         * before them.
         */
        Subscription editAddress(String addressId,String consignee,String mobile,String provinces,String city,String district,String street,int isDefault, OnRequestCallBack callBack);

        Subscription addAddress(String consignee,String mobile,String provinces,String city,String district,String street,int isDefault, OnRequestCallBack callBack);

    }
}
