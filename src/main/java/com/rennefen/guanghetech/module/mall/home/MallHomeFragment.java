/*
 * Displays a goods list with a banner of slides above it and sort buttons for comprehensive, sales
 * and price order, plus a button that switches the list between one column and a two-column
 * staggered grid. Sort taps, pull-to-refresh and load-more all call the presenter's getGoodsList
 * with a page number, selectIndex and selectPriceIndex. The presenter answers through getGoodsList
 * and getBannerImage, which fill the adapter and the banner. currentPage, selectIndex and
 * selectPriceIndex are shared between the click handlers and these callbacks, so each request
 * carries the sort that is currently shown.
 */
package com.rennefen.guanghetech.module.mall.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.adapter.MallFramgentAdapter;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentMallhomeBinding;
import com.rennefen.guanghetech.module.message.NoticeActivity;
import com.zenvavia.common.image.ImageLoader;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.common.widget.rv.EmptyViewModel;
import com.zenvavia.utils.DensityUtil;

import java.util.List;

/**
 * 首页 Fragment
 */

public class MallHomeFragment extends LaMvpBaseFragment<FragmentMallhomeBinding, MallHomeContract.MallHomePresenter> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, MallFramgentAdapter.AddShoppingCar, MallHomeContract.MallHomeView {
    private MallFramgentAdapter adapter;
    /**
     * Last page placed in the adapter; load-more requests currentPage + 1, and the list callback
     * sets it from the page index the response returns.
     */
    private int currentPage = 1;
    /**
     * Set to true when the layout switches to the staggered grid, and cleared by the global layout
     * listener after the next layout pass.
     */
    boolean isRefresh = false;
    int itemIndex = 0;
    /**
     * Built once and kept in a field so that removeItemDecoration can remove the same instance
     * that addItemDecoration added.
     */
    private LineAreaItemDecoration lineAreaItemDecoration;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mallhome;
    }

    public static MallHomeFragment newInstance() {
        return new MallHomeFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initdata asks for page 1 with the default sort. setItemOnclick must run after
        // initAdapterTitle, because it reads adapter and adapter is null before then.
        initdata();
        initAdapterTitle();
        setItemOnclick();
        setViewOnclick();
        lineAreaItemDecoration = new LineAreaItemDecoration(getContext(), DensityUtil.dp2px(getContext(), 6.0F));
        // Sizes the placeholder view to the status bar height so that the content below it starts
        // under the system bar.
        mBinding.vStatusBar.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.getStatusHeight(mContext)));
        mBinding.vStatusBar.setBackgroundResource(R.color.divider_dark);

        mBinding.mallRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        mBinding.srl.setColorSchemeResources(R.color.colorPrimary);
        mBinding.srl.setOnRefreshListener(this);
        mBinding.mallRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isRefresh) {
                    isRefresh = false;
                }

            }
        });


    }

    @Override
    protected void initData() {
        // Only the banner is requested here; the first goods page is requested from initView
        // through initdata.
        mPresenter.getBannerImage(1);
    }

    private void initAdapterTitle() {
        adapter = new MallFramgentAdapter(R.layout.item_mall_one, mContext, this);
        adapter.openLoadAnimation();
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mBinding.mallRecyclerview);
        // The empty view shows whenever the adapter holds no items.
        adapter.setEmptyView(new EmptyViewModel(mContext,"暂无商品~", R.mipmap.icon_list_empty).getEmptyView());
        mBinding.mallRecyclerview.setAdapter(adapter);
    }

    private void setViewOnclick() {
        mBinding.btnMallComprehensive.setOnClickListener(view -> setSelectType(0));
        mBinding.btnMallSales.setOnClickListener(view -> setSelectType(1));
        mBinding.btnMallPrice.setOnClickListener(view -> setSelectType(2));
        mBinding.btnMallType.setOnClickListener(view -> setSelectType(3));
        mBinding.btnMallMainSearch.setOnClickListener(view -> MallSearchActivity.start(getContext()));
        mBinding.btnMallMainScan.setOnClickListener(view -> NoticeActivity.start(getContext()));
    }

    // Item 点击事件listener
    public void setItemOnclick() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<GoodsBeanResponse> datas = adapter.getData();
            // The size check keeps a stale position from indexing past the list, and items without
            // an id are ignored.
            if (datas != null && datas.size() > position && !TextUtils.isEmpty(datas.get(position).getId())) {
                startGoodsInform(datas.get(position), false);
            }
        });

    }

    /**
     * The goods page is opened only for a non-empty id. isAddShoppingCar tells it whether the entry came
     * from the add-to-cart action.
     */
    private void startGoodsInform(GoodsBeanResponse bean, boolean isAddShoppingCar) {
        if (!TextUtils.isEmpty(bean.getId())) {
            GoodsInformationActivity.start(getActivity(), bean.getId(), isAddShoppingCar);
        }
    }


    //综合、销量、价格  Listener
    private int selectIndex = 0;
    /**
     * selectIndex is the active sort tab (0 comprehensive, 1 sales, 2 price). selectPriceIndex is
     * 0 when price is not active, 1 with the down arrow and 2 with the up arrow. Both go to the
     * presenter with every list request.
     */
    private int selectPriceIndex = 0;
    /**
     * 0 means the single-column list, 1 means the two-column staggered grid.
     */
    private int SelectTypeIndex = 0;

    public void setSelectType(int index) {
        // Tapping the tab that is already active does nothing for 0 and 1. Price (2) always runs
        // so it can flip its arrow, and the layout toggle (3) always runs.
        if (selectIndex != index || index >= 2) {
            switch (index) {
                case 0:
                    currentPage = 1;
                    mBinding.btnMallComprehensive.setTextColor(getResources().getColor(R.color.colorPrimary));
                    selectPriceIndex = 0;
                    // cancelSelectType still sees the old selectIndex, because selectIndex is only
                    // updated after the switch. That ordering is what greys out the tab being
                    // left.
                    cancelSelectType();
                    break;
                case 1:
                    currentPage = 1;
                    mBinding.btnMallSales.setTextColor(getResources().getColor(R.color.colorPrimary));
                    selectPriceIndex = 0;
                    cancelSelectType();
                    break;
                case 2:
                    currentPage = 1;
                    mBinding.btnMallPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                    Drawable drawable = null;
                    // The cycle runs 0 or 2 to down arrow with value 1, then 1 to up arrow with
                    // value 2. From another tab: first tap down (1), second tap up (2), third tap
                    // down (1).
                    if (selectPriceIndex == 1) {
                        drawable = getResources().getDrawable(R.mipmap.store_filter_up);
                        selectPriceIndex++;
                    } else {
                        drawable = getResources().getDrawable(R.mipmap.store_filter_down);
                        selectPriceIndex = 1;
                    }
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so they
                    // are set to its minimum size.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mBinding.btnMallPrice.setCompoundDrawables(null, null, drawable, null);
                    // Only clear the old tab when coming from another tab. Re-tapping price would
                    // otherwise reset selectPriceIndex to 0 through cancelSelectMoney and grey out
                    // the price button.
                    if (selectIndex != index) {
                        cancelSelectType();
                    }
                    break;
                case 3:
                    // The layout toggle leaves the sort untouched and returns before the request
                    // below, so no new list is fetched.
                    itemIndex = mBinding.mallRecyclerview.getVisibleItemIndex();
                    if (SelectTypeIndex == 0) {
                        SelectTypeIndex++;
                        isRefresh = true;
                        // The adapter is told the layout mode (false for the grid, true for the
                        // list), and the spacing decoration is added only in grid mode.
                        adapter.setType(false);
                        mBinding.mallRecyclerview.addItemDecoration(lineAreaItemDecoration);
                        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        mBinding.mallRecyclerview.setLayoutManager(staggeredGridLayoutManager);
                        mBinding.btnMallType.setImageDrawable(getResources().getDrawable(R.mipmap.store_view_1));
                    } else {
                        adapter.setType(true);
                        mBinding.mallRecyclerview.removeItemDecoration(lineAreaItemDecoration);
                        mBinding.mallRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                        mBinding.btnMallType.setImageDrawable(getResources().getDrawable(R.mipmap.store_view_2));
                        SelectTypeIndex = 0;
                    }
                    return;

            }
            selectIndex = index;
            // Every sort change requests page 1, since currentPage was reset to 1 in each sort
            // case.
            mPresenter.getGoodsList(currentPage, selectIndex, selectPriceIndex);

        }

    }

    // 取消价格 Listener
    private void cancelSelectMoney() {
        Drawable currentDrawable = getResources().getDrawable(R.mipmap.arrow);
        currentDrawable.setBounds(0, 0, currentDrawable.getMinimumWidth(), currentDrawable.getMinimumHeight());
        mBinding.btnMallPrice.setCompoundDrawables(null, null, currentDrawable, null);
        mBinding.btnMallPrice.setTextColor(getResources().getColor(R.color.color_565656));
        selectPriceIndex = 0;
    }

    // 取消选择Listener
    private void cancelSelectType() {
        // Greys out the tab named by the current selectIndex. For price it also restores the
        // neutral arrow and resets selectPriceIndex.
        switch (selectIndex) {
            case 0:
                mBinding.btnMallComprehensive.setTextColor(getResources().getColor(R.color.color_565656));
                break;
            case 1:
                mBinding.btnMallSales.setTextColor(getResources().getColor(R.color.color_565656));
                break;
            case 2:
                //取消价格
                cancelSelectMoney();
                break;

        }

    }

    private void initdata() {
        refresh();

    }

    private void initConvenientBanner(final List<HomeSlideBean> datas) {
        // Each slide is drawn by a new LocalImageHolderView. A tap opens the goods page for the
        // slide's srcId, and the pages auto-advance every 4000 ms.
        mBinding.banner.setPages(
                () -> new LocalImageHolderView(),
                datas)
                .setPageIndicator(new int[]{R.drawable.shape_indicator_bgwhite_strokeprimary_dividerdark_8dp, R.drawable.shape_indicator_bgwhite_width_8dp})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(position -> GoodsInformationActivity.start(mContext, datas.get(position).getSrcId(), false))
                .startTurning(4000);
    }

    protected void refresh() {
        // Always page 1, using the sort that is currently selected.
        mPresenter.getGoodsList(1, selectIndex, selectPriceIndex);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result changes the search button text, and it is taken from the "name"
        // extra.
        if(resultCode==Activity.RESULT_OK){
            mBinding.btnMallMainSearch.setText(data.getStringExtra("name"));
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getGoodsList(1, selectIndex, selectPriceIndex);
        mPresenter.getBannerImage(1);
        // The spinner is stopped right away instead of when the responses arrive.
        mBinding.srl.setRefreshing(false);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getGoodsList(currentPage + 1, selectIndex, selectPriceIndex);
    }

    @Override
    public void addShoppingCar(GoodsBeanResponse bean) {
        // Opens the same goods page as an item tap, but with the flag that marks entry through the
        // add-to-cart action.
        startGoodsInform(bean, true);
    }

    public class LocalImageHolderView implements Holder<HomeSlideBean> {
        /**
         * Kept from createView so that UpdateUI loads each slide's image into that same view.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the banner, without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HomeSlideBean data) {
            ImageLoader.load(imageView, data.getImage());
        }

    }

    @Override
    protected MallHomeContract.MallHomePresenter createPresenter() {
        return new MallHomePresenterImpl(this);
    }


    @Override
    public void getGoodsList(GoodsListResponse model) {
        // An empty first page leaves the current items in place instead of clearing them, so the
        // list is not replaced by an empty one.
        if (model.data.getPageIndex() == 1) {
            if (model.data.getDataList() != null && model.data.getDataList().size() > 0) {
                currentPage = 1;
                adapter.setNewData(model.data.getDataList());
            }
        } else {
            if (model.data.getDataList() != null && model.data.getDataList().size() > 0) {
                // currentPage only moves forward when a later page brings items. An empty later
                // page ends load-more instead.
                currentPage = model.data.getPageIndex();
                adapter.addData(model.data.getDataList());
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
        // This runs after either branch. For example, with totalPages 3, a non-empty page 3 is
        // appended, loadMoreComplete is called, and then loadMoreEnd stops further requests.
        if (model.data.getPageIndex() == model.data.getTotalPages()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void getBannerImage(HomeBannerResponse response) {
        if (response.data != null && response.data.size() > 0) {
            // The presenter turns the response data into slide beans, and the banner is built only
            // when there is at least one entry.
            initConvenientBanner(mPresenter.getSlideBean(response.data));
        }
    }
}
