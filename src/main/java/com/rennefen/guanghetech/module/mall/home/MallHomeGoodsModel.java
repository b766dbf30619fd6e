/*
 * Shows a paged goods list in a RecyclerView, with sort controls for comprehensive, sales and
 * price order plus a one- or two-column layout toggle. Each control exists twice, once in the
 * layout binding and once in headView, and every state change is applied to both copies. The
 * constructor builds the header, then the adapter and scroll listener, wires the binding's buttons
 * and loads page 1. setSelectType stores the sort in selectIndex and selectPriceIndex and calls
 * getGoods, which reads those fields to build the request. Its callback replaces the list on page
 * 1, appends on later pages and tracks currentPage for load-more.
 */
package com.rennefen.guanghetech.module.mall.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.adapter.MallFramgentAdapter;
import com.rennefen.guanghetech.databinding.LayoutMallGoodsBinding;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;
import com.zenvavia.common.widget.rv.BindModel;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class MallHomeGoodsModel extends BindModel<LayoutMallGoodsBinding> implements MallFramgentAdapter.AddShoppingCar, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Last page that loaded with data; reset to 1 on every sort change, and onLoadMoreRequested
     * asks for the page after it.
     */
    private int currentPage=1;
    private Context mContext;
    /**
     * Active sort: 0 for the comprehensive button, 1 for sales, 2 for price. getGoods reads it for
     * the request, and cancelSelectType reads it to grey the previous button.
     */
    private int selectIndex=0;
    /**
     * Price arrow state: 0 neutral arrow, 1 up arrow, 2 down arrow. getGoods sends isPriceSort 1
     * only for state 1, and 0 otherwise.
     */
    private int selectPriceIndex = 0;
    private MallFramgentAdapter adapter;
    /**
     * Layout toggle state: 0 means a one-column grid, 1 means two columns.
     */
    private int SelectTypeIndex = 0;
    ImageView btnMirrorType;
    /**
     * Scroll distance past which layoutTitle is shown; set once in the first global layout pass
     * and 0 until then.
     */
    private int headHeight;
    private View headView;
    /**
     * These header copies must exist before setSelectType runs, because every branch of it writes
     * to them.
     */
    Button btnMirrorComprehensive;
    Button btnMirrorSales;
    Button btnMirrorPrice;

    /**
     * initHead must run before initAdapterTitle, which reads headView's ViewTreeObserver. The
     * first getGoods call loads page 1 with the default sort (index 0).
     */
    public MallHomeGoodsModel(Context context) {
        super(context);
        mContext = context;
        initHead();
        initAdapterTitle();
        setViewOnclick();
        getGoods(currentPage);
        // Starts as a one-column grid, matching the initial SelectTypeIndex of 0.
        mBinding.mallRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        mBinding.srl.setOnRefreshListener(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_mall_goods;
    }

    private void setViewOnclick() {

        // The binding's buttons call setSelectType with the same indices as their header copies,
        // so either copy gives the same result.
        mBinding.btnMallComprehensive.setOnClickListener(view -> setSelectType(0));
        mBinding.btnMallSales.setOnClickListener(view -> setSelectType(1));
        mBinding.btnMallPrice.setOnClickListener(view -> setSelectType(2));
        mBinding.btnMallType.setOnClickListener(view -> setSelectType(3));
    }

    private void initAdapterTitle() {
        // Created once and kept; the layout toggle reattaches this same instance, so loaded data
        // and paging state survive it.
        adapter = new MallFramgentAdapter(R.layout.item_mall_one, mContext, this);
        adapter.openLoadAnimation();
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, mBinding.mallRecyclerview);
        adapter.setEmptyView(new EmptyViewModel(mContext,"暂无商品~", R.mipmap.icon_list_empty).getEmptyView());
        // The header holds the second copy of the sort controls, so that copy scrolls with the
        // list.
        adapter.addHeaderView(headView);
        mBinding.mallRecyclerview.setAdapter(adapter);
        // Runs once, on the first layout pass, while the title bar is still visible so both
        // heights are measured. For example, a 600 px header and a 120 px title give headHeight 480.
        // After that the title starts out hidden.
        ViewTreeObserver viewTreeObserver = headView.getViewTreeObserver();
        //添加全局布局监听
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                //移除全局布局监听
                headView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mBinding.layoutTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                headHeight= headView.getHeight()-mBinding.layoutTitle.getHeight();
                mBinding.layoutTitle.setVisibility(View.GONE);
            }
        });
        mBinding.mallRecyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With headHeight 480, a scroll distance of 500 shows the title bar and 300 hides
                // it. At exactly 0 the current visibility is left as is.
                if (headHeight>=mBinding.mallRecyclerview.getScollYDistance()){
                    if (mBinding.mallRecyclerview.getScollYDistance()!=0){
                        mBinding.layoutTitle.setVisibility(View.GONE);
                    }
                }else {
                    mBinding.layoutTitle.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Inflates the header with the RecyclerView's parent only for layout parameters (not
     * attached), then wires each header button to the same setSelectType index as its binding
     * twin.
     */
    private void initHead(){

        headView = LayoutInflater.from(mContext).inflate(R.layout.head_mall_recycler, (ViewGroup) mBinding.mallRecyclerview.getParent(), false);
        btnMirrorComprehensive = headView.findViewById(R.id.btn_mall_comprehensive);
        btnMirrorComprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectType(0);
            }
        });
        btnMirrorSales = headView.findViewById(R.id.btn_mall_sales);
        btnMirrorSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectType(1);
            }
        });
        btnMirrorPrice = headView.findViewById(R.id.btn_mall_price);
        btnMirrorPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectType(2);
            }
        });
        btnMirrorType = headView.findViewById(R.id.btn_mall_type);
        btnMirrorType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectType(3);
            }
        });
    }


    public void setSelectType(int index){
        // Repeat taps on comprehensive (0) or sales (1) do nothing, while price (2) and layout (3)
        // pass through because repeat taps toggle them. Example: with selectIndex 0, tapping 0
        // returns here; tapping 2 twice flips the arrow.
        if (selectIndex==index&&index<2){
            return;
        }else {
            switch (index) {
                case 0:
                    currentPage=1;
                    mBinding.btnMallComprehensive.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    btnMirrorComprehensive.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    selectPriceIndex = 0;
                    // cancelSelectType runs while selectIndex still holds the previous sort, so it
                    // greys the old button; the early return above keeps it from greying the one
                    // just coloured.
                    cancelSelectType();
                    break;
                case 1:
                    currentPage=1;
                    mBinding.btnMallSales.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    btnMirrorSales.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    selectPriceIndex = 0;
                    cancelSelectType();
                    break;
                case 2:
                    currentPage=1;
                    mBinding.btnMallPrice.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    btnMirrorPrice.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                    Drawable rightDrawable;
                    // From any other sort the first price tap gives the up arrow (state 1), a
                    // second tap gives down (2), and a third gives up again, since 2 is not 1.
                    if (selectPriceIndex==1){
                        rightDrawable = mContext.getResources().getDrawable(R.mipmap.store_filter_down);
                        selectPriceIndex++;
                    }else {
                        rightDrawable = mContext.getResources().getDrawable(R.mipmap.store_filter_up);
                        selectPriceIndex=1;
                    }
                    // setCompoundDrawables draws with the drawable's existing bounds, so they are
                    // set to its minimum size first.
                    rightDrawable.setBounds(  0,   0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    mBinding.btnMallPrice.setCompoundDrawables(null, null, rightDrawable, null);
                    btnMirrorPrice.setCompoundDrawables(null, null, rightDrawable, null);
                    // Skipped when price is tapped again. Otherwise cancelSelectMoney would reset
                    // the arrow just set and zero selectPriceIndex.
                    if (selectIndex!=index){
                        cancelSelectType();
                    }
                    break;
                case 3:
                    // The first visible item is read before the layout manager is replaced, so the
                    // list can be scrolled back to it afterwards.
                    int itemIndex= mBinding.mallRecyclerview.getVisibleItemIndex();
                    if (SelectTypeIndex==0){
                        SelectTypeIndex++;
                        mBinding.mallRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 2));
                        mBinding.mallRecyclerview.setAdapter(adapter);
                        // setType gets false in two-column mode and true in one-column mode.
                        adapter.setType(false);
                        mBinding.btnMallType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.store_view_2));
                        btnMirrorType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.store_view_2));
                    }else {
                        mBinding.mallRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
                        mBinding.btnMallType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.store_view_1));
                        btnMirrorType.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.store_view_1));
                        adapter.setType(true);
                        SelectTypeIndex=0;
                    }
                    mBinding.mallRecyclerview.MoveToPosition(itemIndex);
                    // Returns before selectIndex is stored and before getGoods, so toggling the
                    // layout keeps the sort and the loaded items.
                    return;
            }

            // Stored only after cancelSelectType, which needed the old value.
            selectIndex = index;
            getGoods(currentPage);

        }


    }

    /**
     * Puts both price buttons back to the neutral arrow and grey text, and zeroes selectPriceIndex
     * so the next price tap starts at the up arrow.
     */
    private void cancelSelectMoney(){
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.arrow);
        drawable.setBounds(  0,   0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBinding.btnMallPrice.setCompoundDrawables(null, null, drawable, null);
        btnMirrorPrice.setCompoundDrawables(null, null, drawable, null);
        mBinding.btnMallPrice.setTextColor(mContext.getResources().getColor(R.color.color_565656));
        btnMirrorPrice.setTextColor(mContext.getResources().getColor(R.color.color_565656));
        selectPriceIndex=0;
    }

    /**
     * Greys the button for the stored selectIndex; for price it also resets the arrow through
     * cancelSelectMoney. Other values match no case and change nothing.
     */
    private void cancelSelectType(){
        switch (selectIndex){
            case 0:
                mBinding.btnMallComprehensive.setTextColor(mContext.getResources().getColor(R.color.color_565656));
                btnMirrorComprehensive.setTextColor(mContext.getResources().getColor(R.color.color_565656));
                break;
            case 1:
                mBinding.btnMallSales.setTextColor(mContext.getResources().getColor(R.color.color_565656));
                btnMirrorSales.setTextColor(mContext.getResources().getColor(R.color.color_565656));
                break;
            case 2:
                cancelSelectMoney();
                break;
        }
    }

    /**
     * Requests one page of 20 goods. Sort parameters come from the fields: selectIndex 1 adds
     * isVolSort 1, selectIndex 2 adds isPriceSort (1 for the up arrow, else 0), and selectIndex 0
     * adds none.
     */
    private void getGoods(int page){
        RequestHelper requestHelper = RequestHelper.getInstance().clazz(GoodsListResponse.class)
                .interfac("http://203.0.113.10:10288/es.api/prod/list")
                .addParm("pageindex", page).addParm("pagesize", 20);
        if (selectIndex==1){
            requestHelper = requestHelper.addParm("isVolSort", 1);
        }
        if (selectIndex==2){
            if (selectPriceIndex==1){
                requestHelper = requestHelper.addParm("isPriceSort", 1);
            }else {
                requestHelper = requestHelper.addParm("isPriceSort", 0);
            }
        }
        // The refresh spinner shows for every request, load-more included, and both callbacks
        // clear it.
        mBinding.srl.setRefreshing(true);
        requestHelper.post(new OnRequestCallBack<GoodsListResponse>() {
            @Override
            public void onSuccess(int code, String msg, GoodsListResponse model) {
                mBinding.srl.setRefreshing(false);
                // A first page with items replaces the adapter data; an empty first page leaves
                // the list and currentPage unchanged.
                if (model.data.getPageIndex()==1){
                    if (model.data.getDataList()!=null&&model.data.getDataList().size()>0){
                        currentPage=1;
                        adapter.setNewData(model.data.getDataList());
                    }
                }else {
                    // Later pages append and move currentPage to the page the response reports; an
                    // empty page ends load-more.
                    if (model.data.getDataList()!=null&&model.data.getDataList().size()>0){
                        currentPage=model.data.getPageIndex();
                        adapter.addData(model.data.getDataList());
                        adapter.loadMoreComplete();

                    }else {
                        adapter.loadMoreEnd();
                    }

                }

                // Ends load-more once the reported page equals totalPages, even after
                // loadMoreComplete above. Example: with totalPages 3, page 3 is appended and then
                // load-more stops.
                if (model.data.getPageIndex()==model.data.getTotalPages()){
                    adapter.loadMoreEnd();
                }

            }

            @Override
            public void onError(int code, String msg) {
                mBinding.srl.setRefreshing(false);
                // currentPage is left unchanged on error, so the next load-more asks for the same
                // page again.
                adapter.loadMoreFail();
            }
        });
    }

    @Override
    public void addShoppingCar(GoodsBeanResponse bean) {

    }

    @Override
    public void onLoadMoreRequested() {
        // currentPage moves only in onSuccess, so this asks for the page after the last one that
        // loaded with data.
        getGoods(currentPage+1);
    }

    @Override
    public void onRefresh() {

    }
}
