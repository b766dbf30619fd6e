/*
 * Binds one bank-card list row. A BankCardBean supplies the bank name, the card type and a masked
 * card number for three TextViews, and an optional click listener goes on the root CardView. The
 * constructor maps the inflated views into fields and marks everything dirty. setModel and
 * setItemClick each set their own bit in mDirtyFlags and request a rebind. executeBindings then
 * clears the flags and updates only the views whose bits were set. The static inflate and bind
 * factories build the binding, and bind rejects a view whose tag does not match this layout.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.module.bankcard.BankCardBean;

public class ItemBankCardBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views that have no binding expression are found by resource id and placed at slots 4 and 5
    // of the array that mapBindings returns, after the tagged slots 0 to 3.
    sViewsWithIds.put(R.id.iv_right, 4);
    sViewsWithIds.put(R.id.ll_card, 5);
  }
  // views
  @NonNull
  public final ImageView ivRight;
  @NonNull
  public final LinearLayout llCard;
  @NonNull
  private final CardView mboundView0;
  @NonNull
  public final TextView tvBank;
  @NonNull
  public final TextView tvCardNum;
  @NonNull
  public final TextView tvType;
  // variables
  @Nullable
  private BankCardBean mModel;
  @Nullable
  private View.OnClickListener mItemClick;
  // listeners
  private OnClickListenerImpl mItemClickOnClickAndroidViewViewOnClickListener;

  /**
   * Bit 0x1 marks itemClick as changed, 0x2 marks model as changed, and 0x4 asks for a full
   * rebind. Any nonzero value means executeBindings still has work to do.
   */
  private long mDirtyFlags = -1;

  public ItemBankCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The array has six slots. Slots 0 to 3 are found through the views' binding tags and slots 4
    // and 5 through sViewsWithIds, which is why only the tagged views get setTag(null) below.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.ivRight = (ImageView) bindings[4];
    this.llCard = (LinearLayout) bindings[5];
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBank = (TextView) bindings[1];
    this.tvBank.setTag(null);
    this.tvCardNum = (TextView) bindings[3];
    this.tvCardNum.setTag(null);
    this.tvType = (TextView) bindings[2];
    this.tvType.setTag(null);
    setRootTag(root);
    // Setting the full-rebind bit makes the first pass fill every view, even if no variable is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough here, because 0x4 falls inside both masks used in
        // executeBindings, 0x5 and 0x6, so both the listener and the texts are rewritten.
        mDirtyFlags = 0x4L;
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
    // Ids 5 and 7 are the same values the setters pass to notifyPropertyChanged. Any other id
    // returns false and changes nothing.
    if (5 == variableId) {
      setItemClick((View.OnClickListener) variable);
    }
    else if (7 == variableId) {
      setModel((BankCardBean) variable);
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

  public void setModel(@Nullable BankCardBean Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public BankCardBean getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding observes no fields. A change made inside a BankCardBean
    // that is already set does not appear until setModel is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the same lock the setters use. A setter that runs
    // during this pass therefore sets a fresh bit and schedules another pass instead of being
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelCardType = null;
    com.rennefen.guanghetech.module.bankcard.BankCardBean model = mModel;
    android.view.View.OnClickListener itemClickOnClickAndroidViewViewOnClickListener = null;
    java.lang.String modelBankName = null;
    java.lang.String modelGetHideNum = null;
    android.view.View.OnClickListener itemClick = mItemClick;

    // Mask 0x5 means itemClick changed or a full rebind was asked for. Example: after only
    // setModel the flags are 0x2, and 0x2 & 0x5 is 0, so the root listener is left alone.
    if ((dirtyFlags & 0x5L) != 0) {



            // One wrapper is created lazily and then reused. Because setValue returns null for a
            // null delegate, a null itemClick leaves the root with a null listener.
            if (itemClick != null) {
                // read itemClick::onClick
                itemClickOnClickAndroidViewViewOnClickListener = (((mItemClickOnClickAndroidViewViewOnClickListener == null) ? (mItemClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemClickOnClickAndroidViewViewOnClickListener).setValue(itemClick));
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {



        // With a null model the three strings stay null and are still written to the TextViews
        // below.
        if (model != null) {
            // read model.cardType
            modelCardType = model.getCardType();
            // read model.bankName
            modelBankName = model.getBankName();
            // read model.hideNum
            modelGetHideNum = model.getHideNum();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(itemClickOnClickAndroidViewViewOnClickListener);
        }
    if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, modelBankName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNum, modelGetHideNum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelCardType);
        }
  }

  public static class OnClickListenerImpl implements View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate means this wrapper is never installed without a
            // listener to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemBankCardBinding)DataBindingUtil.<ItemBankCardBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.item_bank_card, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.item_bank_card, null, false), bindingComponent);
  }
  @NonNull
  public static ItemBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag. A view inflated from any other layout fails here, and
    // the message shows the tag it actually had.
    if (!"layout/item_bank_card_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemBankCardBinding(bindingComponent, view);
  }
}
