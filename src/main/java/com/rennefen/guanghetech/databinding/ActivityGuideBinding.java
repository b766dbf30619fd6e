/*
 * Gives typed access to the views of the activity_guide layout: a ViewPager, a LinearLayout of
 * points and a jump button. A static id table assigns each view a slot that mapBindings fills from
 * the inflated tree, and the constructor casts those slots into public fields. The inflate and
 * bind factories are the entry points, and both reach the constructor, the bind path only after a
 * tag check. A long of dirty flags, guarded by the instance lock, tracks whether a rebind is
 * pending, and a rebind has no variables to apply.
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
 * Holds the views of activity_guide. It has no variables.
 */
public class ActivityGuideBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids take slots 1 to 3 after the root in slot 0, which is why mapBindings is asked for
     * 4 entries, so adding a view id means raising that count.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.ll_points, 2);
        sViewsWithIds.put(R.id.btn_jump, 3);
    }
    // views
    @NonNull
    public final android.widget.Button btnJump;
    @NonNull
    public final android.widget.LinearLayout llPoints;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager vp;

    public ActivityGuideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnJump = (android.widget.Button) bindings[3];
        this.llPoints = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag after mapping, and setRootTag next stores this binding on
        // the root.
        this.mboundView0.setTag(null);
        this.vp = (android.support.v4.view.ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets one bit for the whole layout, and requestRebind schedules executeBindings to
            // clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True between an invalidateAll and the next executeBindings, and from construction until
        // the first rebind, because the flags start with every bit set.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing happen in one locked block, so a concurrent invalidateAll lands
            // either before or after the pair. Nothing else runs because no view takes bound
            // values.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate activity_guide into root and build the binding with the
        // given component.
        return (ActivityGuideBinding)DataBindingUtil.<ActivityGuideBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then routes through bind so the tag check applies.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_guide, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's, including an untagged view, and reports
        // the tag that was found.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
}
