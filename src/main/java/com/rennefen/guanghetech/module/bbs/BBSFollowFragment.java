/*
 * Shows a paged, pull-to-refresh list of posts loaded through BBSPresenter, filtered by a type
 * passed in the fragment arguments. The presenter answers through the view-contract callbacks:
 * getFollowList fills or extends the adapter, and getFollowListFail stops the spinner. Tapping
 * like, follow or delete on a row records that row in mPosition before calling the presenter. The
 * success callbacks use mPosition to update the row in place and notify other screens through
 * RefreshBbsUtil. A successful like or follow also sets isSuccessClick, which stays true until
 * setSuccessClick changes it.
 */
package com.rennefen.guanghetech.module.bbs;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentBbsFollowBinding;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.bbs.adapter.BBSTweetAdapter;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowBean;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowResponse;
import com.rennefen.guanghetech.module.bbs.bean.FollowBean;
import com.rennefen.guanghetech.module.mall.shopping_car.AreaItemDecoration;
import com.zenvavia.common.widget.rv.CustomLoadMoreView;
import com.zenvavia.common.widget.rv.EmptyViewModel;

import java.util.List;

public class BBSFollowFragment extends LaMvpBaseFragment<FragmentBbsFollowBinding,BBSPresenter>
        implements BBSViewContract.BBSFollowListView, BBSViewContract.BBSFollowView
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Last page index applied to the adapter; load-more always asks for currentPage + 1.
     */
    private int currentPage = 1;
    /**
     * Type read from the "parm1" argument in initData and sent with every list request.
     */
    private int mType;

    private BBSTweetAdapter mAdapter;
    /**
     * Row of the most recent child click. The success callbacks read it when the response arrives,
     * so they update whichever row was tapped last.
     */
    private int mPosition;

    /**
     * Stores the type under "parm1", the same key initData reads back.
     */
    public static BBSFollowFragment newInstance(int type) {
        Bundle args = new Bundle();
        BBSFollowFragment fragment = new BBSFollowFragment();
        args.putInt("parm1", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_bbs_follow;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mBinding.srl.setOnRefreshListener(this);
        mBinding.srl.setColorSchemeResources(R.color.color_565656);

        mAdapter = new BBSTweetAdapter();
        // Binds load-more to the recycler, so scrolling near the end calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mBinding.rvBbsFollow);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        // The empty view appears only when the adapter holds no rows, for example after an empty
        // first page sets its data to null.
        mAdapter.setEmptyView(new EmptyViewModel(getContext(), "这里没有动态哦~", R.mipmap.defaultpage_nopost).getEmptyView());
        mBinding.rvBbsFollow.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvBbsFollow.addItemDecoration(new AreaItemDecoration(getContext(),3));
        mBinding.rvBbsFollow.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            BBSFollowBean bean = mAdapter.getItem(position);

            switch (view.getId()) {

                case R.id.ll_like://点赞
                    // Sends the post id and its current like state as 1 or 0. The count and state
                    // change locally only in getThumbsUpForDyn, after the request succeeds.
                    mPresenter.getThumbsUpForDyn(bean.getId(), bean.getIsLike() == 1 ? 1 : 0);
                    break;
                case R.id.siv_follow://关注
                    // Status 0 means not followed, so it adds the follow; any other value removes
                    // it. setFollowStatus later writes 1 or 0 back to match.
                    if (bean.getStatus() == 0) {
                        mPresenter.getFollowAdd(bean.getCreator());
                    } else {
                        mPresenter.getFollowDel(bean.getCreator());

                    }
                    break;
                case R.id.btn_del://删除
                    mPresenter.attemptDelPost(bean);
                    break;
            }
        });

    }

    @Override
    protected void initData() {
        // The type must be read before the first request, since onRefresh passes it along.
        mType = getArguments().getInt("parm1");
        // Calling setRefreshing(true) only shows the spinner and does not fire the listener, so
        // onRefresh is called directly to load page 1.
        mBinding.srl.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected BBSPresenter createPresenter() {
        return new BBSPresenter(this);
    }

    @Override
    public void getFollowList(BBSFollowResponse response) {
        mBinding.srl.setRefreshing(false);

        // Page 1 replaces the list and later pages append. An empty or missing page ends
        // load-more; only an empty first page clears the list.
        if (response.data != null && response.data.dataList != null && response.data.dataList.size() > 0) {
            if (response.data.pageIndex == 1) {
                currentPage = 1;
                mAdapter.setNewData(response.data.dataList);
            } else {
                currentPage = response.data.pageIndex;
                mAdapter.addData(response.data.dataList);
                mAdapter.loadMoreComplete();
            }
        } else {
            if (response.data == null || response.data.pageIndex == 1) mAdapter.setNewData(null);
            mAdapter.loadMoreEnd();
        }

        // A last page also ends load-more, even when it was full. For example, pageIndex 3 with
        // totalPages 3 stops any request for page 4.
        if (response.data != null && response.data.pageIndex == response.data.totalPages) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void getFollowListFail(int page) {
        mBinding.srl.setRefreshing(false);
        if (page > 1) mAdapter.loadMoreFail();
    }

    @Override
    public void getFollowAdd(FollowBean bean) {
        setFollowStatus(mAdapter.getData(),true,mPosition);
    }



    @Override
    public void getFollowDel(FollowBean bean) {
        setFollowStatus(mAdapter.getData(),false,mPosition);
    }

    private boolean isSuccessClick = false;
    /**
     * Returns early if the list has shrunk past the recorded position. Otherwise it sets the
     * status on every row by the same creator, not just the tapped one: if three rows are by one
     * author, all three change to 1 or 0. It then redraws and tells RefreshBbsUtil to refresh
     * HOME1.
     */
    private void setFollowStatus(List<BBSFollowBean> datas, boolean followed, int position) {
        isSuccessClick = true;
        if (datas == null || datas.size() <= position) {
            return;
        }

        //关注用户id
        String id = datas.get(position).getCreator();
        //如果是这次关注的创建者 关注变已关注 / 已关注变关注
        for (BBSFollowBean bean : datas) {
            if (id.equals(bean.getCreator())) {
                bean.setStatus(followed ? 1 : 0);
            }
        }
        mAdapter.notifyDataSetChanged();
        RefreshBbsUtil.followToRefresh(RefreshBbsUtil.HOME1);
    }

    /**
     * 点赞成功
     */
    @Override
    public void getThumbsUpForDyn() {
        // Flips the like state of the row at mPosition and moves the count by one. For example, a
        // liked row with "5" becomes unliked with 4, and an unliked row with "5" becomes liked
        // with 6. An empty count string leaves likeNum at 0.
        isSuccessClick = true;
        if (mAdapter.getData() == null || mAdapter.getData().size() <= mPosition) {
            return;
        }

        //动态作者id
        String creatorId = mAdapter.getItem(mPosition).getCreator();
        //点赞人数
        String number = mAdapter.getItem(mPosition).getLikeNum();
        //点赞状态
        int like = mAdapter.getItem(mPosition).getIsLike();
        int likeNum = 0;
        //如果是当前 点赞变未点赞 反之亦然
        if (like == 1) {
            mAdapter.getItem(mPosition).setIsLike(0);
            if (!TextUtils.isEmpty(number)) {
                likeNum = Integer.valueOf(number) - 1;
            }
        } else {
            mAdapter.getItem(mPosition).setIsLike(1);
            if (!TextUtils.isEmpty(number))
                likeNum = Integer.valueOf(number) + 1;
        }
        mAdapter.getItem(mPosition).setLikeNum(likeNum);
        mAdapter.notifyDataSetChanged();

        //如果是自己
        if (creatorId.equals(User.getInstance().getUserInfo().getId())) {
            RefreshBbsUtil.thumbsUpToRefresh(RefreshBbsUtil.HOME1);
        }
    }

    /**
     * 删除文章成功后
     */
    @Override
    public void delPostSuccess() {
        // No row is removed from this adapter here; the only step is
        // RefreshBbsUtil.delToRefresh().
        RefreshBbsUtil.delToRefresh();
    }

    @Override
    public void onRefresh() {
        // A pull or first load always asks for page 1, which replaces the list when it returns
        // non-empty.
        mPresenter.getFollowList(1, mType, null);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getFollowList(currentPage + 1, mType, null);
    }

    /**
     * Reports whether a like or follow has succeeded since the flag was last set to false through
     * setSuccessClick.
     */
    public boolean isSuccessClick() {
        return isSuccessClick;
    }

    public void setSuccessClick(boolean successClick) {
        isSuccessClick = successClick;
    }
}
