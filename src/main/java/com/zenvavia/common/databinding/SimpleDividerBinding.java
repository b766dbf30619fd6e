/*
 * Wraps the simple_divider layout, whose only view is its root, so the binding holds just that
 * root and exposes no public view fields. The inflate overloads and bind all lead to the
 * constructor, which maps the one-view tree, stores itself on the root and requests a rebind. As
 * nothing is bound, the rebind only clears the dirty flag.
 */
package com.zenvavia.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A one-pixel divider line.
 */
public class SimpleDividerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No table of ids is needed, since the root is the only view mapped.
        sViewsWithIds = null;
    }

    /**
     * All bits set at first, so the binding counts as pending before invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull private final View mboundView0;

    public SimpleDividerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot is enough: slot 0 holds the root, which is a plain View rather than a
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (View) bindings[0];
        // Removes the root's layout tag once mapping has found it.
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the mask to one bit under the lock and then asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no view to update, so the mask is only reset.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SimpleDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return DataBindingUtil.<SimpleDividerBinding>inflate(inflater, com.zenvavia.common.R.layout.simple_divider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SimpleDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through the tag check in bind.
        return bind(inflater.inflate(com.zenvavia.common.R.layout.simple_divider, null, false), bindingComponent);
    }
    @NonNull
    public static SimpleDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleDividerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; any other view, tagged or not, throws a
        // RuntimeException.
        if (!"layout/simple_divider_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimpleDividerBinding(bindingComponent, view);
    }
}
