/*
 * Shows a paged list of items fetched straight from a list endpoint with RequestHelper, 20 per
 * page. Pull-to-refresh reloads page 1 and load-more asks for the next page. A tap on a row opens
 * ArticleDetailActivity with that row's fields. The layout also holds a WebView, loaded once with
 * a URL that carries the user's token. dataList mirrors the adapter's data after each non-empty
 * page, so clicks look rows up by the same positions the adapter shows.
 */
package com.rennefen.guanghetech.module.bbs;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentBbsFoundBinding;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.bbs.bean.BBSFoundBean;
import com.rennefen.guanghetech.module.bbs.bean.BBSFoundResponse;
import com.rennefen.guanghetech.module.message.ArticleDetailActivity;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.common.widget.rv.BindMultiAdapter;
import com.zenvavia.common.widget.rv.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

public class BBSFoundFragment extends LaBaseFragment<FragmentBbsFoundBinding>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Multi-type adapter that holds the rows shown in the recycler.
     */
    BindMultiAdapter<BBSFoundBean> adapter = new BindMultiAdapter<>();
    /**
     * Starts empty, and after each non-empty page is pointed at the adapter's own list. The click
     * handler reads this list by position, so it must match what is on screen.
     */
    List<BBSFoundBean> dataList = new ArrayList<>();
    /**
     * Last page applied to the list; load-more requests currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Read from the "parm1" argument in initData.
     */
    private int type = 0;


    public static BBSFoundFragment newInstance(int type) {
        Bundle args = new Bundle();
        BBSFoundFragment fragment = new BBSFoundFragment();
        args.putInt("parm1", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bbs_found;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sizes the spacer view to the status bar height, so the content below starts under the
        // status bar.
        mBinding.vStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(mContext)));
        mBinding.srl.setOnRefreshListener(this);
        mBinding.srl.setColorSchemeResources(R.color.color_565656);
        adapter.setOnLoadMoreListener(this, mBinding.rvBbsFound);
        // Load-more stays on until a page comes back empty, which calls loadMoreEnd.
        adapter.setEnableLoadMore(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mBinding.rvBbsFound.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvBbsFound.setAdapter(adapter);
        // Item clicks read id, title, thumbnail and the HTML content from dataList by position.
        adapter.setOnBindItemClickListener((v, position, model) -> ArticleDetailActivity.start(getContext(), true, dataList.get(position).getId(), dataList.get(position).getTitle(), dataList.get(position).getThumbnail(), "", "1", dataList.get(position).content));

        // The URL is filled with the current user's token and a fixed type of 2, so User must
        // already hold a token before the view is created.
        String url = String.format("https://html.forum.example/lsl/newliet.html?tokenId=%s&type=%s", User.getInstance().getToken(), 2);
        initWebView(url);
    }

    @Override
    protected void initData() {
        // The type is read before the first request. setRefreshing(true) only shows the spinner,
        // so onRefresh is called directly to fetch page 1.
        type = getArguments().getInt("parm1");
        mBinding.srl.setRefreshing(true);
        onRefresh();
    }


    /***
     * 网络请求
     * @param page
     */
    private void getData(int page) {
        // Requests 20 items per page. Page 1 replaces the list, and later pages append and record
        // currentPage. An empty page ends load-more. An error shows the message, stops the
        // spinner and, for a later page, marks load-more failed so a tap retries it.
        addSubscription(RequestHelper.getInstance().interfac("http://api.forum.example/comm/list")
                .clazz(BBSFoundResponse.class)
                .addParm("pageindex", page)
                .addParm("pagesize", 20)
                .post(new OnRequestCallBack<BBSFoundResponse>() {
                    @Override
                    public void onSuccess(int code, String msg, BBSFoundResponse bbsFoundResponse) {

                        mBinding.srl.setRefreshing(false);
                        // Only a page with at least one item changes the list. An empty or missing
                        // page leaves the current rows as they are, even on page 1, and only ends
                        // load-more.
                        if (bbsFoundResponse.data != null && bbsFoundResponse.data.dataList != null && bbsFoundResponse.data.dataList.size() > 0) {
                            if (bbsFoundResponse.data.pageIndex == 1) {
                                currentPage = 1;
                                adapter.setNewData(bbsFoundResponse.data.dataList);
                            } else {
                                currentPage = bbsFoundResponse.data.pageIndex;
                                adapter.addData(bbsFoundResponse.data.dataList);
                                adapter.loadMoreComplete();
                            }

                            // Points dataList at the adapter's data after each add, so positions
                            // the click listener receives match dataList.
                            dataList = adapter.getData();
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.srl.setRefreshing(false);
                        if (page > 1) adapter.loadMoreFail();
                        // The error message from the request is shown to the user on every
                        // failure.
                        showTip(msg);
                    }
                }));

    }


    @Override
    public void onRefresh() {
        // Page 1 replaces the adapter's data when it comes back non-empty.
        getData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        getData(currentPage + 1);
    }

    /**
     * 初始化webview
     */
    public void initWebView(String htmlUrl) {
        // JavaScript is turned on before loadUrl, so the page's scripts can run from the first
        // load.
        mBinding.wv.getSettings().setJavaScriptEnabled(true);
        mBinding.wv.loadUrl(htmlUrl);
    }

}
