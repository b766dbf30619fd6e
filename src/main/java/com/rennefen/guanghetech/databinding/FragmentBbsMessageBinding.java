/*
 * Exposes the views of the fragment_bbs_message layout: back button, status-bar spacer, four
 * CheckBoxes, two TextViews and a paging view, all inside a LinearLayout root. Views are resolved
 * once in the constructor from an id-to-slot table. No variables or observable fields exist, so
 * the dirty flag is the only state, and executeBindings merely clears it.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.vp.HorizontalScrollViewPager;

/**
 * Binding for fragment_bbs_message: view references only, no variables.
 */
public class FragmentBbsMessageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine ids map to slots 1 through 9 in this order; slot 0 is the root. Any reorder must be
    // mirrored in the constructor's casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_status_bar, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.rb_bbs_msg_price, 3);
    sViewsWithIds.put(R.id.tv_price, 4);
    sViewsWithIds.put(R.id.tv_thumbsup, 5);
    sViewsWithIds.put(R.id.rb_bbs_msg_fance, 6);
    sViewsWithIds.put(R.id.tv_fence, 7);
    sViewsWithIds.put(R.id.tv_fans, 8);
    sViewsWithIds.put(R.id.vp, 9);
  }
  // views
  @NonNull
  public final ImageView ivBack;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final CheckBox rbBbsMsgFance;
  @NonNull
  public final CheckBox rbBbsMsgPrice;
  @NonNull
  public final TextView tvFans;
  @NonNull
  public final CheckBox tvFence;
  @NonNull
  public final CheckBox tvPrice;
  @NonNull
  public final TextView tvThumbsup;
  @NonNull
  public final View vStatusBar;
  @NonNull
  public final HorizontalScrollViewPager vp;

  /**
   * All bits set at first. invalidateAll in the constructor then leaves only 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentBbsMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Ten slots: the root plus nine id-mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.ivBack = (ImageView) bindings[2];
    this.rbBbsMsgFance = (CheckBox) bindings[6];
    // Four slots are cast to CheckBox, including tvPrice and tvFence. Their layout elements must
    // stay CheckBoxes, or construction fails with ClassCastException.
    this.rbBbsMsgPrice = (CheckBox) bindings[3];
    this.tvFans = (TextView) bindings[8];
    this.tvFence = (CheckBox) bindings[7];
    this.tvPrice = (CheckBox) bindings[4];
    this.tvThumbsup = (TextView) bindings[5];
    this.vStatusBar = (View) bindings[1];
    // The pager is a custom class, so its layout element must declare that exact type for this
    // cast to succeed.
    this.vp = (HorizontalScrollViewPager) bindings[9];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One dirty bit suffices because no expression reads data.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first scheduled rebind runs executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Refuses every variable id because the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; no view is touched during a rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentBbsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBbsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentBbsMessageBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.fragment_bbs_message, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentBbsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBbsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached, then runs the result through bind so the tag check is not skipped.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.fragment_bbs_message, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentBbsMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentBbsMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root missing this layout's marker tag is rejected with a RuntimeException naming the tag
    // it actually carries.
    if (!"layout/fragment_bbs_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentBbsMessageBinding(bindingComponent, view);
  }
}
