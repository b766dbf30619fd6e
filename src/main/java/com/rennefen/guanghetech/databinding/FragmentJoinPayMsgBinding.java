/*
 * Wraps an inflated fragment_join_pay_msg layout and hands out its title bar, phone text, SMS code
 * field and countdown view as final fields. One of the static inflate or bind factories creates
 * the binding. The constructor looks up each view by id once and then marks the binding dirty. The
 * layout has no variables or observed fields, so each rebind only clears the dirty flag and never
 * changes a view.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.TitleView2;
import com.zenvavia.common.widget.tv.CountDownTextView;

/**
 * Binding for fragment_join_pay_msg: view references only, no variables.
 */
public class FragmentJoinPayMsgBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
    // root, so ids start at 1. The highest slot, 4, plus one gives the array size 5 passed in the
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.tv_phone, 2);
    sViewsWithIds.put(R.id.et_sms_code, 3);
    sViewsWithIds.put(R.id.cdt, 4);
  }
  // views
  @NonNull
  public final CountDownTextView cdt;
  @NonNull
  public final EditText etSmsCode;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TitleView2 title;
  @NonNull
  public final TextView tvPhone;

  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public FragmentJoinPayMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that bind checked. A second bind on this same view would read a null tag and
    // throw rather than build a second binding.
    this.mboundView0.setTag(null);
    this.cdt = (CountDownTextView) bindings[4];
    this.etSmsCode = (EditText) bindings[3];
    this.title = (TitleView2) bindings[1];
    this.tvPhone = (TextView) bindings[2];
    // Attaches this binding to the root view so the data binding library can look it up from that
    // view.
    setRootTag(root);
    // Sets the single dirty bit and asks for a rebind, which later runs executeBindings.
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
    // No variables are declared in this layout, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push into the views. Clearing the flag is what lets hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentJoinPayMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentJoinPayMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentJoinPayMsgBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.fragment_join_pay_msg, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentJoinPayMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentJoinPayMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then passes the root through the tag check in bind.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.fragment_join_pay_msg, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentJoinPayMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentJoinPayMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged layout/fragment_join_pay_msg_0 gets through. A view from any other
    // layout, or one already bound here, fails the check and throws.
    if (!"layout/fragment_join_pay_msg_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentJoinPayMsgBinding(bindingComponent, view);
  }
}
