/*
 * Exposes the one image view of the dialog_la_loading layout with its root LinearLayout, and binds
 * no data. Both inflate paths and bind end in the constructor, which collects two slots from the
 * view tree. invalidateAll queues one pass whose only effect is to zero the dirty flag, after
 * which hasPendingBindings reports false.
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

/**
 * Binding for the dialog_la_loading layout.
 */
public class DialogLaLoadingBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // iv is placed in slot 1; slot 0 belongs to the root.
    sViewsWithIds.put(R.id.iv, 1);
  }
  // views
  @NonNull
  public final ImageView iv;
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set until invalidateAll in the constructor sets it to 0x1.
   */
  private long mDirtyFlags = -1;

  public DialogLaLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Two slots: the root at 0 and iv at 1.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.iv = (ImageView) bindings[1];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared after mapping; iv, found by id, keeps its own.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the single pass that clears the pending flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used, and it only marks that the empty pass is still due.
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Holds no observables, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to write to the views; the pass just clears the flag.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static DialogLaLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogLaLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the inflated tree comes back detached, and root only supplies layout
    // params.
    return (DialogLaLoadingBinding)DataBindingUtil.<DialogLaLoadingBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.dialog_la_loading, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static DialogLaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogLaLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, then runs the tag check in bind.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.dialog_la_loading, null, false), bindingComponent);
  }
  @NonNull
  public static DialogLaLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static DialogLaLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view without the dialog_la_loading marker tag, a null tag included, triggers a
    // RuntimeException.
    if (!"layout/dialog_la_loading_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogLaLoadingBinding(bindingComponent, view);
  }
}
