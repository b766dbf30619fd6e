/*
 * Holds the views of one item_bbs_msg_fance row: two SimpleImageView instances and a nickname
 * TextView under a RelativeLayout root. The constructor maps them once into a four-slot array,
 * keeps slots 1 to 3 as public fields, and marks the binding dirty. The layout binds no values, so
 * executeBindings only resets the flag. The row's contents come entirely from the calling code
 * through the public view fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.widget.SimpleImageView;

/**
 * Row of the new-fans message list (item_bbs_msg_fance); no variables, views are filled by BBSFanceMsgAdapter.
 */
public class ItemBbsMsgFanceBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // siv_pic is slot 1, tv_nickName is slot 2 and siv_follow is slot 3. Slot 0 is the root, so
    // the array holds 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.siv_pic, 1);
    sViewsWithIds.put(R.id.tv_nickName, 2);
    sViewsWithIds.put(R.id.siv_follow, 3);
  }
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final SimpleImageView sivFollow;
  @NonNull
  public final SimpleImageView sivPic;
  @NonNull
  public final TextView tvNickName;

  /**
   * All ones until invalidateAll sets 0x1, and zero once executeBindings has run.
   */
  private long mDirtyFlags = -1;

  public ItemBbsMsgFanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The 4 here matches the highest slot, 3, plus one.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Drops the root's layout tag, so binding the same row view a second time through bind throws.
    this.mboundView0.setTag(null);
    this.sivFollow = (SimpleImageView) bindings[3];
    this.sivPic = (SimpleImageView) bindings[1];
    this.tvNickName = (TextView) bindings[2];
    setRootTag(root);
    // Schedules the first rebind for the new views.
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
      // True while a rebind is still owed.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, because no view values are bound.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static ItemBbsMsgFanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBbsMsgFanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Takes the path with a parent argument. When attachToRoot is true, the root is added to that
    // parent.
    return DataBindingUtil.<ItemBbsMsgFanceBinding>inflate(inflater, R.layout.item_bbs_msg_fance, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemBbsMsgFanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBbsMsgFanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then relies on bind's tag check.
    return bind(inflater.inflate(R.layout.item_bbs_msg_fance, null, false), bindingComponent);
  }
  @NonNull
  public static ItemBbsMsgFanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBbsMsgFanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged layout/item_bbs_msg_fance_0 is accepted. Any other tag throws, and the
    // message shows that tag.
    if (!"layout/item_bbs_msg_fance_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBbsMsgFanceBinding(bindingComponent, view);
  }
}
