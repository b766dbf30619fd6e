/*
 * Binds a row of the withdrawal message list, applying only a click listener to the root row. Both
 * setters store their value, set a dirty bit and schedule a rebind. executeBindings reads only the
 * listener, so the model is just held and returned by getModel. Bit 0x1 is the listener, 0x2 the
 * model and 0x4 a full refresh. The inflate and bind factories reject a root without this layout's
 * tag.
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

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.module.commission.WithDrawalsMessageModel;

/**
 * Binds a WithDrawalsMessageModel row (static texts) and the row click onto item_withdrawals_message.
 */
public class ItemWithdrawalsMessageBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view in this layout is mapped by its id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Returned by getModel; none of the views handled by this binding read from it.
   */
  @Nullable
  private WithDrawalsMessageModel mModel;
  @Nullable
  private View.OnClickListener mItemClick;
  /**
   * Wrapper around mItemClick, created once on the first pass with a non-null listener and
   * retargeted afterwards.
   */
  private OnClickListenerImpl mItemClickOnClickAndroidViewViewOnClickListener;

  /**
   * Starts at -1 until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public ItemWithdrawalsMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // A single slot, the root row, since it is the only view this binding writes to.
    final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Ensures the first pass runs and sets the root's click listener, or clears it when none was
    // given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 matches mask 0x5, so a full refresh rewrites the click listener.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass and after each setter until the next one.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 5 goes to the click listener and 7 to the model; other ids give false. A value of the
    // wrong type throws ClassCastException.
    if (5 == variableId) {
      setItemClick((View.OnClickListener) variable);
    }
    else if (7 == variableId) {
      setModel((WithDrawalsMessageModel) variable);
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
    // Notifies observers of variable 5 before scheduling the pass that applies it.
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  public void setModel(@Nullable WithDrawalsMessageModel Model) {
    this.mModel = Model;
    // Bit 0x2 is outside mask 0x5; for example, with flags 0x2, 0x2 & 0x5 is 0, so a model change
    // alone leads to a pass that writes nothing.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public WithDrawalsMessageModel getModel() {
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
      // Copy and reset under the lock so that bits set during this pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener itemClick = mItemClick;
    View.OnClickListener itemClickOnClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x5L) != 0) {
      if (itemClick != null) {
        // A non-null listener retargets the reused wrapper; a null one leaves the local null,
        // which removes the row's listener below.
        itemClickOnClickAndroidViewViewOnClickListener = (((mItemClickOnClickAndroidViewViewOnClickListener == null) ? (mItemClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemClickOnClickAndroidViewViewOnClickListener).setValue(itemClick));
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Also runs on a full refresh, so the row always ends up with either the wrapper or no
      // listener.
      this.mboundView0.setOnClickListener(itemClickOnClickAndroidViewViewOnClickListener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private View.OnClickListener value;
    public OnClickListenerImpl setValue(View.OnClickListener value) {
      this.value = value;
      // Null for a null target, so the view never holds a wrapper that would throw on click.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the click to the listener last passed to setValue.
      this.value.onClick(arg0);
    }
  }

  @NonNull
  public static ItemWithdrawalsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemWithdrawalsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemWithdrawalsMessageBinding>inflate(inflater, R.layout.item_withdrawals_message, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemWithdrawalsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemWithdrawalsMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then wraps the root through bind.
    return bind(inflater.inflate(R.layout.item_withdrawals_message, null, false), bindingComponent);
  }
  @NonNull
  public static ItemWithdrawalsMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemWithdrawalsMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag; a view from another layout raises the
    // RuntimeException.
    if (!"layout/item_withdrawals_message_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemWithdrawalsMessageBinding(bindingComponent, view);
  }
}
