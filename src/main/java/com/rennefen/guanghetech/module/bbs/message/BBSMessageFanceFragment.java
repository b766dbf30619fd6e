/*
 * Shows the fans message list in a pull-to-refresh list and lets the user follow or unfollow each
 * fan. A refresh, whether from the pull gesture, from initData or from the parent fragment, asks
 * the presenter for the list. The presenter then calls getMsgFansList, which fills the adapter and
 * reports the row count through RefreshBbsUtil. A follow-button tap stores the row in mPosition
 * and calls the presenter. The getFollowAdd or getFollowDel callback then reads that same field to
 * decide which user's rows to update.
 */
package com.rennefen.guanghetech.module.bbs.message;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentCommonListBinding;
import com.rennefen.guanghetech.module.bbs.BBSPresenter;
import com.rennefen.guanghetech.module.bbs.BBSViewContract;
import com.rennefen.guanghetech.module.bbs.RefreshBbsUtil;
import com.rennefen.guanghetech.module.bbs.adapter.BBSFanceMsgAdapter;
import com.rennefen.guanghetech.module.bbs.bean.BBSFanceMsgResponse;
import com.rennefen.guanghetech.module.bbs.bean.FollowBean;
import com.rennefen.guanghetech.module.mall.shopping_car.AreaItemDecoration;
import com.rennefen.guanghetech.widget.EmptyButtonViewModel;

import java.util.List;

public class BBSMessageFanceFragment extends LaMvpBaseFragment<FragmentCommonListBinding, BBSPresenter> implements
        BBSViewContract.BBSMsgFanceView,
        BBSViewContract.BBSFollowView, SwipeRefreshLayout.OnRefreshListener {
    private BBSFanceMsgAdapter mAdapter;
    /**
     * Row index of the last follow-button tap; if a second tap lands before the first reply
     * arrives, both callbacks use the later row.
     */
    private int mPosition;

    public static BBSMessageFanceFragment newInstance() {
        Bundle args = new Bundle();
        BBSMessageFanceFragment fragment = new BBSMessageFanceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_common_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.srl.setOnRefreshListener(this);
        mBinding.srl.setColorSchemeResources(R.color.color_565656);
        mAdapter = new BBSFanceMsgAdapter(R.layout.item_bbs_msg_fance);
        // The whole list comes from a single request, so paging is turned off.
        mAdapter.setEnableLoadMore(false);
        // Shown when the adapter has no rows; its button calls RefreshBbsUtil.toPublish.
        mAdapter.setEmptyView(new EmptyButtonViewModel(
                getContext(), "赶紧发条动态获得更多点赞吧!","发布动态", R.mipmap.defaultpage_nofans,
                () -> RefreshBbsUtil.toPublish()).getEmptyView());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rv.addItemDecoration(new AreaItemDecoration(getContext(), 3));
        mBinding.rv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mPosition = position;
            switch (view.getId()) {
                case R.id.siv_follow: {
                    // The row's user id and status choose the request: status 0 sends a follow,
                    // and any other value, such as 1, sends an unfollow.
                    String userId = ((BBSFanceMsgResponse) adapter.getData().get(position)).getId();
                    int status = ((BBSFanceMsgResponse) adapter.getData().get(position)).getStatus();
                    if (status == 0) {
                        mPresenter.getFollowAdd(userId);
                    } else {
                        mPresenter.getFollowDel(userId);
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load runs through the same onRefresh path as the pull gesture.
        onRefresh();//模拟下拉刷新
    }

    @Override
    public void onRefresh() {
        mPresenter.getMsgFansList();

    }

    @Override
    public void getFollowAdd(FollowBean response) {
        setFollowStatus(mAdapter.getData(), true, mPosition);
    }

    @Override
    public void getFollowDel(FollowBean response) {
        setFollowStatus(mAdapter.getData(), false, mPosition);
    }

    private void setFollowStatus(List<BBSFanceMsgResponse> list, boolean followed, int position) {
        // Returns without changes if the list is null or the stored row is gone, e.g. a 3-row list
        // after a refresh with mPosition 3.
        if (list == null || list.size() <= position) return;
        String id =  list.get(position).getId();
        // The same user id may sit in several rows, so every matching row gets the new status (1
        // after follow, 0 after unfollow) and the rows agree.
        for (BBSFanceMsgResponse bean : list) {
            if (id.equals(bean.getId())) {
                bean.setStatus(followed ? 1 : 0);
            }
        }
        mAdapter.notifyDataSetChanged();
        // Tells the ME_DETAILS screen that a follow changed.
        RefreshBbsUtil.followToRefresh(RefreshBbsUtil.ME_DETAILS);
    }

    @Override
    protected BBSPresenter createPresenter() {
        return new BBSPresenter(this);
    }

    @Override
    public void getMsgFansList(BBSFanceMsgResponse response) {
        // Stops the pull spinner before the new rows are set.
        mBinding.srl.setRefreshing(false);
        hideLoading();
        mAdapter.setNewData(response.data);
        // A non-empty list passes its size along; a null or empty list uses the call without a
        // count.
        if (response.data != null && response.data.size() > 0) {
            RefreshBbsUtil.msgFanceToRefresh(response.data.size());
        } else {
            RefreshBbsUtil.msgFanceToRefresh();
        }
    }
}
