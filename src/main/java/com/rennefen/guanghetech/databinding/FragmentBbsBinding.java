/*
 * Gives typed access to the status-bar view, the back container, the tab strip and the pager of
 * the fragment_bbs layout, and binds no data. inflate and bind both reach the constructor, which
 * collects five slots, clears the root's tag and queues one pass. executeBindings only zeroes the
 * dirty flag, so the views are left for the holder to set up.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rennefen.guanghetech.R;

/**
 * Binding for fragment_bbs: view references only, no variables.
 */
public class FragmentBbsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots: v_status_bar 1, rl_back 2, tl 3 and vp_home 4; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_status_bar, 1);
    sViewsWithIds.put(R.id.rl_back, 2);
    sViewsWithIds.put(R.id.tl, 3);
    sViewsWithIds.put(R.id.vp_home, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RelativeLayout rlBack;
  @NonNull
  public final TabLayout tl;
  @NonNull
  public final View vStatusBar;
  @NonNull
  public final ViewPager vpHome;

  /**
   * All bits set until invalidateAll in the constructor sets it to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentBbsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots, one more than the highest index, 4, in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared after mapping; the four id-mapped views keep theirs.
    this.mboundView0.setTag(null);
    this.rlBack = (RelativeLayout) bindings[2];
    this.tl = (TabLayout) bindings[3];
    // v_status_bar is kept as a plain View, so no subtype methods are available on it.
    this.vStatusBar = (View) bindings[1];
    this.vpHome = (ViewPager) bindings[4];
    setRootTag(root);
    // Queues the single pass that clears the pending flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit marks the empty pass as due.
      mDirtyFlags = 0x1L;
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
    // No variables are declared, so any id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is held, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass writes no view; it only resets the flag.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates fragment_bbs, attaching it to root only if attachToRoot is true.
    return DataBindingUtil.<FragmentBbsBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.fragment_bbs, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Parentless inflation, so no container layout params reach the root before bind checks the
    // tag.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.fragment_bbs, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBbsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must carry the fragment_bbs marker tag; otherwise a RuntimeException reports the
    // tag it found.
    if (!"layout/fragment_bbs_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentBbsBinding(bindingComponent, view);
  }
}
