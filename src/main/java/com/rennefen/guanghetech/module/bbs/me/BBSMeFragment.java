/*
 * Shows one user's BBS profile page: a header with that user's follow info and a paged list of
 * their posts, with pull-to-refresh and load-more. initData reads the user id from the arguments
 * and sets up owner or visitor controls, then calls onRefresh. onRefresh asks the presenter for
 * the header (getFollowValue) and page 1 of the posts (getFollowList), and the presenter answers
 * through the view-contract callbacks further down. The fields status, isShield, mPosition and
 * currentPage hold state that callbacks write and click handlers read. refreshHeader and
 * refreshList let other code reload either part.
 */
package com.rennefen.guanghetech.module.bbs.me;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.base.LaMvpBaseFragment;
import com.rennefen.guanghetech.databinding.FragmentBbsMeBinding;
import com.rennefen.guanghetech.model.User;
import com.rennefen.guanghetech.module.bbs.BBSPresenter;
import com.rennefen.guanghetech.module.bbs.BBSViewContract;
import com.rennefen.guanghetech.module.bbs.RefreshBbsUtil;
import com.rennefen.guanghetech.module.bbs.adapter.BBSTweetAdapter;
import com.rennefen.guanghetech.module.bbs.bean.BBSFollowResponse;
import com.rennefen.guanghetech.module.bbs.bean.FollowBean;
import com.rennefen.guanghetech.module.mall.shopping_car.AreaItemDecoration;
import com.rennefen.guanghetech.util.DialogUtil;
import com.zenvavia.common.utils.ScreenUtils;
import com.zenvavia.common.widget.dialog.SimpleDialogTip;
import com.zenvavia.common.widget.rv.CustomLoadMoreView;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class BBSMeFragment extends LaMvpBaseFragment<FragmentBbsMeBinding, BBSPresenter>
    implements BBSViewContract.BBSMeView, BBSViewContract.BBSFollowView, BBSViewContract.BBSFollowListView, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
  /**
   * Index of the last page merged into the list. Load-more asks for currentPage + 1, and a page-1
   * reply resets it to 1.
   */
  private int currentPage = 1;
  private BBSTweetAdapter mAdapter;
  private String mUserId;
  /**
   * Adapter position of the last clicked child view, read later by getThumbsUpForDyn when the like
   * reply arrives. A second click made before that reply changes which item gets updated.
   */
  private int mPosition;
  /**
   * Follow state last passed to setFollowBtnStyle, which clickFollow uses to choose between follow
   * and unfollow.
   */
  private int status;
  /**
   * Mirrors the header's escape flag and is flipped by shieldSuccess. It picks both the menu label
   * and the shield action.
   */
  private boolean isShield = false;

  /**
   * The user id is stored under "parm1", the key initData reads back.
   */
  public static BBSMeFragment newInstance(String userId) {
    Bundle args = new Bundle();
    BBSMeFragment fragment = new BBSMeFragment();
    args.putString("parm1", userId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getContentViewLayoutID() {
    return R.layout.fragment_bbs_me;
  }

  @Override protected void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    //状态栏占位图
    mBinding.vStatusBar.setLayoutParams(
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtils.getStatusHeight(mContext)));
    //返回按钮
    mBinding.btnBack.setOnClickListener(v -> getActivity().finish());
    mBinding.ivToolbarMore.setOnClickListener(v -> clickMore());
    //根据折叠偏移切换下拉刷新和标题栏头像显示
    mBinding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
      // With a total scroll range of 300, the toolbar avatar fades in once the offset drops below
      // -252 (within 48 of fully collapsed) and fades out above -48. Offsets in between start
      // neither animation.
      int distance = 48;
      ObjectAnimator visImageAlpha =
          ObjectAnimator.ofInt(mBinding.ivToolbarHeader, "imageAlpha", 255).setDuration(400);
      ObjectAnimator goneImageAlpha =
          ObjectAnimator.ofInt(mBinding.ivToolbarHeader, "imageAlpha", 0).setDuration(400);
      // Pull-to-refresh only works while the app bar is fully expanded, so the pull gesture does
      // not compete with collapsing the bar.
      if (verticalOffset == 0) {
        mBinding.srl.setEnabled(true);
      } else {
        mBinding.srl.setEnabled(false);
      }
      if (verticalOffset < -(appBarLayout.getTotalScrollRange() - distance)) {
        if (!visImageAlpha.isRunning()) {
          mBinding.ivToolbarHeader.setVisibility(View.VISIBLE);
          visImageAlpha.start();
        }
      } else if (verticalOffset > -distance) {
        if (!goneImageAlpha.isRunning()) {
          goneImageAlpha.start();
        }
      }
    });

    mBinding.srl.setColorSchemeColors(getResources().getColor(R.color.color_565656));
    mBinding.srl.setOnRefreshListener(this);
    mAdapter = new BBSTweetAdapter();
    mAdapter.setHideFollowBtn(true);
    mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    mAdapter.setHeaderAndEmpty(true);
    EmptyViewModel emptyViewModel =
        new EmptyViewModel(getContext(), "还没有一条动态~",
            R.mipmap.defaultpage_nopost);
    mAdapter.setEmptyView(emptyViewModel.getEmptyView());
    mAdapter.setEnableLoadMore(true);
    mAdapter.setLoadMoreView(new CustomLoadMoreView());
    mBinding.rv.addItemDecoration(new AreaItemDecoration(getContext(), 3));
    mBinding.rv.setAdapter(mAdapter);
    mAdapter.setOnLoadMoreListener(this, mBinding.rv);
    // Delete hands the whole post to the presenter. Like sends 1 when the post is currently liked
    // and 0 otherwise. The position is saved first for the asynchronous reply.
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      mPosition = position;
      String postId = mAdapter.getItem(position).getId();
      int isLike = mAdapter.getItem(position).getIsLike();
      switch (view.getId()) {
        case R.id.btn_del:
          mPresenter.attemptDelPost(mAdapter.getItem(position));
          break;
        case R.id.ll_like:
          mPresenter.getThumbsUpForDyn(postId, isLike == 1 ? 1 : 0);
          break;
      }
    });
  }

  @Override protected void initData() {
    mUserId = getArguments().getString("parm1");
    // Compares the logged-in user's id with the profile's id to decide between owner and visitor
    // controls.
    if (User.getInstance().getUserInfo().getId().equals(mUserId)) {
      mBinding.ivToolbarMore.setVisibility(View.GONE);
      //个人中心中无需关注按钮
      mBinding.btnFollow.setVisibility(View.GONE);
      //可以自己删除自己的吐槽
      mAdapter.setShowDelBtn(true);
      //关注的人和粉丝按钮
      mBinding.vtvFollow.setOnClickListener(
          view -> BBSFollowAndFanceActivity.start(getContext(), true));
      mBinding.vtvFans.setOnClickListener(
          view -> BBSFollowAndFanceActivity.start(getContext(), false));
    } else {
      //更多菜单按钮
      mBinding.ivToolbarMore.setVisibility(View.VISIBLE);
      mBinding.btnFollow.setVisibility(View.VISIBLE);
      //不可以删除他人的吐槽
      mAdapter.setShowDelBtn(false);
    }
    // The spinner is shown before the first load, and both getFollowList and getFollowListFail
    // clear it.
    mBinding.srl.setRefreshing(true);
    mBinding.btnFollow.setOnClickListener(view -> clickFollow());
    onRefresh();
  }

  /**
   * Maps 0, 1 and 2 to a button colour and label. Any other value hides the button, yet text ""
   * and background resource 0 are still applied afterwards.
   */
  private void setFollowBtnStyle(int status) {
    this.status = status;
    int btnColor = 0;
    String btnText = "";
    switch (status) {
      case 0:
        btnColor = R.color.color_565656;
        btnText = "关注";
        break;
      case 1:
        btnColor = R.color.color_999999;
        btnText = "已关注";
        break;
      case 2:
        btnColor = R.color.color_999999;
        btnText = "相互关注";
        break;
      default:
        mBinding.btnFollow.setVisibility(View.GONE);
        break;
    }
    mBinding.btnFollow.setText(btnText);
    mBinding.btnFollow.setBackgroundResource(btnColor);
  }

  //关注或取消关注
  private void clickFollow() {
    // Only status 0 leads to following. Both 1 and 2 lead to unfollowing.
    String title = status == 0 ? "关注用户" : "取消关注";
    DialogUtil.createDoubleButtonDialog(getContext(), title, String.format("确定要%s吗？", title), new SimpleDialogTip.ICallback() {
      @Override public void leftCallback() {
      }

      @Override public void rightCallback() {
        //0：未关注 1：已关注 2：相互关注
        if (status == 0) {
          mPresenter.getFollowAdd(mUserId);
        } else {
          mPresenter.getFollowDel(mUserId);
        }
      }
    }).show();
  }

  //点击更多
  private void clickMore() {
    // Single-item menu, so only position 0 is handled below. Its label doubles as the confirm
    // dialog's title.
    String[] item = new String[] { isShield ? "取消屏蔽" : "屏蔽该用户" };
    ActionSheetDialog dialog =
        new ActionSheetDialog(getContext(), item, new ViewAnimator(getContext()));
    dialog.setOnOperItemClickL((parent, view, position, id) -> {
      if (position == 0) {
        dialog.dismiss();
        // Action 1 shields the user and action 0 removes the shield, chosen from the current
        // isShield.
        attemptShield(isShield ? 0 : 1, item[position]);
      }
    });
    dialog.show();
  }

  private void attemptShield(int action, String des) {
    DialogUtil.createDoubleButtonDialog(getContext(), des, "确定"+des+"吗?", new SimpleDialogTip.ICallback() {
      @Override public void leftCallback() {

      }

      @Override public void rightCallback() {
        // Sends the profile owner's id, the logged-in user's id and the action.
        mPresenter.shield(mUserId, User.getInstance().getUserInfo().getId(), action);
      }
    }).show();
  }

  /**
   * Loads the header and page 1 together. The list reply resets currentPage and the adapter.
   */
  @Override public void onRefresh() {
    mPresenter.getFollowValue(mUserId);
    mPresenter.getFollowList(1, 1, mUserId);
  }

  @Override public void onLoadMoreRequested() {
    mPresenter.getFollowList(currentPage + 1, 1, mUserId);
  }

  @Override protected BBSPresenter createPresenter() {
    return new BBSPresenter(this);
  }

  /**
   * A non-empty page 1 replaces the list, and a non-empty later page is appended before load-more
   * completes. An empty result, or missing data on page 1, clears the list so the empty view
   * shows. An empty later page keeps the items and only ends load-more. Finally, reaching the last
   * page (e.g. pageIndex 3 of totalPages 3) also ends load-more.
   */
  @Override public void getFollowList(BBSFollowResponse response) {
    mBinding.srl.setRefreshing(false);
    if (response.data != null && response.data.dataList != null
        && response.data.dataList.size() > 0) {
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
    if (response.data != null
        && response.data.pageIndex == response.data.totalPages) {
      mAdapter.loadMoreEnd();
    }
  }

  /**
   * When page 1 fails, only the spinner stops and the current items stay. Later pages mark
   * load-more as failed so it can be retried.
   */
  @Override public void getFollowListFail(int page) {
    mBinding.srl.setRefreshing(false);
    if (page > 1) mAdapter.loadMoreFail();
  }

  @Override public void getFollowAdd(FollowBean data) {
    // Sets status 1 ("已关注") even where the relation could be mutual. The header is re-read only on
    // the next getFollowValue.
    setFollowBtnStyle(1);
    RefreshBbsUtil.followToRefresh(RefreshBbsUtil.ME_DETAILS);
  }

  @Override public void getFollowDel(FollowBean data) {
    setFollowBtnStyle(0);
    RefreshBbsUtil.followToRefresh(RefreshBbsUtil.ME_DETAILS);
  }

  /**
   * Toggles the like locally instead of reloading. For example, a liked post with likeNum "5"
   * becomes unliked with 4, and an empty count becomes 0 either way. The size check skips the
   * update if the list shrank since the click.
   */
  @Override public void getThumbsUpForDyn() {
    if (mAdapter.getData() == null || mAdapter.getData().size() <= mPosition) {
      return;
    }
    int like = mAdapter.getItem(mPosition).getIsLike();
    String number = mAdapter.getItem(mPosition).getLikeNum();
    if (like == 1) {
      mAdapter.getItem(mPosition).setIsLike(0);
      int likeNum = 0;
      if (!TextUtils.isEmpty(number)) {
        likeNum = Integer.valueOf(number) - 1;
      }
      mAdapter.getItem(mPosition).setLikeNum(likeNum);
    } else {
      mAdapter.getItem(mPosition).setIsLike(1);
      int likeNum = 0;
      if (!TextUtils.isEmpty(number)) {
        likeNum = Integer.valueOf(number) + 1;
      }
      mAdapter.getItem(mPosition).setLikeNum(likeNum);
    }
    mAdapter.notifyDataSetChanged();
    RefreshBbsUtil.thumbsUpToRefresh(RefreshBbsUtil.ME_LIST);
  }

  @Override public void delPostSuccess() {
    RefreshBbsUtil.delToRefresh();
  }

  /**
   * A null bean changes nothing. Otherwise it binds the header, sets the follow button and shield
   * flag, and hides the toolbar avatar until collapsing shows it again.
   */
  @Override public void getFollowValue(FollowBean bean) {
    if (bean != null) {
      mBinding.setInfo(bean);
      setFollowBtnStyle(bean.getStatus());
      isShield = bean.getEscape() == 1;
      mBinding.ivToolbarHeader.setVisibility(View.GONE);
    }
  }

  @Override public void shieldSuccess() {
    // The flag is flipped locally rather than re-read from the server.
    isShield = !isShield;
    RefreshBbsUtil.shieldToRefresh();
  }

  /**
   * Reloads only the header info, leaving the post list untouched.
   */
  public void refreshHeader() {
    mPresenter.getFollowValue(mUserId);
  }

  /**
   * Reloads page 1 of the posts, which getFollowList then treats as a fresh list.
   */
  public void refreshList() {
    mPresenter.getFollowList(1, 1, mUserId);
  }
}
