/*
 * Wraps an inflated activity_address_add tree and exposes its title bar, the et_address_name,
 * et_address_phone and ed_address_street inputs, the tv_address_select text and the iv_default
 * image. The static inflate and bind overloads lead to the constructor. It reads each view from
 * the slot array that mapBindings fills, clears the root's layout tag, stores itself on the root
 * and sets the dirty flag. No variables exist, so rebinding only resets the flags.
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
 * Holds the views of activity_address_add. It has no variables.
 */
public class ActivityAddressAddBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 go to the views by id and slot 0 to the root, hence the 7 given to mapBindings
     * below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.et_address_name, 2);
        sViewsWithIds.put(R.id.et_address_phone, 3);
        sViewsWithIds.put(R.id.tv_address_select, 4);
        sViewsWithIds.put(R.id.ed_address_street, 5);
        sViewsWithIds.put(R.id.iv_default, 6);
    }
    // views
    @NonNull
    public final android.widget.EditText edAddressStreet;
    @NonNull
    public final android.widget.EditText etAddressName;
    @NonNull
    public final android.widget.EditText etAddressPhone;
    @NonNull
    public final android.widget.ImageView ivDefault;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zenvavia.common.widget.TitleView2 titleView;
    @NonNull
    public final android.widget.TextView tvAddressSelect;

    /**
     * Passes 0 observed local fields to super, so field changes never dirty this binding.
     */
    public ActivityAddressAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slots come from the id table, not field order; e.g. edAddressStreet, assigned first,
        // reads slot 5.
        this.edAddressStreet = (android.widget.EditText) bindings[5];
        this.etAddressName = (android.widget.EditText) bindings[2];
        this.etAddressPhone = (android.widget.EditText) bindings[3];
        this.ivDefault = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // With the layout tag cleared, binding this root a second time throws in bind.
        this.mboundView0.setTag(null);
        this.titleView = (com.zenvavia.common.widget.TitleView2) bindings[1];
        this.tvAddressSelect = (android.widget.TextView) bindings[4];
        // Records this binding on the root so it can be looked up from the view.
        setRootTag(root);
        // Its initializer has already set mDirtyFlags to all ones; this overwrites that with 0x1
        // and schedules a rebind.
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
     * True until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Refuses every variable id; none is declared.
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
        // Reads and clears the flags under the lock invalidateAll holds when setting them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil does the inflation, attaching to root only if attachToRoot is true, and
     * returns this binding type.
     */
    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddressAddBinding)DataBindingUtil.<ActivityAddressAddBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_address_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes give no layout params, then
        // goes through the tag-checked bind.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_address_add, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddressAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddressAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or already bound here, lacks this tag and makes
        // bind throw.
        if (!"layout/activity_address_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressAddBinding(bindingComponent, view);
    }
}
