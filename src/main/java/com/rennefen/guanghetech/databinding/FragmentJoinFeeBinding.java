/*
 * Exposes the views of the fragment_join_fee layout under a LinearLayout root: a two-part fee text
 * view, a CheckBox, a terms TextView and a Button. The constructor looks up each view once through
 * an id-to-slot table, clears the root's marker tag and schedules a first rebind. Nothing is bound
 * to data, so executeBindings just resets the dirty flag, and callers work with the views
 * directly.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.tv.HorizontalTextTextView;

/**
 * Binding for fragment_join_fee: view references only, no variables.
 */
public class FragmentJoinFeeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four ids map to slots 1 to 4 in this order: tv_fee, checkbox, tv_terms, btn. Slot 0 is
    // reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_fee, 1);
    sViewsWithIds.put(R.id.checkbox, 2);
    sViewsWithIds.put(R.id.tv_terms, 3);
    sViewsWithIds.put(R.id.btn, 4);
  }
  // views
  @NonNull
  public final Button btn;
  @NonNull
  public final CheckBox checkbox;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final HorizontalTextTextView tvFee;
  @NonNull
  public final TextView tvTerms;

  /**
   * Starts with all bits set. invalidateAll in the constructor narrows the value to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentJoinFeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots, equal to the highest index 4 plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btn = (Button) bindings[4];
    this.checkbox = (CheckBox) bindings[2];
    // tvFee is the custom two-part text view, so the layout element must use that class or this
    // cast fails.
    this.tvFee = (HorizontalTextTextView) bindings[1];
    this.tvTerms = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 exists. requestRebind defers the clearing pass rather than running it now.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until the scheduled executeBindings zeroes the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables, so every id is refused.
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
  public static FragmentJoinFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentJoinFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentJoinFeeBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.fragment_join_fee, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentJoinFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentJoinFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with a null parent, then routes the root through bind so the tag check
    // runs.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.fragment_join_fee, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentJoinFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentJoinFeeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException when the root lacks this layout's marker tag, reporting the tag it
    // actually found.
    if (!"layout/fragment_join_fee_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentJoinFeeBinding(bindingComponent, view);
  }
}
