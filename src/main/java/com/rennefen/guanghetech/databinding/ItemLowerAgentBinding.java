/*
 * Holds direct references to the views of a lower-agent row: a picture, a name container, and text
 * views for name, level name, phone and a higher name. No data variable is bound, so callers fill
 * these public fields themselves after getting an instance through inflate or bind. The dirty flag
 * still follows the usual cycle: invalidateAll sets one bit and requests a rebind, and
 * executeBindings clears it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.image.SimpleImageView;

public class ItemLowerAgentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // This maps each R.id to its slot in the array that mapBindings returns. Slot 0 is kept
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.siv_pic, 1);
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_level_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_high_name, 6);
    }

    private long mDirtyFlags = -1L;
    @NonNull public final LinearLayout llName;
    @NonNull private final RelativeLayout mboundView0;
    @NonNull public final SimpleImageView sivPic;
    @NonNull public final TextView tvHighName;
    @NonNull public final TextView tvLevelName;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvPhone;


    public ItemLowerAgentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: the root at 0 plus the six IDs listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llName =  (LinearLayout) bindings[2];
        this.mboundView0 =  (RelativeLayout) bindings[0];
        // Only the root's tag is cleared. The six ID-found views are simply cast from their slots.
        this.mboundView0.setTag(null);
        this.sivPic =  (SimpleImageView) bindings[1];
        this.tvHighName =  (TextView) bindings[6];
        this.tvLevelName =  (TextView) bindings[4];
        this.tvName =  (TextView) bindings[3];
        this.tvPhone =  (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no view depends on a variable. hasPendingBindings
                // reports true until the next executeBindings clears the bit.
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
        // This layout declares no variables. Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to the superclass, so no field change is
        // tracked and false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, because there are no view values to
        // write.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLowerAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLowerAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_lower_agent into the optional parent and creates this
        // binding for the new view.
        return android.databinding.DataBindingUtil.<ItemLowerAgentBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.item_lower_agent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLowerAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLowerAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.item_lower_agent, null, false), bindingComponent);
    }
    @NonNull
    public static ItemLowerAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLowerAgentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_lower_agent_0. Any other tag, or none, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/item_lower_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLowerAgentBinding(bindingComponent, view);
    }
}
