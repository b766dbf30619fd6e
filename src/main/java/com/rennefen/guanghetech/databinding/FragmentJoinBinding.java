/*
 * Gives field access to the fragment_join layout's close icon, description text and action button
 * inside a LinearLayout root. The inflate and bind helpers lead to the constructor, which finds
 * the three views by id once, releases the root's marker tag and asks for a first rebind. No data
 * is bound, so the rebind only clears the dirty flag.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;

/**
 * Binding for fragment_join: view references only, no variables.
 */
public class FragmentJoinBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot order is btn_close 1, tv_des 2, btn 3; slot 0 belongs to the root. These indices must
    // match the casts below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.tv_des, 2);
    sViewsWithIds.put(R.id.btn, 3);
  }
  // views
  @NonNull
  public final Button btn;
  @NonNull
  public final ImageView btnClose;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvDes;

  /**
   * All bits start set. invalidateAll at the end of the constructor sets the value to 0x1.
   */
  private long mDirtyFlags = -1;

  public FragmentJoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots: the root and the three id-mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btn = (Button) bindings[3];
    // btnClose is cast to ImageView, not Button, so its layout element must stay an ImageView.
    this.btnClose = (ImageView) bindings[1];
    this.tvDes = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single dirty bit that hasPendingBindings checks.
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
    // Any variable id returns false because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets the flag and does nothing else, since no view is bound to data.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentJoinBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.fragment_join, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent or attachment, then passes the root to bind for the tag check.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.fragment_join, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentJoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view whose tag is not this layout's marker is rejected with a RuntimeException that shows
    // the tag it had.
    if (!"layout/fragment_join_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentJoinBinding(bindingComponent, view);
  }
}
