/*
 * Binds one entry of the share dialog: a click listener goes onto the root row, and the model's
 * drawable, text and text colour go to the icon and the label. Setters store a value, set bit 0x1
 * (listener) or 0x2 (model) and schedule a rebind. executeBindings takes and clears the bits under
 * the lock. Mask 0x5 (listener or full refresh) then updates the click handler, and mask 0x6
 * (model or full refresh) updates all three model-driven properties together. The inflate and bind
 * factories check the root's layout tag before building the binding.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.module.share.ShareModel;

/**
 * Binds a ShareModel (icon, label, label colour) and the item click onto item_share_dialog.
 */
public class ItemShareDialogBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view in this layout is mapped by its id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @Nullable
  private ShareModel mModel;
  @Nullable
  private View.OnClickListener mItemClick;
  /**
   * Wrapper around mItemClick, created once and retargeted on later passes, so the view keeps
   * receiving the same listener object.
   */
  private OnClickListenerImpl mItemClickOnClickAndroidViewViewOnClickListener;

  /**
   * Starts at -1 until the constructor's invalidateAll sets it to the full-refresh bit 0x4.
   */
  private long mDirtyFlags = -1;

  public ItemShareDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Three slots: 0 is the root row, 1 the icon and 2 the label.
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Forces a first pass that writes the listener, icon, text and colour, even with no variables
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches both masks in executeBindings, so a full refresh rewrites every bound
        // property.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is pending, from construction until the first pass and after each
      // setter.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 goes to the click listener and 7 to the model; other ids return false. A mismatched
    // type throws ClassCastException from the cast.
    if (5 == variableId) {
      setItemClick((View.OnClickListener) variable);
    }
    else if (7 == variableId) {
      setModel((ShareModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemClick(@Nullable View.OnClickListener ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of variable 5, then schedules a pass that sees bit 0x1.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  public void setModel(@Nullable ShareModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public ShareModel getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset under the lock, so bits set by a concurrent setter survive for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ShareModel model = mModel;
    View.OnClickListener itemClick = mItemClick;
    View.OnClickListener itemClickOnClickAndroidViewViewOnClickListener = null;
    Drawable modelDrawable = null;
    String modelText = null;
    int modelTvColor = 0;

    if ((dirtyFlags & 0x5L) != 0) {
      if (itemClick != null) {
        // The wrapper is made once and pointed at the new listener; a null listener skips this,
        // leaving the local null so the row's listener is removed.
        itemClickOnClickAndroidViewViewOnClickListener = (((mItemClickOnClickAndroidViewViewOnClickListener == null) ? (mItemClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemClickOnClickAndroidViewViewOnClickListener).setValue(itemClick));
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      if (model != null) {
        // All three properties are read under the same bit, so changing any of them means calling
        // setModel again; a null model leaves the drawable and text null and the colour 0.
        modelDrawable = model.getDrawable();
        modelText = model.getText();
        modelTvColor = model.getTvColor();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      this.mboundView0.setOnClickListener(itemClickOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Icon and text go through the library's binding adapters.
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelDrawable);
      TextViewBindingAdapter.setText(this.mboundView2, modelText);
      // When the model is null the colour is 0, which as an ARGB int is fully transparent, so the
      // label is drawn invisible rather than in its layout colour.
      this.mboundView2.setTextColor(modelTvColor);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private View.OnClickListener value;
    public OnClickListenerImpl setValue(View.OnClickListener value) {
      this.value = value;
      // Null for a null target, so no wrapper is installed that would throw on click.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the click to the listener last given to setValue.
      this.value.onClick(arg0);
    }
  }

  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemShareDialogBinding>inflate(inflater, R.layout.item_share_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then passes the root through bind for the tag
    // check.
    return bind(inflater.inflate(R.layout.item_share_dialog, null, false), bindingComponent);
  }
  @NonNull
  public static ItemShareDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemShareDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Accepts only a root tagged for this layout; any other view raises the RuntimeException.
    if (!"layout/item_share_dialog_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemShareDialogBinding(bindingComponent, view);
  }
}
