/*
 * Gives typed access to a support Toolbar and the TextView title inside it, from the
 * simple_toolbar layout. Here the Toolbar is itself the root, so it is exposed as a public field
 * instead of kept private. The inflate and bind overloads all end in the constructor, which maps
 * both views in one walk, records itself on the root and requests a rebind that only clears the
 * dirty flag.
 */
package com.zenvavia.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvavia.common.R;

/**
 * A support Toolbar with a centred title.
 */
public class SimpleToolbarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title needs an id entry, in slot 1; the Toolbar root takes slot 0 with no id
        // entry.
        sViewsWithIds.put(R.id.tv_title, 1);
    }

    /**
     * Begins with every bit set, so the binding reports pending work at first.
     */
    private long mDirtyFlags = -1L;
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView tvTitle;

    public SimpleToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the Toolbar root and the title TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        // The root's layout tag is removed after mapping, before setRootTag stores this binding on
        // it.
        this.toolbar.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit under the lock, then schedules executeBindings.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the mask is reset; the title text is left as callers set it.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return DataBindingUtil.<SimpleToolbarBinding>inflate(inflater, com.zenvavia.common.R.layout.simple_toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the Toolbar gets no container layout params, then binds
        // through the tag check.
        return bind(inflater.inflate(com.zenvavia.common.R.layout.simple_toolbar, null, false), bindingComponent);
    }
    @NonNull
    public static SimpleToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including a null tag, is refused with a
        // RuntimeException.
        if (!"layout/simple_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimpleToolbarBinding(bindingComponent, view);
    }
}
