/*
 * Wraps the activity_bbs_me layout, whose root LinearLayout holds one HorizontalScrollViewPager
 * exposed as vp. The inflate overloads and bind produce instances; bind first checks that the view
 * carries this layout's root tag. The constructor takes the views from the mapBindings array by
 * slot. No variables are bound, so the only state is one dirty bit, set by invalidateAll and
 * cleared by executeBindings.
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
 * Holds the views of activity_bbs_me. It has no variables.
 */
public class ActivityBbsMeBinding extends ViewDataBinding {

    /**
     * Null means there are no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One id is mapped, to slot 1. Slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vp, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.zenvavia.common.widget.vp.HorizontalScrollViewPager vp;

    public ActivityBbsMeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size 2 holds the root at index 0 and the one id-mapped view at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The marker tag is removed from the root once mapping has found it.
        this.mboundView0.setTag(null);
        this.vp = (com.zenvavia.common.widget.vp.HorizontalScrollViewPager) bindings[1];
        setRootTag(root);
        // The binding starts out dirty, so one executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit defined here. Assigning it drops any other bits, such as those
            // of the initial all-ones value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or invalidateAll until the next executeBindings
            // clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are recognised, so nothing is stored and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The lock pairs this reset with the writes in invalidateAll, so a concurrent request
            // is not lost. There is no view work after the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityBbsMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBbsMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The inflation goes through DataBindingUtil with the given parent, attach flag and
        // binding component.
        return (ActivityBbsMeBinding)DataBindingUtil.<ActivityBbsMeBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_bbs_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBbsMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBbsMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with a null parent and no attachment, and the root then passes
        // through bind.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_bbs_me, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBbsMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBbsMeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker. A mismatch, or a null tag, throws and
        // reports the tag.
        if (!"layout/activity_bbs_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBbsMeBinding(bindingComponent, view);
    }
}
