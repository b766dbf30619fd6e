/*
 * Shows the user's rebate records as a paged list, with the total rebate and the withdrawable
 * amount, and lets the user filter the list by one record type. Every data change goes through
 * getData. The initial load, pull-to-refresh, choosing "all" or a label, and onDo code 1 all
 * request page 1, while load-more asks for the page after currentPage. The filter labels sit in a
 * panel whose height is measured once in initView and animated open or closed through
 * layoutParams.height. isShowScreen, isAnimating, isChooseAll and type keep the header text, the
 * empty view and the request parameter in step.
 */
package com.rennefen.guanghetech.module.commission;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaBaseActivity;
import com.rennefen.guanghetech.databinding.ActivityCommission2Binding;
import com.rennefen.guanghetech.model.CommissionDetailResponse;
import com.rennefen.guanghetech.model.CommissonItemModel;
import com.rennefen.guanghetech.util.FormatUtil;
import com.zenvavia.common.network.OnRequestCallBack;
import com.zenvavia.common.network.RequestHelper;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.common.widget.rv.BindMultiAdapter;
import com.zenvavia.common.widget.rv.CustomLoadMoreView;
import com.zenvavia.common.widget.rv.EmptyViewModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 返利
 */

public class Commission2Activity extends LaBaseActivity<ActivityCommission2Binding> implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * True while no label filter applies; getData then sends no type parameter.
     */
    private boolean isChooseAll = true;
    private BindMultiAdapter<CommissonItemModel> mAdapter = new BindMultiAdapter<>();
    /**
     * Last page index reported by the server; it is updated only on success, so a failed load-more
     * asks for the same page again.
     */
    private int currentPage = 1;
    /**
     * Withdrawable amount from the latest response, handed to the withdrawal screen.
     */
    private double withdrawRebate;
    private boolean isShowScreen;
    /**
     * Set while the panel's height animation runs; chooseScreen starts no new animation until an
     * end listener clears it.
     */
    boolean isAnimating = false;

    /**
     * Full panel height in pixels, including padding and vertical margins; the open and close
     * animations run between 0 and this value.
     */
    private int mFoldedViewMeasureHeight;

    /**
     * Index of the chosen label in lvs; the request sends it plus one. Example: position 1
     * ("三级返利") goes out as type 2.
     */
    private int type;

    public static void start(Context context) {
        Intent starter = new Intent(context, Commission2Activity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_commission2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColorInt(getResources().getColor(R.color.transparent))
                .statusBarDarkFont(true)
                .init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The spacer views take the status bar's height, so content placed after them starts below
        // the bar.
        mBinding.vStatusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this)));

        mBinding.vStatusBar1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusHeight(this)));

        mBinding.srl.setColorSchemeResources(R.color.colorPrimary);
        mBinding.srl.setOnRefreshListener(this);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter.setLoadMoreView(new CustomLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mBinding.rv);
        mAdapter.setEnableLoadMore(true);
        mBinding.rv.setAdapter(mAdapter);

        mBinding.btnWithdrawals.setOnClickListener(view -> {
            WithDrawalsActivity.start(this, withdrawRebate);
        });

        mBinding.llAll.setOnClickListener(view -> chooseAll());

        mBinding.llScreen.setOnClickListener(view -> chooseScreen(!isShowScreen));
        // 筛选项
        mBinding.lvs.setLabels(new ArrayList<>(Arrays.asList("高级推荐奖励", "三级返利", "差价返利", "产品推荐奖励", "产品三级返利", "产品差价返利", "提现", "订单消费")));
        mBinding.lvs.setOnLabelClickListener((label, labelText, position) -> {
            chooseType(position, labelText);
        });

        mBinding.ivBack.setOnClickListener(view -> finish());

        setEmptyView();

        // 计算动画高度
        // 建立测量规则
        // UNSPECIFIED gives the panel's natural height, even while it is hidden and not yet laid
        // out.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBinding.lvs.measure(w, h);
        // 测量后再获得高度
        int height = mBinding.lvs.getMeasuredHeight();
        // Padding and margins are added to the measured pixels, the unit of layoutParams.height.
        // Example: 300 px with padding plus margins of 24 gives 324.
        mFoldedViewMeasureHeight = height + getPaddingMarginValue();
    }

    private int getPaddingMarginValue() {
        int height = 0;
        height += mBinding.lvs.getPaddingTop();
        height += mBinding.lvs.getPaddingBottom();
        // The cast requires lvs's parent to supply margin layout params; otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mBinding.lvs.getLayoutParams();
        height += params.bottomMargin;
        height += params.topMargin;
        return height;
    }

    @Override
    protected void initData() {
        getData(1);
    }

    private void getData(int page) {
        showLoading(true);
        RequestHelper helper = RequestHelper.getInstance()
                .interfac("http://rebate-api.example/rebate/selfList")
                .clazz(CommissionDetailResponse.class)
                .addParm("pageindex", page)
                .addParm("pagesize", 20);
        if (!isChooseAll)
            helper.addParm("type", type + 1);
        addSubscription(helper
                .post(new OnRequestCallBack<CommissionDetailResponse>() {
                    @Override
                    public void onSuccess(int code, String msg, CommissionDetailResponse response) {
                        hideLoading();
                        if (mBinding.srl.isRefreshing())
                            mBinding.srl.setRefreshing(false);
                        // The page index from the response, not the requested page, becomes
                        // currentPage.
                        if (response.data != null) {
                            currentPage = response.data.pageIndex;
                            withdrawRebate = response.data.withdrawRebate;
                            mBinding.vttSum.setTopText(FormatUtil.formatTwoDecimalPoint(String.valueOf(response.data.allOrderRebate)));
                            mBinding.vttWithdraw.setTopText(FormatUtil.formatTwoDecimalPoint(String.valueOf(withdrawRebate)));
                            // 数据
                            if (response.data.pageIndex == 1) {
                                mAdapter.setNewData(response.data.dataList);
                            } else if (response.data.dataList != null && response.data.dataList.size() > 0) {
                                mAdapter.addData(response.data.dataList);
                                mAdapter.loadMoreComplete();
                            }else {
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                        // Reaching totalPages ends load-more even on a page that had items.
                        // Example: with totalPages 3, page 3 returning 5 rows appends them and
                        // then marks the end, so page 4 is never requested.
                        if (response.data != null && response.data.pageIndex == response.data.totalPages) {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        showTip(msg);
                        hideLoading();
                        if (mBinding.srl.isRefreshing())
                            mBinding.srl.setRefreshing(false);
                        // loadMoreFail puts the footer in its failed state rather than ending it,
                        // and currentPage stays unchanged for the next attempt.
                        mAdapter.loadMoreFail();
                    }
                }));
    }

    /**
     * The message names the chosen label, read from lvs by type, so it is rebuilt whenever type or
     * isChooseAll changes.
     */
    private void setEmptyView() {
        if (isChooseAll)
            mAdapter.setEmptyView(new EmptyViewModel(this, "您还没有积分明细记录", R.mipmap.nocommissionrecord).getEmptyView());
        else
            mAdapter.setEmptyView(new EmptyViewModel(this, String.format("您还没有%s记录", mBinding.lvs.getLabels().get(type)), R.mipmap.nocommissionrecord).getEmptyView());
    }

    /**
     * Closes an open panel, and resets the header and reloads only if a label filter was active;
     * tapping "all" again does nothing more.
     */
    private void chooseAll() {
        if (isShowScreen)
            chooseScreen(false);
        if (!isChooseAll) {
            mBinding.tvAll.setTextColor(getResources().getColor(R.color.colorPrimary));
            mBinding.tvScreen.setTextColor(getResources().getColor(R.color.txt_content));
            mBinding.tvScreen.setText("筛选");
            mBinding.lvs.clearAllSelect();
            isChooseAll = true;
            setEmptyView();
            getData(1);
        }
    }

    /**
     * The requested state is stored before the isAnimating check, while the animation and the
     * arrow icon change only when no animation is running.
     */
    private void chooseScreen(boolean isShowScreen) {
        this.isShowScreen = isShowScreen;
        if (!isAnimating) {
            isAnimating = true;
            if (isShowScreen)
                animateOpen(mBinding.lvs);
            else
                animateClose(mBinding.lvs);
            mBinding.tvScreen.setCompoundDrawablesWithIntrinsicBounds(0, 0, isShowScreen ? R.mipmap.profile_commission_filter_up : R.mipmap.profile_commission_filter_down, 0);
        }
    }

    /**
     * Picking a label from the open panel while unfiltered greys out the "all" tab. A reload
     * happens only for a new label or when leaving "all"; picking the current label again does
     * nothing.
     */
    private void chooseType(int type, String labelText) {
        if (isShowScreen && isChooseAll)
            mBinding.tvAll.setTextColor(getResources().getColor(R.color.txt_content));
        if (this.type != type || isChooseAll) {
            mBinding.tvScreen.setText(labelText);
            mBinding.tvScreen.setTextColor(getResources().getColor(R.color.colorPrimary));
            isChooseAll = false;
            this.type = type;
            setEmptyView();
            getData(1);
        }
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void onLoadMoreRequested() {
        getData(currentPage + 1);
    }

    /**
     * Code 1 reloads the first page, which also refreshes both totals.
     */
    @Override
    public void onDo(int code, Object... objects) {
        super.onDo(code, objects);
        switch (code) {
            case 1:
                getData(1);
                break;
        }
    }

    private void animateOpen(View view) {
        // The view is made visible before its height grows from 0, so the growth is drawn.
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(view, 0, mFoldedViewMeasureHeight);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
            }
        });
        animator.start();
    }

    private void animateClose(View view) {
        ValueAnimator animator = createDropAnimator(view, mFoldedViewMeasureHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set only after the height reaches 0, so the shrink stays visible to the
                // end.
                view.setVisibility(View.GONE);
                isAnimating = false;
            }
        });
        animator.start();
    }

    /**
     * On each frame the interpolated int is written into layoutParams.height, and the params are
     * set again so the view is laid out anew. The animator keeps ValueAnimator's default duration
     * and interpolator.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = value;
            view.setLayoutParams(layoutParams);
        });
        return animator;
    }

}
