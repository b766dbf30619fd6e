/*
 * Keeps one pay-type row in step with a PayTypeInfo and two click listeners. Each setter stores
 * its value, sets its own dirty bit and requests a rebind. The model's check ObservableBoolean is
 * observed in slot 0, so a change to it comes in through onFieldChange and sets bit 0x1.
 * executeBindings takes the bits and clears them under the lock, then re-reads and applies only
 * the groups whose bits are set. Bit 0x10 from invalidateAll selects every group. The listeners
 * reach the views through wrapper objects that are created once and reused.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.pay.PayTypeInfo;

/**
 * Binds a PayTypeInfo (icon, description, observed check state), the row click and the check box
 * click onto item_pay_type.
 */
public class ItemPayTypeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No views are looked up by id. All four mapped views carry binding expressions, and each has
   * its tag cleared after mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final CheckBox mboundView3;
  /**
   * Copied into a local at the start of each executeBindings. Its icon, description and check feed
   * the three child views.
   */
  @Nullable
  private PayTypeInfo mModel;
  @Nullable
  private View.OnClickListener mItemClick;
  @Nullable
  private View.OnClickListener mChildClick;
  /**
   * Created on first use in executeBindings and reused after that, so later passes only swap the
   * inner listener.
   */
  private OnClickListenerImpl mChildClickOnClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mItemClickOnClickAndroidViewViewOnClickListener;

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x10.
   */
  private long mDirtyFlags = -1;

  public ItemPayTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observable slot. That slot is used by updateRegistration(0, modelCheck)
    // for the model's check.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (CheckBox) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every branch mask in executeBindings (0x12, 0x14, 0x15 and 0x18), so the
        // next pass rebuilds all views.
        mDirtyFlags = 0x10L;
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
    // Ids 5, 7 and 3 are the same ids that setItemClick, setModel and setChildClick pass to
    // notifyPropertyChanged. Any other id returns false, which tells the caller the variable is
    // not part of this layout.
    if (5 == variableId) {
      setItemClick((View.OnClickListener) variable);
    }
    else if (7 == variableId) {
      setModel((PayTypeInfo) variable);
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
      // Bit 0x2 matches mask 0x12 only: the row wrapper is rebuilt and the root's click listener
      // is reset, and nothing else is touched.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Nullable
  public View.OnClickListener getItemClick() {
    return mItemClick;
  }

  public void setModel(@Nullable PayTypeInfo Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x4 matches masks 0x14 and 0x15. The next pass re-reads the icon, the text and the
      // check, and it moves the check observation to this model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public PayTypeInfo getModel() {
    return mModel;
  }

  public void setChildClick(@Nullable View.OnClickListener ChildClick) {
    this.mChildClick = ChildClick;
    synchronized(this) {
      // Bit 0x8 matches mask 0x18 only, which resets the check box's click listener.
      mDirtyFlags |= 0x8L;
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
    // Slot 0 is the only observable slot. It holds the model's check, so any other slot is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeModelCheck((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelCheck(ObservableBoolean ModelCheck, int fieldId) {
    // Only a notification with field id 0 marks the check dirty. Returning true tells the base
    // class that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies the flags and clears them in one locked step. A setter that runs while the rest of
      // this method executes sets fresh bits and gets its own rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PayTypeInfo model = mModel;
    View.OnClickListener itemClick = mItemClick;
    View.OnClickListener childClick = mChildClick;
    View.OnClickListener itemClickOnClickAndroidViewViewOnClickListener = null;
    View.OnClickListener childClickOnClickAndroidViewViewOnClickListener = null;
    ObservableBoolean modelCheck = null;
    boolean modelCheckGet = false;
    Drawable modelIconRes = null;
    String modelDes = null;

    // 0x12 is the itemClick bit plus the invalidate-all bit. For example, after only setItemClick
    // (flags 0x2), this branch runs and both model branches are skipped.
    if ((dirtyFlags & 0x12L) != 0) {
      if (itemClick != null) {
        // Puts itemClick into the one cached wrapper. When itemClick is null, this line is skipped
        // and the local stays null, so the row's listener is cleared further down.
        itemClickOnClickAndroidViewViewOnClickListener = (((mItemClickOnClickAndroidViewViewOnClickListener == null) ? (mItemClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemClickOnClickAndroidViewViewOnClickListener).setValue(itemClick));
      }
    }
    // Dirty bits are 0x1 for check, 0x2 for itemClick, 0x4 for model, 0x8 for childClick and 0x10
    // for all. A toggled check alone gives 0x1. Then 0x1 & 0x15 enters this block, but 0x1 & 0x14
    // is 0, so the icon and text are not read and only the check box state is refreshed.
    if ((dirtyFlags & 0x15L) != 0) {
      if ((dirtyFlags & 0x14L) != 0) {
        if (model != null) {
          modelIconRes = model.getIconRes();
          modelDes = model.getDes();
        }
      }
      if (model != null) {
        modelCheck = model.check;
      }
      // Runs whenever the model or its check has changed, so a new model moves the observation to
      // that model's check. A null model registers null, and nothing is observed.
      updateRegistration(0, modelCheck);
      if (modelCheck != null) {
        // Stays false when the model or its check is null, so the check box shows as unchecked.
        modelCheckGet = modelCheck.get();
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {
      if (childClick != null) {
        childClickOnClickAndroidViewViewOnClickListener = (((mChildClickOnClickAndroidViewViewOnClickListener == null) ? (mChildClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChildClickOnClickAndroidViewViewOnClickListener).setValue(childClick));
      }
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // Attached to the root row. The check box gets its own listener below.
      this.mboundView0.setOnClickListener(itemClickOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Both values are null when the model is null, which clears the icon and the text of a
      // reused row.
      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, modelIconRes);
      TextViewBindingAdapter.setText(this.mboundView2, modelDes);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // Runs for the same bits as the read above, so the box always shows the value just read.
      CompoundButtonBindingAdapter.setChecked(this.mboundView3, modelCheckGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // A null childClick leaves the local null, which removes the check box's click listener.
      this.mboundView3.setOnClickListener(childClickOnClickAndroidViewViewOnClickListener);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private View.OnClickListener value;
    public OnClickListenerImpl setValue(View.OnClickListener value) {
      this.value = value;
      // Returning null for a null target lets the caller pass the result straight to
      // setOnClickListener and clear it.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the click to whichever listener the last setValue stored.
      this.value.onClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private View.OnClickListener value;
    public OnClickListenerImpl1 setValue(View.OnClickListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the click to the row listener held since the last setValue.
      this.value.onClick(arg0);
    }
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemPayTypeBinding>inflate(inflater, R.layout.item_pay_type, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and then checks the root's tag before building the binding.
    return bind(inflater.inflate(R.layout.item_pay_type, null, false), bindingComponent);
  }
  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged layout/item_pay_type_0 is accepted. A root that is already bound has had
    // its tag cleared and throws here.
    if (!"layout/item_pay_type_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemPayTypeBinding(bindingComponent, view);
  }
}
