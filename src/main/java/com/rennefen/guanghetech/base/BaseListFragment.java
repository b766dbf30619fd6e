/*
 * Subclasses supply provideObservable(page), and initData starts with page 1. initView routes both
 * the swipe refresh and the adapter's load-more to load. load subscribes and keeps the
 * subscription through addSubscription. It then replaces or appends the adapter's rows and moves
 * currentPage only after a page is accepted.
 */
package com.rennefen.guanghetech.base;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.databinding.FragmentBaseListBinding;
import com.zenvavia.common.network.ApiResponse;
import com.zenvavia.common.network.BaseListResponse;
import com.zenvavia.common.network.DefaultHttpSubscriber;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.widget.rv.BaseBindModel;
import com.zenvavia.common.widget.rv.BindMultiAdapter;
import com.zenvavia.common.widget.rv.CustomLoadMoreView;

import java.util.List;

import rx.Observable;

/**
 * A pull-to-refresh list that loads page after page from provideObservable. An empty page ends
 * loading more.
 */
public abstract class BaseListFragment<T extends BaseBindModel> extends LaBaseFragment<FragmentBaseListBinding> {

    protected BindMultiAdapter<T> mAdapter = new BindMultiAdapter<>();
    /**
     * Last page accepted; e.g. after pages 1 and 2 load it is 2, and the next load-more asks for
     * 3.
     */
    private int currentPage = 1;

    protected abstract Observable<ApiResponse<BaseListResponse<T>>> provideObservable(int currentPage);

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(() -> load(currentPage + 1), mBinding.rv);
        mBinding.srl.setColorSchemeResources(R.color.colorPrimary);
        mBinding.srl.setOnRefreshListener(() -> load(1));
    }

    @Override
    protected void initData() {
        load(1);
    }

    private void load(int page) {
        addSubscription(provideObservable(page).subscribe(new DefaultHttpSubscriber<>(new OnRequestCallBack<ApiResponse<BaseListResponse<T>>>() {
            @Override
            public void onSuccess(int code, String message, ApiResponse<BaseListResponse<T>> response) {
                mBinding.srl.setRefreshing(false);
                List<T> list = response.data == null ? null : response.data.dataList;
                // Page 1 always replaces the list, whatever it holds, so a refresh drops earlier
                // pages.
                if (page == 1) {
                    mAdapter.setNewData(list);
                } else if (list != null && list.size() > 0) {
                    mAdapter.addData(list);
                    mAdapter.loadMoreComplete();
                } else {
                    mAdapter.loadMoreEnd();
                    // Returns before currentPage is updated, so an empty later page leaves the
                    // count where it was.
                    return;
                }
                currentPage = page;
            }

            @Override
            public void onError(int code, String message) {
                mBinding.srl.setRefreshing(false);
                // Called for refresh errors too; currentPage stays unchanged, so the next
                // load-more asks for the same page again.
                mAdapter.loadMoreFail();
                showTip(message);
            }
        })));
    }
}
