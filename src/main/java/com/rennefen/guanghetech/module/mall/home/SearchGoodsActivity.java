/*
 * Shows goods search results for a keyword, with sort buttons and a one- or two-column layout
 * switch. A search starts from the keyword passed under "key" to start(), from the Enter key in
 * the search box, from pull-to-refresh or from a sort button. Each of these sends searchText, a
 * page, selectIndex and selectPriceIndex to the presenter. The presenter answers through
 * getGoodsList(GoodsListResponse), which fills or extends the adapter, and through setEmptyText
 * before each request. The layout switch only rebuilds the list's layout manager and never issues
 * a request.
 */
package com.rennefen.guanghetech.module.mall.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.adapter.MallFramgentAdapter;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivitySearchGoodsBinding;
import com.rennefen.guanghetech.util.CommonUtil;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.common.widget.rv.EmptyViewModel;
import com.zenvavia.utils.DensityUtil;

import java.util.List;

/**
 * 商品搜索
 */
public class SearchGoodsActivity extends LaMvpBaseActivity<ActivitySearchGoodsBinding,SearchGoodsContract.SearchGoodsPresenter> implements MallFramgentAdapter.AddShoppingCar,SwipeRefreshLayout.OnRefreshListener,SearchGoodsContract.SearchGoodsView  {

    private MallFramgentAdapter adapter;
    /**
     * The page last shown, taken from the response's page index. Sort changes reset it to 1 before
     * they request.
     */
    private int currentPage = 1;
    /**
     * The text last submitted. Refresh and sort changes resend it, and the empty view quotes it.
     */
    private String searchText="";
    private EmptyViewModel emptyViewModel;
    boolean isRefresh=false;
    private LineAreaItemDecoration lineAreaItemDecoration;
    /**
     * The list position saved when switching to two columns; it is passed to MoveToPosition when
     * switching back.
     */
    int itemIndex=0;


    /**
     * The keyword travels under the extra "key", which initData reads to run the first search.
     */
    public static void start(Context context,String searchName) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key",searchName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setViewOnclick();
        // Created once and reused: it is added only on the switch to two columns and removed on
        // the switch back, so it is never attached twice.
        lineAreaItemDecoration=new LineAreaItemDecoration(getContext(), DensityUtil.dp2px(getContext(),6));
        emptyViewModel=new EmptyViewModel(this,"暂无商品~",R.mipmap.noresult);
        mBinding.vStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this)));
        mBinding.vStatusBar.setBackgroundResource(R.color.divider_dark);
        mBinding.mallRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        adapter = new MallFramgentAdapter(R.layout.item_mall_one, this,this);//列表的item
        adapter.openLoadAnimation();//BaseQuickAdapter自带动画：数据加载之后item显示的动画
        adapter.setEmptyView(emptyViewModel.getEmptyView());//添加空视图
        mBinding.mallRecyclerview.setAdapter(adapter);//将适配器绑定到列表
        mBinding.srl.setColorSchemeResources(R.color.colorPrimary);
        mBinding.srl.setOnRefreshListener(this);//当有下拉刷新时调用
        mBinding.etMallMainSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Only the key release is acted on, so one Enter press sends one request rather
                // than one for the press and one for the release.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    switch (keyCode){//判断按下的是哪一个键
                        case KeyEvent.KEYCODE_ENTER://搜索键
                            searchText = mBinding.etMallMainSearch.getText().toString();
                            // A new keyword always asks for page 1 and keeps the current sort and
                            // price direction.
                            mPresenter.getGoodsList(searchText,1,selectIndex,selectPriceIndex);
                            handled=true;
                            break;
                    }
                }
                return handled;
            }
        });
        mBinding.mallRecyclerview.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if(isRefresh){
                            isRefresh=false;
                        }
                    }
                });
        setItemOnclick();
    }

    @Override
    protected void initData() {
        Bundle bundle=getIntent().getExtras();
        // With no extras or an empty keyword, no request is made, and the list shows its empty
        // view until the user searches.
        if(bundle!=null&&!TextUtils.isEmpty(bundle.getString("key"))) {
            mBinding.etMallMainSearch.setText(bundle.getString("key"));
            searchText = mBinding.etMallMainSearch.getText().toString();
            mPresenter.getGoodsList(searchText, 1, selectIndex, selectPriceIndex);
        }
    }

    @Override
    protected SearchGoodsContract.SearchGoodsPresenter createPresenter() {
        return new SearchGoodsPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard as the screen goes away.
        CommonUtil.hideFingerboard(this);
    }

    public void setItemOnclick(){
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GoodsBeanResponse> datas =adapter.getData();
                // Checks the position against the data size and needs a non-empty id before
                // opening details. The false flag is the plain item click; addShoppingCar passes
                // true instead.
                if(datas!=null&&datas.size()>position&&!TextUtils.isEmpty(datas.get(position).getId())){
                    GoodsBeanResponse listBean=datas.get(position);
                    if(!TextUtils.isEmpty(listBean.getId())){
                        GoodsInformationActivity.start(SearchGoodsActivity.this,listBean.getId(),false);
                    }
                }
            }
        });
    }

    /**
     *  0 综合（价格和销量的排序  无法同时存在）
     *  1 销量
     *  2 价格
     */
    private int selectIndex=0;
    /**
     * selectPriceIndex 价格排序状态
     * SelectTypeIndex 切换列表显示样式 0 1
     */
    private int selectPriceIndex=0,SelectTypeIndex=0;

    private void setViewOnclick(){
        mBinding.btnMallComprehensive.setOnClickListener(view -> setSelectType(0));
        mBinding.btnMallSales.setOnClickListener(view -> setSelectType(1));
        mBinding.btnMallPrice.setOnClickListener(view -> setSelectType(2));
        mBinding.btnMallType.setOnClickListener(view -> setSelectType(3));
        mBinding.btnSearchCancel.setOnClickListener(view -> onBackPressed());
    }
    /**
     * 0 is overall, 1 is sales, 2 is price and 3 switches the layout. Price trace: from overall,
     * selectPriceIndex goes 0→1 with a down arrow, and the request sends isPrice 1. A second press
     * gives 1→2 with an up arrow and sends 2. A third press falls into the else branch, back to 1.
     * So the direction alternates 1, 2, 1.
     */
    public void setSelectType(int selectType) {
        // Repeating overall or sales returns with no request. Repeating price passes through,
        // because pressing it again flips the direction.
        if(selectIndex==selectType&&selectType<2)//选择同一列表时，价格不必及时刷新
            return ;
        switch (selectType){
            case 0:
                currentPage=1;
                mBinding.btnMallComprehensive.setTextColor(getResources().getColor(R.color.colorPrimary));
                selectPriceIndex=0;
                // cancelSelectType reads selectIndex while it still holds the previous choice, so
                // it greys the old button. This is why selectIndex is only updated after the
                // switch.
                cancelSelectType();
                break;
            case 1:
                currentPage=1;
                mBinding.btnMallSales.setTextColor(getResources().getColor(R.color.colorPrimary));
                selectPriceIndex=0;
                cancelSelectType();
                break;
            case 2:
                currentPage=1;
                mBinding.btnMallPrice.setTextColor(getResources().getColor(R.color.colorPrimary));
                Drawable drawableRight;
                if(selectPriceIndex==1) {
                    drawableRight = getResources().getDrawable(R.mipmap.store_filter_up);
                    selectPriceIndex++;
                }
                else {
                    drawableRight = getResources().getDrawable(R.mipmap.store_filter_down);
                    selectPriceIndex=1;
                }
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                mBinding.btnMallPrice.setCompoundDrawables(null, null, drawableRight, null);
                // When price is already active this is skipped, because cancelSelectMoney would
                // reset selectPriceIndex to 0 and replace the arrow just set.
                if(selectIndex!=selectType){
                    cancelSelectType();
                }
                break;
            case 3:
                // Saved before the layout manager is replaced, so the position can be restored
                // when returning to one column.
                itemIndex=mBinding.mallRecyclerview.getVisibleItemIndex();
                if(SelectTypeIndex==0) {
                    SelectTypeIndex++;
                    mBinding.mallRecyclerview.addItemDecoration(lineAreaItemDecoration);
                    StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    mBinding.mallRecyclerview.setLayoutManager(staggeredGridLayoutManager);
                    adapter.setType(false);
                    mBinding.btnMallType.setImageDrawable(getResources().getDrawable(R.mipmap.store_view_1));
                    // Returning here skips the request at the end and leaves selectIndex holding
                    // the sort choice, never 3.
                    return;
                }else {
                    mBinding.mallRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
                    mBinding.btnMallType.setImageDrawable(getResources().getDrawable(R.mipmap.store_view_2));
                    adapter.setType(true);
                    SelectTypeIndex =0;
                    mBinding.mallRecyclerview.removeItemDecoration(lineAreaItemDecoration);
                    mBinding.mallRecyclerview.MoveToPosition(itemIndex);
                    return;
                }
                default:
                    break;
        }
        selectIndex=selectType;
        // Every case that reaches this line has just set currentPage to 1, so a sort change always
        // reloads from the first page.
        mPresenter.getGoodsList(searchText,currentPage,selectIndex,selectPriceIndex);
    }

    /**
     * Puts the price button back to the neutral arrow and grey text. It also resets the direction
     * to 0, so the next price press starts again at 1 with the down arrow.
     */
    private void cancelSelectMoney(){
        Drawable drawableRight = getResources().getDrawable(R.mipmap.arrow);
        drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        mBinding.btnMallPrice.setCompoundDrawables(null, null, drawableRight, null);
        mBinding.btnMallPrice.setTextColor(getResources().getColor(R.color.color_565656));
        selectPriceIndex =0;
    }
    /**
     * Resets only the button of the current selectIndex. When that is price, this also clears the
     * price direction.
     */
    private void cancelSelectType(){
        switch (selectIndex){
            case 0:
                mBinding.btnMallComprehensive.setTextColor(getResources().getColor(R.color.color_565656));
                break;
            case 1:
                mBinding.btnMallSales.setTextColor(getResources().getColor(R.color.color_565656));
                break;
            case 2:
                cancelSelectMoney();
                break;
            default:
                break;
        }
    }

    @Override
    public void addShoppingCar(GoodsBeanResponse goodsBeanResponse) {
        GoodsInformationActivity.start(this,goodsBeanResponse.getId(),true);
    }

    @Override
    public void onRefresh() {
        // Reloads page 1 with the current text and sort. The spinner is stopped in getGoodsList
        // when the answer arrives.
        mPresenter.getGoodsList(searchText,1,selectIndex,selectPriceIndex);
    }

    @Override
    public void onDo(int channelCode, Object... values) {
        super.onDo(channelCode, values);
        switch (channelCode){
            case 1:
                finish();
                break;
        }
    }

    @Override
    public void getGoodsList(GoodsListResponse model) {
        // Stops the pull-to-refresh spinner for any page that arrives, first or later.
        mBinding.srl.setRefreshing(false);
        //商品列表数据回掉
        switch (model.data.getPageIndex()){
            // Page 1 replaces the list, an empty page 1 too.
            case 1:
                currentPage = 1;
                adapter.setNewData(model.data.getDataList());//获取页码中的数据
                break;
            default:
                // A later page with items is appended and its index becomes currentPage. An empty
                // or null later page ends load-more instead.
                if(model.data.getDataList()!=null&&model.data.getDataList().size()>0) {
                    currentPage = model.data.getPageIndex();
                    adapter.addData(model.data.getDataList());
                    adapter.loadMoreComplete();
                }else {
                    adapter.loadMoreEnd();
                }
                break;
        }
        // Example: pageIndex 3 of totalPages 3 marks the end, even right after loadMoreComplete. A
        // single page of 1 of 1 does the same.
        if(model.data.getPageIndex()>=model.data.getTotalPages()) {
            adapter.loadMoreEnd();//已是最后一页
        }
        CommonUtil.hideFingerboard(this);
    }

    @Override
    public void setEmptyText() {
        // The presenter calls this before each request, so the empty view names the keyword as
        // typed.
        emptyViewModel.setEmptyText("暂无“"+searchText+"”的相关结果");
    }
}
