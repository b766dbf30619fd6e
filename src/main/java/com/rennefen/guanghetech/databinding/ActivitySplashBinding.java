/*
 * Gives typed access to the activity_splash layout: an ImageView, a plain View and a TextView
 * inside a RelativeLayout root. All inflate and bind overloads lead to the constructor, where
 * mapBindings collects the views into slots named by sViewsWithIds and the fields are filled by
 * slot. No data is bound, so the dirty-flag methods only track whether a rebind is queued.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;

/**
 * Binding for the activity_splash layout.
 */
public class ActivitySplashBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // iv is slot 1, v_status_bar is slot 2 and tv_jump is slot 3; the fields below read those
    // slots.
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.v_status_bar, 2);
    sViewsWithIds.put(R.id.tv_jump, 3);
  }
  // views
  @NonNull
  public final ImageView iv;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final TextView tvJump;
  @NonNull
  public final View vStatusBar;

  private long mDirtyFlags = -1;

  public ActivitySplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots: the RelativeLayout root and three mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.iv = (ImageView) bindings[1];
    // Slot 0 is the root, here a RelativeLayout rather than a LinearLayout.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvJump = (TextView) bindings[3];
    // The cast is only to View, so any widget type under that id is accepted.
    this.vStatusBar = (View) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag this binding uses; any nonzero value reads as pending.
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
    // There are no variables to set, so false comes back for every id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag ends the pass; no view is written.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivitySplashBinding)DataBindingUtil.<ActivitySplashBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_splash, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Builds the view tree with no parent, then checks and binds it like any other root.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_splash, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root whose tag is not "layout/activity_splash_0" throws; the constructor nulls that tag,
    // so a bound root cannot be bound twice.
    if (!"layout/activity_splash_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivitySplashBinding(bindingComponent, view);
  }
}
