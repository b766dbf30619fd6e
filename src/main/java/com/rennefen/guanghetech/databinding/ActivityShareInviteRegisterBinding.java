/*
 * Gives typed access to the activity_share_invite_register layout's TitleView2 and ScrollView
 * under a LinearLayout root. Each factory builds or accepts the root and calls the constructor,
 * which uses mapBindings and sViewsWithIds to place views in numbered slots before casting them
 * into the public fields. The layout carries no variables or observed fields, so the binding
 * lifecycle only flips a single dirty flag.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.TitleView2;

/**
 * Binding for the activity_share_invite_register layout.
 */
public class ActivityShareInviteRegisterBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tv_title lands in slot 1 and sv_content in slot 2.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.sv_content, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ScrollView svContent;
  @NonNull
  public final TitleView2 tvTitle;

  /**
   * An all-bits-set start value; the constructor's invalidateAll replaces it with 0x1, and the
   * first executeBindings replaces it with 0.
   */
  private long mDirtyFlags = -1;

  public ActivityShareInviteRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: the root plus two mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.svContent = (ScrollView) bindings[2];
    // tvTitle is cast to TitleView2, so the view with id tv_title must be that widget.
    this.tvTitle = (TitleView2) bindings[1];
    setRootTag(root);
    // Requests the first binding pass right after construction.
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, since no observable is registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is the whole binding pass here.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityShareInviteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityShareInviteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Hands layout resolution, attaching and binding to DataBindingUtil with the caller's parent
    // and attach flag.
    return (ActivityShareInviteRegisterBinding)DataBindingUtil.<ActivityShareInviteRegisterBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_share_invite_register, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityShareInviteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityShareInviteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_share_invite_register, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityShareInviteRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityShareInviteRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a not-yet-bound root tagged "layout/activity_share_invite_register_0" passes; otherwise
    // a RuntimeException reports the actual tag.
    if (!"layout/activity_share_invite_register_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityShareInviteRegisterBinding(bindingComponent, view);
  }
}
