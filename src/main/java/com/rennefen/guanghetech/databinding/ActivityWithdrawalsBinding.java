/*
 * Holds typed references to the views of the activity_withdrawals layout and copies three text
 * fields of a BankCardBean into it. Callers get an instance through inflate or bind, and both end
 * in the constructor, which maps the view tree, clears the tags of the data-bound views and queues
 * a first pass. setModel, or setVariable with id 7, stores the bean, raises a dirty bit and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock and
 * writes the bean's bank name, card type and hidden number into three text views. The remaining
 * views carry no data and are left for the holder to wire up.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.module.bankcard.BankCardBean;

/**
 * Binds the chosen BankCardBean onto the activity_withdrawals layout. Dirty bits: 0x1 model, 0x2
 * full rebind.
 */
public class ActivityWithdrawalsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot in the bindings array; slots 0 to 3 are filled without this
   * table, so the id-mapped views start at 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_binding, 4);
    sViewsWithIds.put(R.id.rl_bankcard, 5);
    sViewsWithIds.put(R.id.et_money, 6);
    sViewsWithIds.put(R.id.iv_clean, 7);
    sViewsWithIds.put(R.id.tv_total_money, 8);
    sViewsWithIds.put(R.id.tv_total_withdrawals, 9);
    sViewsWithIds.put(R.id.btn_withdrawals, 10);
  }
  // views
  @NonNull
  public final Button btnWithdrawals;
  @NonNull
  public final EditText etMoney;
  @NonNull
  public final ImageView ivClean;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  public final RelativeLayout rlBankcard;
  @NonNull
  public final TextView tvBankName;
  @NonNull
  public final TextView tvBinding;
  @NonNull
  public final TextView tvTotalMoney;
  @NonNull
  public final TextView tvTotalWithdrawals;
  // variables
  @Nullable
  private BankCardBean mModel;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * pass runs.
   */
  private long mDirtyFlags = -1;

  public ActivityWithdrawalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Size 11 covers slots 0 to 10; a view added to sViewsWithIds at a higher slot needs this
    // count raised with it.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.btnWithdrawals = (Button) bindings[10];
    this.etMoney = (EditText) bindings[6];
    this.ivClean = (ImageView) bindings[7];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Tags are cleared only on the root and the three data-bound text views; views reached by id
    // keep theirs.
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.rlBankcard = (RelativeLayout) bindings[5];
    this.tvBankName = (TextView) bindings[1];
    this.tvBankName.setTag(null);
    this.tvBinding = (TextView) bindings[4];
    this.tvTotalMoney = (TextView) bindings[8];
    this.tvTotalWithdrawals = (TextView) bindings[9];
    // Stores this binding on the root view so it can be looked up again from that view.
    setRootTag(root);
    // Queues the first pass, so the text views are written even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed, because 0x2 alone already makes the next pass refresh every
        // bound view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true after construction, setModel or invalidateAll until executeBindings zeroes the
      // flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only property id 7, the model, is handled; any other id leaves state untouched and returns
    // false.
    if (7 == variableId) {
      setModel((BankCardBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable BankCardBean Model) {
    // The field is written before the flag is raised and the rebind requested, so the queued pass
    // reads this bean; null is accepted and leads to null strings being written.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners registered on this binding that id 7 changed.
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Nullable
  public BankCardBean getModel() {
    return mModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding holds no observable fields, so no change is ever reported from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setModel that arrives mid-pass raises a new bit
      // and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelBankName = null;
    java.lang.String modelCardType = null;
    java.lang.String modelGetHideNum = null;
    com.rennefen.guanghetech.module.bankcard.BankCardBean model = mModel;

    // Mask 0x3 covers both bits: after setModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so
    // the texts update; with flags at 0 nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
        // With no model the three strings stay null and are still pushed to the views.
        if (model != null) {
            modelBankName = model.getBankName();
            modelCardType = model.getCardType();
            modelGetHideNum = model.getHideNum();
        }
        // mboundView2 receives the card type, mboundView3 the hidden number and tvBankName the
        // bank name.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCardType);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelGetHideNum);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, modelBankName);
    }
  }

  @NonNull
  public static ActivityWithdrawalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWithdrawalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns its binding.
    return (ActivityWithdrawalsBinding)DataBindingUtil.<ActivityWithdrawalsBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_withdrawals, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWithdrawalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWithdrawalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root element gets no layout params from a container, then
    // checks and binds it through bind.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_withdrawals, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityWithdrawalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWithdrawalsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view's tag must be the activity_withdrawals layout marker; any other tag, or none,
    // throws a RuntimeException that names the tag found.
    if (!"layout/activity_withdrawals_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityWithdrawalsBinding(bindingComponent, view);
  }
}
