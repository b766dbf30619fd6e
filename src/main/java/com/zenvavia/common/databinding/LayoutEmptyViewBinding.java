/*
 * Gives typed access to the LinearLayout root, the icon and the text of the layout_empty_view
 * placeholder. All inflate and bind overloads lead to the constructor, which finds the views in
 * one walk of the tree, stores itself on the root and requests one rebind. Nothing is bound by
 * expression, so callers set the image and text themselves, and a rebind only clears the pending
 * state.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvavia.common.R;

/**
 * Empty-list placeholder of EmptyViewModel: an icon above a text.
 */
public class LayoutEmptyViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon takes slot 1 and the text slot 2; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.iv_empty_view_img, 1);
        sViewsWithIds.put(R.id.tv_empty_view_text, 2);
    }

    /**
     * Every bit starts set, so the binding reports pending work from construction on.
     */
    private long mDirtyFlags = -1L;
    @NonNull public final ImageView ivEmptyViewImg;
    @NonNull private final LinearLayout mboundView0;
    @NonNull public final TextView tvEmptyViewText;

    public LayoutEmptyViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the ImageView and the TextView, read back below by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivEmptyViewImg = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has found the root.
        this.mboundView0.setTag(null);
        this.tvEmptyViewText = (TextView) bindings[2];
        // Records this binding on the root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Under the lock the mask becomes the single bit 0x1 before the rebind is requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id counts as accepted and no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the mask and leaves the icon and text as callers set them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent, attaching to it only when attachToRoot is true.
        return DataBindingUtil.<LayoutEmptyViewBinding>inflate(inflater, com.zenvavia.common.R.layout.layout_empty_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then the tag check in bind runs before the binding is built.
        return bind(inflater.inflate(com.zenvavia.common.R.layout.layout_empty_view, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutEmptyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, a null tag included, with a
        // RuntimeException naming the tag it found.
        if (!"layout/layout_empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutEmptyViewBinding(bindingComponent, view);
    }
}
