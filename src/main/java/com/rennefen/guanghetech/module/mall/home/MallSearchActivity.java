/*
 * Drives the mall search screen, showing hot search keywords as clickable labels and the user's
 * search history as a list. The text field's Enter key, both search buttons, each label and each
 * history row all lead to one action: passing a keyword to mPresenter.startGoodsActivity, which
 * checks it and opens the goods results screen. initData asks the presenter for hot keywords and
 * history, and the presenter answers through getSearchHotSuccess and getSearchListSuccess.
 * Clearing history goes to the server first, and the presenter calls clearSearch here to empty the
 * list only after that succeeds.
 */
package com.rennefen.guanghetech.module.mall.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.labels.LabelsView;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.adapter.SearchHistoryAdapter;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityMallSearchBinding;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.common.widget.rv.EmptyViewModel;
import com.zenvavia.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MallSearchActivity extends LaMvpBaseActivity<ActivityMallSearchBinding,MallSearchPresenterImpl> implements MallSearchContract.MallSearchView {

    /**
     * History list adapter whose rows are HotSearchBean entries; tapping a row searches that
     * entry's keywords again.
     */
    SearchHistoryAdapter adapter;
    EmptyViewModel emptyModel;
    /**
     * Hot keywords from the latest getSearchHotSuccess; null until that response arrives and
     * replaced as a whole each time.
     */
    List<HotSearchBean> hotSearchs;
    private SearchGoodsPresenterImpl searchGoodsPresenterImpl;

    public static void start(Context context){
        Intent starter = new Intent(context, MallSearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mall_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initRecyclerView();
        initEditTextSearch();
        setViewOnclick();
        // Sizes the placeholder view to the status bar height so the search bar sits below the
        // status bar.
        mBinding.vStatusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this)));
        mBinding.vStatusBar.setBackgroundResource(R.color.color_565656);
        searchGoodsPresenterImpl = new SearchGoodsPresenterImpl(this);
    }

    private void initEmptyViewModel(){
        emptyModel = new EmptyViewModel(this,"暂无商品~",R.mipmap.noresult);
        emptyModel.getEmptyView().setBackgroundResource(R.color.white);
        emptyModel.getEmptyView().setPadding(0, DensityUtil.dp2px(this,20),0, DensityUtil.dp2px(this,20));
        mBinding.llNoresult.addView(emptyModel.getEmptyView());
    }

    private void initEditTextSearch(){
        mBinding.etMallMainSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP means one Enter press starts one search, and
                // returning true consumes the Enter key so it is not handled further.
                if ((event.getAction()==KeyEvent.ACTION_UP)&&(keyCode==KeyEvent.KEYCODE_ENTER)) {
                    mPresenter.startGoodsActivity(getGoodsName());
                    return true;
                }
                return false;
            }
        });
    }

    private void setViewOnclick(){
        mBinding.btnSearchCancel.setOnClickListener(v -> onBackPressed());
        mBinding.tvSearch.setOnClickListener(v -> mPresenter.startGoodsActivity(getGoodsName()));
        mBinding.tvClear.setOnClickListener(v -> mPresenter.clearSearch());
        mBinding.btnSearch.setOnClickListener(v -> mPresenter.startGoodsActivity(getGoodsName()));

    }

    private void initRecyclerView(){
        mBinding.searchRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchHistoryAdapter(R.layout.item_search_history);
        adapter.openLoadAnimation();
        mBinding.searchRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<HotSearchBean> datas = adapter.getData();
                // The bounds check stops a stale position from throwing after the list has just
                // been replaced or cleared.
                if(datas.size() > position){
                    mPresenter.startGoodsActivity(datas.get(position).getKeyWords());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests run independently, and the presenter shows and hides a loading
        // indicator for each of them.
        mPresenter.getSearchHot();
        mPresenter.getSearchList();
    }

    private void initHotSearch(){
        // With no hot keywords the labels are left as they were.
        if(hotSearchs == null || hotSearchs.size() == 0)
            return;
        // setLabels receives the full keyword list each time, so a repeated response rebuilds the
        // labels instead of adding to them.
        LabelsView labelsView = (LabelsView) findViewById(R.id.lvs);
        ArrayList<String> label = new ArrayList<>();
        for (HotSearchBean hBean : hotSearchs) {
            label.add(hBean.getKeyWords());
        }
        labelsView.setLabels(label);
        labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(View label, String labelText, int position) {
                mPresenter.startGoodsActivity(labelText);
            }
        });
    }

    @Override
    public void onDo(int id, Object... objects) {
        super.onDo(id, objects);
        // id 1 reloads the history list from the server and id 2 closes the screen; any other id
        // is only handled by the base class.
        switch (id) {
            case 1:
                //刷新本地
                mPresenter.getSearchList();
                break;
            case 2:
                finish();
                break;
        }
    }



    @Override
    protected MallSearchPresenterImpl createPresenter() {
        return new MallSearchPresenterImpl(this);
    }

    @Override
    public void getSearchHotSuccess(HotSearchBean response) {
        hotSearchs = response.data;
        initHotSearch();
    }

    @Override
    public void getSearchListSuccess(HotSearchBean response) {
        // A missing or empty history hides the whole history section instead of showing an empty
        // list.
        if(response == null || response.data == null || response.data.size() == 0){
            mBinding.llSearch.setVisibility(View.GONE);
            return;
        }else{
            mBinding.llSearch.setVisibility(View.VISIBLE);
            adapter.setNewData(response.data);
        }
    }

    @Override
    public void getGoodsList(GoodsListResponse response) {

    }

    @Override
    public String getGoodsName() {
        // Returns the raw text; the presenter strips spaces and checks the length.
        return mBinding.etMallMainSearch.getText().toString();
    }

    @Override
    public void setEmptyText() {

    }

    @Override
    public void clearSearch() {
        // Runs only after the server confirms the deletion; emptying the adapter and hiding the
        // section leaves the screen as getSearchListSuccess leaves it for an empty history.
        adapter.setNewData(new ArrayList<>());
        adapter.notifyDataSetChanged();
        mBinding.llSearch.setVisibility(View.GONE);
    }
}
