/*
 * Holds an empty-list placeholder made of an icon, a text and a button, with no bound variables.
 * The three views are found by their ids and exposed as public fields for callers to configure. A
 * rebind does nothing but clear the single dirty bit, and setVariable refuses every id. The
 * inflate and bind factories reject a root without this layout's tag.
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
 * Empty-list view with an icon, a text and one button (layout_empty_view_btn_list); no variables.
 */
public class LayoutEmptyViewBtnListBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each id to a fixed slot in the array from mapBindings: image 1, text 2, button 3, with
    // slot 0 the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_empty_view_img, 1);
    sViewsWithIds.put(R.id.tv_empty_view_text, 2);
    sViewsWithIds.put(R.id.btn, 3);
  }
  @NonNull
  public final Button btn;
  @NonNull
  public final ImageView ivEmptyViewImg;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView tvEmptyViewText;

  private long mDirtyFlags = -1;

  public LayoutEmptyViewBtnListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Four slots, the root plus the three id-mapped views.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    // Fields are filled by slot number, so their order here does not need to match the slot order.
    this.btn = (Button) bindings[3];
    this.ivEmptyViewImg = (ImageView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root's tag is cleared; the id-mapped views are taken from their slots as they are.
    this.mboundView0.setTag(null);
    this.tvEmptyViewText = (TextView) bindings[2];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit covers the whole layout because it declares no variables.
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
    // With no variables, every id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags without touching any view, so hasPendingBindings becomes false after the
    // first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static LayoutEmptyViewBtnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutEmptyViewBtnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LayoutEmptyViewBtnListBinding>inflate(inflater, R.layout.layout_empty_view_btn_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutEmptyViewBtnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutEmptyViewBtnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, then checks and wraps the root through bind.
    return bind(inflater.inflate(R.layout.layout_empty_view_btn_list, null, false), bindingComponent);
  }
  @NonNull
  public static LayoutEmptyViewBtnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutEmptyViewBtnListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any root without this layout's tag raises the RuntimeException.
    if (!"layout/layout_empty_view_btn_list_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new LayoutEmptyViewBtnListBinding(bindingComponent, view);
  }
}
