/*
 * Gives typed access to the activity_message layout: a SwipeRefreshLayout and a RecyclerView under
 * a LinearLayout root. mapBindings fills a three-slot array, with the root in slot 0 and the two
 * views in the slots given by the static id table, and the constructor casts each slot into its
 * field. Instances come from the inflate overloads, or from bind once the view's tag matches this
 * layout. invalidateAll, hasPendingBindings and executeBindings share a dirty-flag long under the
 * instance lock.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rennefen.guanghetech.R;

/**
 * Binding for the activity_message layout.
 */
public class ActivityMessageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // srl takes slot 1 and rv takes slot 2, and the constructor's casts read those same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.srl, 1);
    sViewsWithIds.put(R.id.rv, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Every bit is set at the start, so hasPendingBindings is true until a rebind; for example, -1,
   * then 1 after invalidateAll, then 0 after executeBindings.
   */
  private long mDirtyFlags = -1;

  public ActivityMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The size is 3: the root plus the two ids in the table.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the root's layout tag after mapping, before setRootTag attaches this binding to the
    // root.
    this.mboundView0.setTag(null);
    this.rv = (RecyclerView) bindings[2];
    this.srl = (SwipeRefreshLayout) bindings[1];
    setRootTag(root);
    // Sets the flags to 1 and schedules the first rebind.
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
    // Every variable id is refused, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound values, resetting the flags completes the rebind.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The full form: DataBindingUtil inflates activity_message into the given parent with the
    // given component.
    return (ActivityMessageBinding)DataBindingUtil.<ActivityMessageBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_message, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and unattached, then bind verifies the tag.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_message, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // An untagged view, or one from another layout, throws with its tag in the message.
    if (!"layout/activity_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMessageBinding(bindingComponent, view);
  }
}
