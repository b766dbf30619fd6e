/*
 * Gives typed access to the FrameLayout root of the load_more_view footer and its three state
 * views: loading, load failed and load ended. Inflation or bind ends in the constructor, which
 * finds all four views in one pass over the tree, tags the root with this binding and requests a
 * rebind. The binding sets no visibility and binds no expressions, so showing one state at a time
 * is up to the caller, and a rebind only clears the pending flag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenvavia.common.R;

/**
 * The three states of CustomLoadMoreView's footer.
 */
public class LoadMoreViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow these entries: loading view 1, fail view 2, end view 3, with the root in
        // slot 0.
        sViewsWithIds.put(R.id.load_more_loading_view, 1);
        sViewsWithIds.put(R.id.load_more_load_fail_view, 2);
        sViewsWithIds.put(R.id.load_more_load_end_view, 3);
    }

    /**
     * Starts with all bits set, so the binding is pending from construction on.
     */
    private long mDirtyFlags = -1L;
    @NonNull public final FrameLayout loadMoreLoadEndView;
    @NonNull public final FrameLayout loadMoreLoadFailView;
    @NonNull public final LinearLayout loadMoreLoadingView;
    @NonNull private final FrameLayout mboundView0;

    public LoadMoreViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three state views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Fields are assigned from the highest slot down; the end view is slot 3 and the loading
        // view slot 1, so each cast must match the table above.
        this.loadMoreLoadEndView = (FrameLayout) bindings[3];
        this.loadMoreLoadFailView = (FrameLayout) bindings[2];
        // The loading view is a LinearLayout while the other two are FrameLayouts, matching the
        // types in the layout.
        this.loadMoreLoadingView = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit represents the whole layout, and requestRebind below only schedules
            // executeBindings.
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
        boolean variableSet = true;
        // Returns true for any id and keeps nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the mask is reset, so the visibility of the three state views stays as the
            // caller left it.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoadMoreViewBinding>inflate(inflater, com.zenvavia.common.R.layout.load_more_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadMoreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds through the tag check.
        return bind(inflater.inflate(com.zenvavia.common.R.layout.load_more_view, null, false), bindingComponent);
    }
    @NonNull
    public static LoadMoreViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LoadMoreViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, or with no tag, raises a RuntimeException instead
        // of being bound.
        if (!"layout/load_more_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoadMoreViewBinding(bindingComponent, view);
    }
}
