/*
 * Binds one follow or fan row. A BBSFollowAndFanceBean supplies the nickname text, the avatar
 * passed to sivPic.setHeader, and the resource passed to sivFollow.setRes. Two optional click
 * listeners are attached: itemClick on the root RelativeLayout and childClick on sivFollow. Each
 * of the three setters sets its own bit in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the flags and touches only the views whose bits were set. The static
 * inflate and bind factories create the binding after checking the root's layout tag.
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

import com.rennefen.guanghetech.module.bbs.bean.BBSFollowAndFanceBean;
import com.rennefen.guanghetech.widget.SimpleImageView;

public class ItemBbsFollowAndFanceBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  public final SimpleImageView sivFollow;
  /**
   * This field uses a different SimpleImageView class from sivFollow. It is the one whose
   * setHeader receives the model's pic.
   */
  @NonNull
  public final com.zenvavia.common.image.SimpleImageView sivPic;
  @NonNull
  public final TextView tvNickName;
  // variables
  @Nullable
  private BBSFollowAndFanceBean mModel;
  @Nullable
  private View.OnClickListener mChildClick;
  @Nullable
  private View.OnClickListener mItemClick;
  // listeners
  private OnClickListenerImpl mChildClickOnClickAndroidViewViewOnClickListener;
  /**
   * The two listener slots use separate wrapper classes and separate cached instances, so reusing
   * one wrapper for itemClick never changes what the childClick wrapper forwards to.
   */
  private OnClickListenerImpl1 mItemClickOnClickAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks itemClick, 0x2 marks model, 0x4 marks childClick, and 0x8 marks a full rebind.
   * Any nonzero value counts as a pending binding.
   */
  private long mDirtyFlags = -1;

  public ItemBbsFollowAndFanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array has four slots, all filled by tag: 0 is the root, 1 is sivPic, 2 is tvNickName and
    // 3 is sivFollow.
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sivFollow = (SimpleImageView) bindings[3];
    this.sivFollow.setTag(null);
    this.sivPic = (com.zenvavia.common.image.SimpleImageView) bindings[1];
    this.sivPic.setTag(null);
    this.tvNickName = (TextView) bindings[2];
    this.tvNickName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is included in all three masks used in executeBindings (0x9, 0xa and 0xc), so this
        // one bit refreshes every listener and every value.
        mDirtyFlags = 0x8L;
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
    boolean variableSet = true;
    // Ids 5, 7 and 3 match the values the matching setters pass to notifyPropertyChanged. An
    // unknown id returns false and leaves the state unchanged.
    if (5 == variableId) {
      setItemClick((View.OnClickListener) variable);
    }
    else if (7 == variableId) {
      setModel((BBSFollowAndFanceBean) variable);
    }
    else if (3 == variableId) {
      setChildClick((View.OnClickListener) variable);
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
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  public void setModel(@Nullable BBSFollowAndFanceBean Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public BBSFollowAndFanceBean getModel() {
    return mModel;
  }

  public void setChildClick(@Nullable View.OnClickListener ChildClick) {
    this.mChildClick = ChildClick;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Nullable
  public View.OnClickListener getChildClick() {
    return mChildClick;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields of the bean are observed. Changes made inside the current model show up only after
    // setModel is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the setters' lock means a setter running during this pass
    // leaves its bit for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int modelBtnRes = 0;
    java.lang.String modelNickName = null;
    android.view.View.OnClickListener childClickOnClickAndroidViewViewOnClickListener = null;
    java.lang.String modelPic = null;
    android.view.View.OnClickListener itemClick = mItemClick;
    com.rennefen.guanghetech.module.bbs.bean.BBSFollowAndFanceBean model = mModel;
    android.view.View.OnClickListener itemClickOnClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener childClick = mChildClick;

    // Mask 0x9 means itemClick changed or a full rebind. Example: after setChildClick alone the
    // flags are 0x4, and 0x4 & 0x9 is 0, so the root keeps its current listener.
    if ((dirtyFlags & 0x9L) != 0) {



            if (itemClick != null) {
                // read itemClick::onClick
                itemClickOnClickAndroidViewViewOnClickListener = (((mItemClickOnClickAndroidViewViewOnClickListener == null) ? (mItemClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemClickOnClickAndroidViewViewOnClickListener).setValue(itemClick));
            }
    }
    if ((dirtyFlags & 0xaL) != 0) {



        // A null model leaves modelBtnRes at 0 and both strings null, and those defaults are still
        // pushed to the views.
        if (model != null) {
            // read model.btnRes
            modelBtnRes = model.getBtnRes();
            // read model.nickName
            modelNickName = model.getNickName();
            // read model.pic
            modelPic = model.getPic();
        }
    }
    // Mask 0xc means childClick changed or a full rebind. Example: setModel alone gives 0x2, and
    // 0x2 & 0xc is 0, so the follow button's listener is not rebuilt.
    if ((dirtyFlags & 0xcL) != 0) {



            // A null childClick makes the listener null, because setValue returns null for a null
            // delegate.
            if (childClick != null) {
                // read childClick::onClick
                childClickOnClickAndroidViewViewOnClickListener = (((mChildClickOnClickAndroidViewViewOnClickListener == null) ? (mChildClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChildClickOnClickAndroidViewViewOnClickListener).setValue(childClick));
            }
    }
    if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setOnClickListener(itemClickOnClickAndroidViewViewOnClickListener);
        }
    if ((dirtyFlags & 0xcL) != 0) {

            this.sivFollow.setOnClickListener(childClickOnClickAndroidViewViewOnClickListener);
        }
    // sivFollow is updated in two separate blocks: its listener under 0xc and its resource under
    // 0xa. Either one can change without the other.
    if ((dirtyFlags & 0xaL) != 0) {

            this.sivFollow.setRes(modelBtnRes);
            this.sivPic.setHeader(modelPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, modelNickName);
        }
  }

  public static class OnClickListenerImpl implements View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // A wrapper holding a null delegate is never returned, so onClick always has a
            // listener to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
  public static class OnClickListenerImpl1 implements View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl1 setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

  @NonNull
  public static ItemBbsFollowAndFanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBbsFollowAndFanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemBbsFollowAndFanceBinding)DataBindingUtil.<ItemBbsFollowAndFanceBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.item_bbs_follow_and_fance, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemBbsFollowAndFanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBbsFollowAndFanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.item_bbs_follow_and_fance, null, false), bindingComponent);
  }
  @NonNull
  public static ItemBbsFollowAndFanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBbsFollowAndFanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged for this layout is accepted. Otherwise a RuntimeException reports the tag
    // that was actually found.
    if (!"layout/item_bbs_follow_and_fance_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBbsFollowAndFanceBinding(bindingComponent, view);
  }
}
