/*
 * Paged list of the user's follows or fans, chosen by a boolean Intent extra. Pull-to-refresh and
 * load-more both call BBSPresenter.getFollowAndFanceList with a page number and a 1/0 type flag.
 * Tapping a row opens that user's BBSMeActivity. Tapping a row's child view follows or unfollows;
 * mPosition remembers the row, and the presenter callback then updates every row with that id.
 * After any follow change, leaving the screen signals ME_DETAILS, and receiving ME_DETAILS reloads
 * page 1.
 */
package com.rennefen.guanghetech.module.bbs.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityBbsFollowAndFanceBinding;
import com.rennefen.guanghetech.module.bbs.BBSPresenter;
import com.rennefen.guanghetech.module.bbs.BBSViewContract;
import com.rennefen.guanghetech.module.bbs.RefreshBbsUtil;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowAndFanceBean;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowAndFanceResponse;
import com.rennefen.guanghetech.module.bbs.bean.FollowBean;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.common.widget.rv.BindMultiAdapter;
import com.zenvavia.common.widget.rv.CustomLoadMoreView;
import com.zenvavia.common.widget.rv.EmptyViewModel;

import java.util.List;

public class BBSFollowAndFanceActivity extends LaMvpBaseActivity<ActivityBbsFollowAndFanceBinding, BBSPresenter> implements BBSViewContract.BBSFollowAndFanceView, BBSViewContract.BBSFollowView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private boolean isFollowPage;
    private BindMultiAdapter<BBSFollowAndFanceBean> mAdapter = new BindMultiAdapter<>();
    /**
     * Last page merged into the list; load-more asks for currentPage + 1, and a page-1 response
     * resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Row of the most recent follow or unfollow tap; the presenter callbacks act on whatever row
     * was tapped last.
     */
    private int mPosition;
    /**
     * Set once a follow change comes back, so that onBackPressed sends the ME_DETAILS refresh.
     */
    private boolean isSuccessClick = false;

    public static void start(Context context, boolean isFollowPage) {
        Intent starter = new Intent(context, BBSFollowAndFanceActivity.class);
        // The key "parm1" must match the read in initView; a missing extra defaults to false,
        // which opens the fans list.
        starter.putExtra("parm1", isFollowPage);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bbs_follow_and_fance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mBinding.vStatusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this)));
        mBinding.tvTitle.getBinding().ivBack.setOnClickListener(view -> onBackPressed());
        isFollowPage = getIntent().getBooleanExtra("parm1", false);
        mBinding.tvTitle.setTittle(isFollowPage ? "我的关注" : "我的粉丝");
        mBinding.srl.setColorSchemeColors(getResources().getColor(R.color.color_565656));
        mBinding.srl.setOnRefreshListener(this);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setEmptyView(new EmptyViewModel(this, isFollowPage ? "暂无关注~" : "暂无粉丝~", R.mipmap.defaultpage_nofans).getEmptyView());
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(mAdapter);

        mAdapter.setOnBindItemClickListener((v, position, model) -> {
            // The row's id is passed to BBSMeActivity as the user id.
            BBSMeActivity.start(v.getContext(), model.getId());
        });
        mAdapter.setOnBindItemChildClickListener((view, position, model) -> {
            mPosition = position;
            // Status 0 means not followed, so the tap follows; any other status unfollows.
            if (model.getStatus() == 0) {
                mPresenter.getFollowAdd(model.getId());
            } else {
                mPresenter.getFollowDel(model.getId());
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        onRefresh();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The refresh signal goes out after super.onBackPressed, and only if a follow change
        // succeeded here.
        if(isSuccessClick) RefreshBbsUtil.followToRefresh(RefreshBbsUtil.ME_DETAILS);
    }

    @Override
    public void onRefresh() {
        // Always reloads page 1; the type flag is 1 for follows and 0 for fans.
        mPresenter.getFollowAndFanceList(1, isFollowPage ? 1 : 0);

    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getFollowAndFanceList(currentPage + 1, isFollowPage ? 1 : 0);
    }

    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        switch (code) {
            // An ME_DETAILS code reloads the list from page 1.
            case RefreshBbsUtil.ME_DETAILS:
                onRefresh();
                break;
        }
    }

    @Override
    protected BBSPresenter createPresenter() {
        return new BBSPresenter(this);
    }

    @Override
    public void getFollowAdd(FollowBean followBean) {
        setFollowStatus(mAdapter.getData(), true, mPosition);
    }

    @Override
    public void getFollowDel(FollowBean followBean) {
        setFollowStatus(mAdapter.getData(), false, mPosition);
    }

    private void setFollowStatus(List<BBSFollowAndFanceBean> datas, boolean followed, int position) {
        isSuccessClick = true;
        // isSuccessClick is already set, so a stale position still triggers the refresh on back,
        // even though no row changes.
        if (datas == null || datas.size() <= position) return;
        String id = datas.get(position).getId();
        // Every row sharing the tapped id is updated, so the same user listed twice stays
        // consistent.
        for (BBSFollowAndFanceBean bean : datas
                ) {
            if (id.equals(bean.getId())) {
                bean.setStatus(followed ? 1 : 0);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFollowAndFanceList(BBSFollowAndFanceResponse response) {
        mBinding.srl.setRefreshing(false);
        hideLoading();
        // Page 1 replaces the adapter data. Later pages are appended when non-empty, and an empty
        // later page ends load-more.
        if (response.data.pageIndex == 1) {
            currentPage = 1;
            mAdapter.setNewData(response.data.dataList);
        } else {
            if (response.data != null && response.data.dataList != null && response.data.dataList.size() > 0) {
                // currentPage follows the server's pageIndex rather than a local counter.
                currentPage = response.data.pageIndex;
                mAdapter.addData(response.data.dataList);
                mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
        // Reaching totalPages stops further load-more requests. Example: pageIndex 3 of totalPages
        // 3 ends it, and with a single page the first response ends it.
        if (response.data.pageIndex == response.data.totalPages) {
            mAdapter.loadMoreEnd();
        }
    }
}
