/*
 * Lists the user's addresses in one of two caller-chosen modes: managing them, or picking one to
 * return to the caller. The presenter fetches the list on every onResume, so coming back from the
 * add or edit screen redraws it. After a successful set-default or delete, the view requests the
 * whole list again instead of patching rows. Row taps go to onItemClick, and taps on a row's
 * default, edit and delete controls go to onItemChildClick; both are registered against the same
 * adapter.
 */
package com.rennefen.guanghetech.module.mall.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntRange;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityAddressListBinding;
import com.rennefen.guanghetech.model.AddressInfoBean;
import com.zenvavia.common.widget.dialog.SimpleDialogTip;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class AddressListActivity extends LaMvpBaseActivity<ActivityAddressListBinding, AddressListPresenterImpl>
        implements IAddressContract.IAddressListView<AddressListResponse>,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Starts this screen for a result with request code 1. Type 0 opens the editor on a row tap,
     * and type 1 returns the tapped address. The type travels under the "parm1" key, which
     * initData reads back.
     */
    public static void start(Activity context, @IntRange(from = 0, to = 1) int type) {
        Intent starter = new Intent(context, AddressListActivity.class);
        starter.putExtra("parm1", type);
        context.startActivityForResult(starter, 1);
    }

    private int mType = 0;

    @Override
    protected AddressListPresenterImpl createPresenter() {
        return new AddressListPresenterImpl(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Raises the loading indicator before any request; the first getAddressList from onResume
        // hides it when its callback runs.
        showLoading(true);
        mBinding.rvAddress.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddressListAdapter(R.layout.item_addresslist);
        // The adapter shows this view while its data list is empty, including when the server
        // returns no addresses.
        mAdapter.setEmptyView(new EmptyViewModel(this, "目前还没有收货地址呢!", R.mipmap.profile_address_default).getEmptyView());
        mBinding.rvAddress.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mBinding.btnAddAddress.setOnClickListener(view -> startActivity(new Intent(this, AddressAddActivity.class)));
    }

    private AddressListAdapter mAdapter;

    @Override
    protected void initData() {
        // A missing extra falls back to 0, the edit mode, e.g. when this screen is opened by the
        // add button's plain startActivity path rather than start.
        mType = getIntent().getIntExtra("parm1", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of once in initData keeps the list current after
        // AddressAddActivity or AddressEditActivity finishes.
        mPresenter.getAddressList();
    }

    @Override
    public void getAddressListSuccess(AddressListResponse response) {
        mAdapter.setNewData(response.getDataList());
    }

    @Override
    public void setDefaultAddressSuccess() {
        mPresenter.getAddressList();
    }

    @Override
    public void deleteAddressSuccess() {
        mPresenter.getAddressList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_default:
                // A row that is already the default has its icon selected by the adapter, so
                // tapping it sends no request.
                if (!view.isSelected()) {
                    mPresenter.setDefaultAddress(mAdapter.getData().get(position).getId());
                }
                break;
            case R.id.btn_delete:
                new SimpleDialogTip(this, "是否删除该地址", "取消", "删除",
                        new SimpleDialogTip.ICallback() {
                            @Override
                            public void leftCallback() {
                            }

                            @Override
                            public void rightCallback() {
                                // The id is looked up only when the user confirms, using the
                                // position captured at the original tap.
                                mPresenter.deleteAddress(mAdapter.getData().get(position).getId());
                            }
                        }
                ).show();
                break;
            case R.id.btn_edit:
                toEdit(mAdapter.getData().get(position));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Any type other than 0 or 1 makes a row tap do nothing.
        if (mType == 0) {
            toEdit((AddressInfoBean) adapter.getData().get(position));
        } else if (mType == 1) {
            Intent result = new Intent();
            result.putExtra("address", (AddressInfoBean) adapter.getData().get(position));
            // The caller receives the chosen AddressInfoBean under "address" with RESULT_OK.
            setResult(RESULT_OK, result);
            finish();
        }
    }

    private void toEdit(AddressInfoBean addressInfoBean) {
        Intent intent = new Intent();
        intent.setClass(this, AddressEditActivity.class);
        intent.putExtra("addressInfo", addressInfoBean);
        startActivity(intent);
    }

}
