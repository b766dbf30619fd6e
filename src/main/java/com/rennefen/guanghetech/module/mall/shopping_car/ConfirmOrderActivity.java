/*
 * Shows the order confirmation screen for goods picked in the shopping cart and submits the order.
 * The caller passes cart ids, goods and a total through start. initData shows them and asks the
 * presenter for fresh settlement data. The settlement callback replaces the amounts and flags
 * price changes. If no address is set yet, the callback also fills one from the response. An
 * address can also come from the address list screen through onActivityResult, and both paths end
 * in initAddress. Submitting needs the stored settlement response; without it the order button
 * re-requests the settlement instead.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityOrderConfirmBinding;
import com.rennefen.guanghetech.model.AddressInfoBean;
import com.rennefen.guanghetech.module.mall.address.AddressListActivity;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends LaMvpBaseActivity<ActivityOrderConfirmBinding, ConfirmOrderContract.ConfirmOrderPresenter> implements ConfirmOrderContract.ConfirmOrderView {



    /**
     * Delivery address for the order; null until the user picks one or the settlement response
     * supplies a consignee and phone.
     */
    private AddressInfoBean addressInfoBean;
    private ShoppingCartAdapter carAdapter;
    /**
     * Cart ids from the intent, reused for every settlement request and for the order itself.
     */
    private ArrayList<String> ids;
    private String carPrice;
    /**
     * Latest settlement data from the server; while null, the order button re-requests it instead
     * of submitting.
     */
    private ConfirmOrderResponse response;

    /**
     * @param context 上下文
     */
    public static void start(Context context, List<String> ids, List<ShoppingCartGoodsBean> goods, String totalMoney) {
        // The casts require the caller to pass ArrayList instances, or a ClassCastException is
        // thrown here; the extra keys must match those read in initData.
        Intent starter = new Intent(context, ConfirmOrderActivity.class);
        starter.putStringArrayListExtra("ids", (ArrayList<String>) ids);
        starter.putParcelableArrayListExtra("goods", (ArrayList<? extends Parcelable>) goods);
        starter.putExtra("price", totalMoney);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_confirm;
    }

    @Override
    protected ConfirmOrderContract.ConfirmOrderPresenter createPresenter() {
        return new ConfirmOrderPresenterImpl(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.titleView.setFocusable(true);
        mBinding.titleView.setFocusableInTouchMode(true);
        mBinding.titleView.requestFocus();
        // Request code 1 is the one onActivityResult checks for a returned address.
        mBinding.pickAddr.setOnClickListener(v -> AddressListActivity.start(ConfirmOrderActivity.this,1));
        mBinding.showAddr.setOnClickListener(v -> AddressListActivity.start(ConfirmOrderActivity.this, 1));
        mBinding.btnOrder.setOnClickListener(v -> addOrder());
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

    }

    @Override
    protected void initData() {
        ArrayList<ShoppingCartGoodsBean> data = getIntent().getParcelableArrayListExtra("goods");
        ids = getIntent().getStringArrayListExtra("ids");
        carPrice = getIntent().getStringExtra("price");
        // Shows the cart total passed in by the caller until the settlement callback overwrites it
        // with the server's goods amount.
        mBinding.goodsMoney.setText(String.format(getResources().getString(R.string.order_price), carPrice));
        carAdapter = new ShoppingCartAdapter( R.layout.item_goods_confirm_order);
        mBinding.recyclerview.setAdapter(carAdapter);
        // The adapter is filled before the request is made, so the callback can compare its items
        // against the server's prices.
        carAdapter.setNewData(data);
        checkGoodInfo(ids);
        ImmersionBar.with(this)
                .statusBarColor(R.color.divider_dark)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if(requestCode==1){
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // The address comes back as a Serializable extra under the key "address"; a
                    // missing one leaves the current address untouched.
                    AddressInfoBean address = (AddressInfoBean) data.getSerializableExtra("address");
                    if(address!=null) {
                        initAddress(address);
                    }
                }
            }
        }
    }

    /**
     * Stores the address, swaps the pick-address prompt for the filled address card and darkens
     * the order button.
     */
    private void initAddress(AddressInfoBean info) {
        if(info!=null) {
            mBinding.btnOrder.setBackgroundColor(getResources().getColor(R.color.colorDark));
            this.addressInfoBean = info;
            mBinding.showAddr.setVisibility(View.VISIBLE);
            mBinding.pickAddr.setVisibility(View.GONE);
            mBinding.clientName.setText(info.getConsignee());
            mBinding.clientPhone.setText(info.getPhone());
            mBinding.clientAddr.setText(info.getDetailAddress());
        }
    }

    private void checkGoodInfo(List<String> ids) {
        // With no ids there is nothing to settle, so only a tip is shown and no request is made.
        if (ids == null || ids.size() == 0) {
            showTip("没有商品信息");
            return;
        }
        mPresenter.getLatestGoodInfo(ids);
    }

    private void addOrder() {
        if (response == null) {
            checkGoodInfo(ids);
        } else {
            // Sends the server's goods amount, not its total, as the order price. Both strings are
            // parsed, so a non-numeric value throws NumberFormatException. The address and id
            // checks happen in the presenter.
            mPresenter.addOrder(addressInfoBean, ids, Double.parseDouble(response.getGoodsMoney()),Float.parseFloat(response.getFreightMoney()));
        }
    }

    @Override
    public void onGetLatestGoodInfoCallback(ConfirmOrderResponse res) {
        // A null data payload leaves both the screen and this field unset, so the order button
        // keeps re-requesting.
        this.response = res.data;
        if (response != null) {
            mBinding.goodsMoney.setText(String.format(getResources().getString(R.string.order_price), response.getGoodsMoney()));
            mBinding.freight.setText(String.format(getResources().getString(R.string.order_price), response.getFreightMoney()));
            mBinding.totalMoney.setText(String.format(getResources().getString(R.string.order_price), response.getTotalMoney()));
            // This rewrites price and count on the adapter's own items, which is why the list is
            // redrawn right after.
            mPresenter.checkGoodPriceWeatherChange(response, this, carAdapter.getData());
            carAdapter.notifyDataSetChanged();

            // An address the user has already picked is kept.
            if (addressInfoBean == null) {
                addAddress(response);
            }
        }

    }

    /**
     * Builds an address from the consignee fields of the settlement response when phone and
     * consignee are both non-empty; otherwise the order button is greyed and the address stays
     * null.
     */
    private void addAddress(ConfirmOrderResponse response) {
        if ((!TextUtils.isEmpty(response.getPhone()))&&(!TextUtils.isEmpty(response.getConsignee()))) {
             AddressInfoBean addressbean=new AddressInfoBean();
            addressbean.setConsignee(response.getConsignee());
            addressbean.setPhone(response.getPhone());
            addressbean.setProvinces(response.getProvinces());
            addressbean.setCity(response.getCity());
            addressbean.setDistrict(response.getDistrict());
            addressbean.setDoorplate(response.getDoorplate());
            initAddress(addressbean);
        }else{
            mBinding.btnOrder.setBackgroundColor(getResources().getColor(R.color.color_C3C3C3));
        }
    }

}
