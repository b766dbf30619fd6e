/*
 * Gives typed access to the views of the activity_my_order layout, a TitleView2, a TabLayout and a
 * ViewPager under a LinearLayout root. Every inflate and bind path ends in the constructor, which
 * has mapBindings collect the views by the indices in sViewsWithIds and then attaches the binding
 * to the root. With no layout variables, invalidateAll, hasPendingBindings and executeBindings
 * only track whether a rebind is pending.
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

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.TitleView2;

/**
 * Binding for the activity_my_order layout.
 */
public class ActivityMyOrderBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the bindings array is the root, so the three ids take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_view, 1);
    sViewsWithIds.put(R.id.tl, 2);
    sViewsWithIds.put(R.id.vp, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TitleView2 titleView;
  @NonNull
  public final TabLayout tl;
  @NonNull
  public final ViewPager vp;

  /**
   * All bits are set at the start, so hasPendingBindings is true until executeBindings first
   * clears it; it is read and written only under the instance lock.
   */
  private long mDirtyFlags = -1;

  public ActivityMyOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 4 is the root plus three mapped views; each cast below assumes the layout's view at
    // that id has the field's type.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root tag means that passing this root to bind again fails the tag check.
    this.mboundView0.setTag(null);
    this.titleView = (TitleView2) bindings[1];
    this.tl = (TabLayout) bindings[2];
    this.vp = (ViewPager) bindings[3];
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
    // The layout has no variables, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data here, so only the pending flag is reset.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityMyOrderBinding)DataBindingUtil.<ActivityMyOrderBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_my_order, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and binds the result; the overload above routes through
    // DataBindingUtil.inflate instead.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_my_order, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root still tagged "layout/activity_my_order_0" is accepted; any other view throws
    // with its tag in the message.
    if (!"layout/activity_my_order_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMyOrderBinding(bindingComponent, view);
  }
}
