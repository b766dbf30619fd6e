/*
 * Binds a FollowBean to the header views of the fragment_bbs_me layout and exposes the remaining
 * views as plain fields. setInfo, or setVariable with id 4, stores the bean, raises dirty bit 0x1
 * and schedules a rebind. invalidateAll raises bit 0x2 instead. executeBindings takes both bits
 * under the lock, clears them, and copies the bean's head picture, nickname, follow count and fans
 * count into five views. The public view fields are fixed at construction.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.module.bbs.bean.FollowBean;
import com.zenvavia.common.image.SimpleImageView;
import com.zenvavia.common.widget.tv.VerticalTextTextView;

/**
 * Binding for fragment_bbs_me with the variable info (BR.info).
 */
public class FragmentBbsMeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 5 are not listed here because mapBindings finds those five data-bound views by
    // their binding tags. The id-only views take slots 6 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl, 6);
    sViewsWithIds.put(R.id.app_bar, 7);
    sViewsWithIds.put(R.id.btn_follow, 8);
    sViewsWithIds.put(R.id.v_status_bar, 9);
    sViewsWithIds.put(R.id.btn_back, 10);
    sViewsWithIds.put(R.id.iv_toolbar_more, 11);
    sViewsWithIds.put(R.id.rv, 12);
  }
  // views
  @NonNull
  public final AppBarLayout appBar;
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final Button btnFollow;
  @NonNull
  public final SimpleImageView ivAvator;
  @NonNull
  public final SimpleImageView ivToolbarHeader;
  @NonNull
  public final ImageView ivToolbarMore;
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SwipeRefreshLayout srl;
  @NonNull
  public final TextView tvNickName;
  @NonNull
  public final View vStatusBar;
  @NonNull
  public final VerticalTextTextView vtvFans;
  @NonNull
  public final VerticalTextTextView vtvFollow;
  // variables
  @Nullable
  private FollowBean mInfo;

  /**
   * Two dirty bits: 0x1 marks a new info value, and 0x2 marks a full invalidate. All bits start
   * set until the constructor's invalidateAll narrows the value to 0x2.
   */
  private long mDirtyFlags = -1;

  public FragmentBbsMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Thirteen slots: the root, five tag-found views that receive data, and seven views found by
    // id.
    final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.appBar = (AppBarLayout) bindings[7];
    this.btnBack = (ImageView) bindings[10];
    this.btnFollow = (Button) bindings[8];
    this.ivAvator = (SimpleImageView) bindings[1];
    // Each data-bound view has its binding tag cleared after lookup so the tag is free for other
    // use.
    this.ivAvator.setTag(null);
    this.ivToolbarHeader = (SimpleImageView) bindings[5];
    this.ivToolbarHeader.setTag(null);
    this.ivToolbarMore = (ImageView) bindings[11];
    this.rv = (RecyclerView) bindings[12];
    this.srl = (SwipeRefreshLayout) bindings[6];
    this.tvNickName = (TextView) bindings[2];
    this.tvNickName.setTag(null);
    this.vStatusBar = (View) bindings[9];
    this.vtvFans = (VerticalTextTextView) bindings[4];
    this.vtvFans.setTag(null);
    this.vtvFollow = (VerticalTextTextView) bindings[3];
    this.vtvFollow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone is enough to force every expression to run, because executeBindings tests the
      // combined mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 4 is the info variable. A value that is not a FollowBean throws ClassCastException here,
    // and a null value is accepted.
    if (4 == variableId) {
      setInfo((FollowBean) variable);
      return true;
    }
    return false;
  }

  /**
   * Stores the bean first, then raises the dirty bit. The rebind therefore reads the new value,
   * and a null bean clears the bound views.
   */
  public void setInfo(@Nullable FollowBean Info) {
    this.mInfo = Info;
    synchronized(this) {
      // ORs the bit into the flags so a pending invalidate bit survives. For example, 0x2 after
      // construction becomes 0x3 after setInfo.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 4 before scheduling the rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Nullable
  public FollowBean getInfo() {
    return mInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and zeroes them inside one lock. A setInfo arriving mid-rebind sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoHeadPic = null;
    java.lang.String infoNickName = null;
    java.lang.String infoFollowNum = null;
    java.lang.String infoFansNum = null;
    FollowBean info = mInfo;

    // Either bit, 0x1 or 0x2, reaches this block. With a null info, all four strings stay null and
    // are pushed as null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (info != null) {
        infoHeadPic = info.getHeadPic();
        infoNickName = info.getNickName();
        infoFollowNum = info.getFollowNum();
        infoFansNum = info.getFansNum();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The same head picture feeds both the large avatar and the toolbar header.
      this.ivAvator.setHeader(infoHeadPic);
      this.ivToolbarHeader.setHeader(infoHeadPic);
      TextViewBindingAdapter.setText(this.tvNickName, infoNickName);
      this.vtvFollow.setTopText(infoFollowNum);
      this.vtvFans.setTopText(infoFansNum);
    }
  }

  @NonNull
  public static FragmentBbsMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBbsMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentBbsMeBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.fragment_bbs_me, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentBbsMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBbsMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.fragment_bbs_me, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentBbsMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBbsMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException when the root is not tagged for this layout, so a mismatched view
    // never reaches the constructor.
    if (!"layout/fragment_bbs_me_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentBbsMeBinding(bindingComponent, view);
  }
}
