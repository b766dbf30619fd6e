/*
 * Wraps an inflated fragment_send_sms_code layout and hands out the user name field, the SMS code
 * field, the countdown view and the next button as final fields. The constructor maps four
 * id-tagged views plus the root into a five-slot array and keeps them. It then marks the binding
 * dirty. The layout binds no values, so executeBindings only clears that mark, and any text or
 * countdown handling is up to the caller.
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
import android.widget.LinearLayout;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.tv.CountDownTextView;

/**
 * Binding for fragment_send_sms_code: view references only, no variables.
 */
public class FragmentSendSmsCodeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from et_user_name at 1 to btn_next at 4. The root takes slot 0, which gives the
    // size 5 used in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_user_name, 1);
    sViewsWithIds.put(R.id.et_sms_code, 2);
    sViewsWithIds.put(R.id.cdt, 3);
    sViewsWithIds.put(R.id.btn_next, 4);
  }
  // views
  @NonNull
  public final Button btnNext;
  @NonNull
  public final CountDownTextView cdt;
  @NonNull
  public final EditText etSmsCode;
  @NonNull
  public final EditText etUserName;
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with all bits set, so the binding is pending from the moment it is built.
   */
  private long mDirtyFlags = -1;

  public FragmentSendSmsCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills the array with the root and the four views listed in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag. A later bind on this view sees null and throws.
    this.mboundView0.setTag(null);
    this.btnNext = (Button) bindings[4];
    this.cdt = (CountDownTextView) bindings[3];
    this.etSmsCode = (EditText) bindings[2];
    this.etUserName = (EditText) bindings[1];
    setRootTag(root);
    // Narrows the flag to 0x1 and schedules executeBindings.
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
      // Read under the lock that guards every write of mDirtyFlags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is rejected, because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only effect of a rebind here is this reset.
      mDirtyFlags = 0;
    }
  }

  @NonNull
  public static FragmentSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The path taken when a parent ViewGroup argument is given, even if that argument is null.
    return DataBindingUtil.<FragmentSendSmsCodeBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.fragment_send_sms_code, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSendSmsCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent. The root's tag then decides in bind whether a binding is made.
    return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.fragment_send_sms_code, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentSendSmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentSendSmsCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Requires the tag layout/fragment_send_sms_code_0. A root from any other layout throws.
    if (!"layout/fragment_send_sms_code_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentSendSmsCodeBinding(bindingComponent, view);
  }
}
