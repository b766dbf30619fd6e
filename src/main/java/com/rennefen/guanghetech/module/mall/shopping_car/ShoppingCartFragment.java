/*
 * Shows the shopping cart as a refreshable list and keeps its bottom bar in step with it: the
 * total price, the select-all box and the colour of the settle/delete button. Row clicks from
 * ShoppingCartAdapter go to the presenter, which issues the requests and reports back through the
 * ShoppingCartView methods here; those update the beans and redraw. The isEdit flag switches the
 * bottom button between settling and deleting the selected items. After each change the total is
 * recomputed by the presenter from the adapter's whole list.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.ActivityShoppingCartBinding;
import com.rennefen.guanghetech.module.mall.home.GoodsInformationActivity;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.common.widget.TitleView2;
import com.zenvavia.common.widget.rv.EmptyViewModel;
import com.zenvavia.utils.DensityUtil;

import java.util.Arrays;

/** 购物车 */

public class ShoppingCartFragment extends LaMvpBaseFragment<ActivityShoppingCartBinding, ShoppingCartPresenterImpl> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,ShoppingCartContract.ShoppingCartView {

    private ShoppingCartAdapter cartAdapter;
    /**
     * True while the bottom button deletes instead of settling; onResume and onDo code 2 reset it
     * to false.
     */
    private boolean isEdit = false;

    private boolean isRefurbish = true;
    /**
     * Both are copied from each list response in disposeData.
     */
    private int currentPage = 1,totalPages= 1;
    public static ShoppingCartFragment newInstance() {

        Bundle args = new Bundle();

        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shopping_cart;
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter must exist before initRecycView, which attaches the load-more listener to it
        // and sets it on the list.
        initAdapter();
        initRecycView();
        setViewOnclick();
        // Sizes the placeholder view to the status bar height so the content starts below it.
        mBinding.vStatusBar.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(getContext())));
        mBinding.vStatusBar.setBackgroundResource(R.color.divider_dark);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen leaves edit mode, so the button settles again and the price
        // row shows.
        showNoCompile();
    }

    /**
             * 显示未编辑的样式
             */
            private void showNoCompile() {
        //会显示结算
        isEdit = false;
        mBinding.titleView.setMenuRightText("编辑");
        mBinding.btnClearing.setText("结算");
        // The total covers the whole adapter list as the presenter sums it, not only the rows on
        // screen.
        mBinding.tvPrice.setText(String.format(getContext().getResources().getString(R.string.order_price), String.valueOf(mPresenter.getPriceCount(cartAdapter.getData()))));
        mBinding.llPrice.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        // Code 1 reloads the first page and code 2 leaves edit mode; other codes are ignored here.
        switch (code) {
            case 1:
                mPresenter.getShoppingCarDataList(1);
                break;
            case 2:
                showNoCompile();
                break;
        }

    }

    private void initRecycView() {
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mBinding.swipeRefresh.setOnRefreshListener(this);
        cartAdapter.setOnLoadMoreListener(this,  mBinding.recyclerview);
        //设置分割线 ItemDecoration
        AreaItemDecoration areaItemDecoration = new AreaItemDecoration(getContext(), DensityUtil.dp2px(getContext(),  0.6f));
        mBinding.recyclerview.addItemDecoration(areaItemDecoration);
        //设置Adapter
        mBinding.recyclerview.setAdapter(cartAdapter);
        mBinding.recyclerview.setFocusableInTouchMode(false);
    }

    private void initAdapter() {
        cartAdapter = new ShoppingCartAdapter(R.layout.item_shoppingcart, new ShoppingCartAdapter.ShoppingCarAdapterBack() {
            @Override
            public void onUpNumber(ShoppingCartGoodsBean item, boolean isAdd) {
                // Works on the new absolute count, not a step. From 99 adding gives 100, which
                // only shows a tip and sends nothing; from 1 subtracting gives 0, which is sent,
                // while from 0 it gives -1 and is refused. The bean keeps its old count here;
                // onUpShoppingNumber writes the new one.
                int number = item.getCount();
                if (isAdd){
                    number++;
                    if (number > 99){
                        showTip("商品数量最多99~");
                        return;
                    }
                }else {
                    number--;
                    if (number < 0){
                        showTip("商品数量不能少于0~");
                        return;
                    }
                }
                mPresenter.upShoppingNumber(item,number);
            }

            @Override
            public void onRemoveGoods(String id) {
                // A single row's id is wrapped in a one-element list, and the full data list is
                // passed along.
                mPresenter.removeShoppingCar(cartAdapter.getData(), Arrays.asList(id));
            }

            @Override
            public void onUpSelectGoods() {
                mBinding.tvPrice.setText(String.format(getContext().getResources().getString(R.string.order_price), String.valueOf(mPresenter.getPriceCount(cartAdapter.getData()))));
                mPresenter.checkAllSelect(cartAdapter.getData());

                //判断按钮是否成选中状态
                setButtonColor(mPresenter
                        .isOnclick(cartAdapter.getData()));
            }

            @Override
            public void onclickGoods(int position) {
                // Looks the item up by the position reported at click time.
                GoodsInformationActivity.start(getActivity(), cartAdapter.getData().get(position).getProdId(),false);
            }
        });
        cartAdapter.setEmptyView(new EmptyViewModel(getContext(), "订货单没有任何商品哦~", R.mipmap.cart_default).getEmptyView());
    }

    /**
     * The bottom button deletes while in edit mode and settles otherwise, passing the plain total.
     */
    private void setViewOnclick() {
        //结算和删除按钮
        mBinding.btnClearing.setOnClickListener(view -> mPresenter.onRemoveOrCommitSelectCar( cartAdapter.getData(), isEdit, getContext(), String.valueOf(mPresenter.getPriceCount(cartAdapter.getData()))));
        //全选
        mBinding.all.setOnClickListener(view -> {
            // Every item takes the select-all box's state. The rows are then redrawn so their own
            // boxes match, and the total is recomputed, for example to zero after unchecking.
            mPresenter.upAllSelect( cartAdapter.getData(), mBinding.all.isChecked());
            //判断按钮是否成选中状态
            setButtonColor(mBinding.all.isChecked() ? 1 : 2);
            cartAdapter.notifyDataSetChanged();
            mBinding.tvPrice.setText(String.format(getContext().getResources().getString(R.string.order_price), String.valueOf(mPresenter.getPriceCount(cartAdapter.getData()))));
        });
        //右上角编辑textview
        mBinding.titleView.setOnTittleMenuClickListener(new TitleView2.OnTittleMenuClickListener() {
            @Override
            public void onMenuLeftClick(View view) {

            }

            @Override
            public void onMenuRightClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_menu_right:
                        // The title menu toggles the mode. In edit mode the price row becomes
                        // INVISIBLE, keeping its space, and the button deletes; leaving edit mode
                        // recomputes the total before showing it again.
                        isEdit = !isEdit;
                        if (isEdit) {
                            //编辑按钮
                            mBinding.titleView.setMenuRightText("完成");
                            //提交删除
                            mBinding.btnClearing.setText("删除");
                            mBinding.btnClearing.setVisibility(View.VISIBLE);
                            mBinding.llPrice.setVisibility(View.INVISIBLE);
                        } else {
                            mBinding.titleView.setMenuRightText("编辑");
                            mBinding.btnClearing.setText("结算");
                            mBinding.tvPrice.setText(String.format(getContext().getResources().getString(R.string.order_price), String.valueOf(mPresenter.getPriceCount(cartAdapter.getData()))));
                            mBinding.llPrice.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }
    @Override
    protected ShoppingCartPresenterImpl createPresenter() {
        return new ShoppingCartPresenterImpl(this);
    }

    @Override
    protected void initData() {
        //获取购物车列表
        mPresenter.getShoppingCarDataList(1);
    }
    /**
     * Page 1 replaces the list and any other page appends to it; in both cases the select-all box
     * is cleared. Load-more is ended after each response and the refresh spinner is stopped.
     */
    private  void disposeData(ShoppingCartGoodsResponse data){
        currentPage =  data.data.getPageIndex();
        totalPages = data.data.getTotalPages();
        cartAdapter.loadMoreComplete();
        if (currentPage == 1) {
            //清空全选按钮
            mBinding.all.setChecked(false);
            cartAdapter.setNewData(data.data.getDataList());
            cartAdapter.notifyDataSetChanged();
        }else {
            isRefurbish = false;
            mBinding.all.setChecked(false);
            isRefurbish = true;
            cartAdapter.addData(data.data.getDataList());
        }
        cartAdapter.loadMoreEnd(true);
        mBinding.swipeRefresh.setRefreshing(false);

        // A cart with no rows at all greys the button; otherwise it is dark.
        if (data.data.getTotalRows() == 0){
            setButtonColor(2);
        }else {
            setButtonColor(1);
        }
    }

    @Override
    public void onRefresh() {
        // The box is cleared before the reload so it cannot show a stale state while the request
        // runs.
        mBinding.all.setChecked(false);
        mPresenter.getShoppingCarDataList(1);
    }

    @Override
    public void onLoadMoreRequested() {

    }

    /**
     * Called when the presenter delivers a page. After disposeData, a non-empty page selects every
     * item in the adapter, checks the select-all box and shows the full total. An empty page greys
     * the button.
     */
    @Override
    public void getShoppingCarDataList(ShoppingCartGoodsResponse responses) {
        disposeData(responses);
        if (responses.data.getDataList()!=null&&responses.data.getDataList().size()>0){
            mPresenter.upAllSelect(cartAdapter.getData(), true);
            cartAdapter.notifyDataSetChanged();
            mBinding.all.setChecked(true);
            mBinding.tvPrice.setText(String.format(getContext().getResources().getString(R.string.order_price), String.valueOf(mPresenter.getPriceCount(cartAdapter.getData()))));
            mBinding.btnClearing.setBackgroundResource(R.color.colorDark);

            setButtonColor(1);

        }else {
            setButtonColor(2);
        }

    }

    @Override
    public void onRemoveShoppingCar() {
        // Reads the adapter's current size after removal: an empty cart clears the select-all box
        // and greys the button.
        if (cartAdapter.getData().size() == 0) {
            mBinding.all.setChecked(false);
            setButtonColor(2);
        }else {
            setButtonColor(1);
        }
        cartAdapter.notifyDataSetChanged();
        cartAdapter.loadMoreEnd();
        mBinding.tvPrice.setText(String.format(getContext().getResources().getString(R.string.order_price), String.valueOf(mPresenter.getPriceCount(cartAdapter.getData()))));
    }

    /**
     * Type 1 gives the dark background and type 2 the grey one; any other value leaves the
     * background unchanged.
     */
    private  void  setButtonColor(int type){

        switch (type){
            case  1 :
                mBinding.btnClearing.setBackgroundResource(R.color.colorDark);
                break;
            case  2:
                mBinding.btnClearing.setBackgroundResource(R.color.color_C3C3C3);
                break;
                default:
                    break;
        }
    }

    @Override
    public void onUpShoppingNumber(ShoppingCartGoodsBean item, int number) {
        // Called once the presenter reports the new count: the bean takes it, all rows redraw and
        // the total follows.
        item.setCount(number);
        cartAdapter.notifyDataSetChanged();
        mBinding.tvPrice.setText(String.format(getContext().getResources().getString(R.string.order_price), String.valueOf(mPresenter.getPriceCount(cartAdapter.getData()))));
    }

    @Override
    public void isAllSelect(boolean isSelect) {
        // Mirrors the presenter's verdict on whether every item is selected.
        mBinding.all.setChecked(isSelect);
    }
}
