/*
 * Gives typed access to the activity_reset_pwd layout's close ImageView and
 * HorizontalScrollViewPager under a LinearLayout root. The static inflate overloads produce a root
 * view and hand it, directly or through DataBindingUtil, to a constructor that maps the views by
 * the slot numbers in sViewsWithIds. Because nothing in the layout is data-bound, executeBindings
 * has no view work and only resets the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.vp.HorizontalScrollViewPager;

/**
 * Binding for the activity_reset_pwd layout.
 */
public class ActivityResetPwdBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // btn_close goes to slot 1 and vp to slot 2; slot 0 stays the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.vp, 2);
  }
  // views
  @NonNull
  public final ImageView btnClose;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final HorizontalScrollViewPager vp;

  /**
   * Starts at -1 so hasPendingBindings is true before the first binding pass; every use is guarded
   * by synchronized(this).
   */
  private long mDirtyFlags = -1;

  public ActivityResetPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root and the two mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.btnClose = (ImageView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The cast assumes the view with id vp is a HorizontalScrollViewPager; any other type there
    // throws ClassCastException.
    this.vp = (HorizontalScrollViewPager) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No variables exist, so callers always get false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityResetPwdBinding)DataBindingUtil.<ActivityResetPwdBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_reset_pwd, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so no parent's layout params are applied
    // to the root.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_reset_pwd, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view not tagged "layout/activity_reset_pwd_0", including a root already bound,
    // whose tag the constructor nulls.
    if (!"layout/activity_reset_pwd_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityResetPwdBinding(bindingComponent, view);
  }
}
