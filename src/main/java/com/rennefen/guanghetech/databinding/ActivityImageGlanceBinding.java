/*
 * Gives typed access to the views of the activity_image_glance layout: its root LinearLayout plus
 * five views found by id. The static inflate and bind methods produce or check a view tree and
 * pass it to the constructor, which uses sViewsWithIds to pull each view into one slot of the
 * array mapBindings returns. A single dirty-flag word, read and written only under the instance
 * lock, records whether a rebind is pending. executeBindings only clears that word, so this class
 * sets no view content itself.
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

public class ActivityImageGlanceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root, so the
     * ids take slots 1 to 5 and the array size passed below is 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_right, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.rl_commit, 3);
        sViewsWithIds.put(R.id.btn_save, 4);
        sViewsWithIds.put(R.id.number, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView number;
    @NonNull
    public final android.widget.LinearLayout rlCommit;
    @NonNull
    public final com.zenvavia.common.widget.rv.CustomRecyclerView rv;

    public ActivityImageGlanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below has to match the view type declared in the layout for that id, otherwise
        // construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.TextView) bindings[4];
        this.ivRight = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // bind has already checked the root's layout tag, so it is cleared here and the view tag
        // is free for other use.
        this.mboundView0.setTag(null);
        this.number = (android.widget.TextView) bindings[5];
        this.rlCommit = (android.widget.LinearLayout) bindings[3];
        this.rv = (com.zenvavia.common.widget.rv.CustomRecyclerView) bindings[2];
        setRootTag(root);
        // Marks the new binding dirty, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag field starts at all ones (-1 as a long), and the constructor's call lowers it
        // to 1; any nonzero value counts as pending.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ActivityImageGlanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageGlanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityImageGlanceBinding)DataBindingUtil.<ActivityImageGlanceBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_image_glance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageGlanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageGlanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_image_glance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityImageGlanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageGlanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_image_glance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityImageGlanceBinding(bindingComponent, view);
    }
}
