/*
 * Wraps an inflated activity_add_bank_card tree and exposes its fields. These are the title bar,
 * the BandCardEditText card field, the et_name, et_idcard and et_phone inputs, the iv_def_pay and
 * iv_def_withdrawals images and the tv_support_bank text. The constructor takes every view from
 * the array that mapBindings fills with the static id table. It then clears the root's layout tag,
 * stores itself on the root and marks itself dirty. Having no variables, it writes nothing to the
 * views when rebinding.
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

import com.rennefen.guanghetech.R;

/**
 * Holds the views of activity_add_bank_card. It has no variables.
 */
public class ActivityAddBankCardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight views get slots 1 to 8 by id; slot 0 is the root, which is why mapBindings is asked
     * for 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.et_card, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_idcard, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.iv_def_pay, 6);
        sViewsWithIds.put(R.id.iv_def_withdrawals, 7);
        sViewsWithIds.put(R.id.tv_support_bank, 8);
    }
    // views
    @NonNull
    public final com.zenvavia.common.widget.et.BandCardEditText etCard;
    @NonNull
    public final android.widget.EditText etIdcard;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageView ivDefPay;
    @NonNull
    public final android.widget.ImageView ivDefWithdrawals;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSupportBank;
    @NonNull
    public final com.zenvavia.common.widget.TitleView2 tvTitle;

    /**
     * The 0 passed to super is the count of observed local fields, so onFieldChange has nothing to
     * handle.
     */
    public ActivityAddBankCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each cast must match the view class in the layout; etCard in slot 2 must be a
        // BandCardEditText.
        this.etCard = (com.zenvavia.common.widget.et.BandCardEditText) bindings[2];
        this.etIdcard = (android.widget.EditText) bindings[4];
        this.etName = (android.widget.EditText) bindings[3];
        this.etPhone = (android.widget.EditText) bindings[5];
        this.ivDefPay = (android.widget.ImageView) bindings[6];
        this.ivDefWithdrawals = (android.widget.ImageView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag makes any later bind of this same root fail its tag check.
        this.mboundView0.setTag(null);
        this.tvSupportBank = (android.widget.TextView) bindings[8];
        this.tvTitle = (com.zenvavia.common.widget.TitleView2) bindings[1];
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones start value with the single 0x1 flag and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from construction or invalidateAll until executeBindings resets the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every variable id is refused, since none is declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock invalidateAll uses; no flag selects any view
        // update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands inflation to DataBindingUtil, which attaches to root only when attachToRoot is true
     * and returns this binding type.
     */
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddBankCardBinding)DataBindingUtil.<ActivityAddBankCardBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_add_bank_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's own layout_ attributes yield no layout
        // params, then checks the tag in bind.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_add_bank_card, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddBankCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_add_bank_card and not yet bound carries this tag; any
        // other view throws.
        if (!"layout/activity_add_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBankCardBinding(bindingComponent, view);
    }
}
