/*
 * Gives typed access to the views of the activity_lower_agent layout: a root LinearLayout with a
 * TitleView2, a left LinearLayout, a RadioGroup holding two RadioButtons, a plain View, a
 * SwipeRefreshLayout and a RecyclerView. The static inflate methods create the tree, and bind
 * confirms its root tag before the constructor runs. The constructor maps eight ids into a
 * nine-slot array, casts each slot to its field and then marks the binding dirty. One lock-guarded
 * long serves as the dirty flag: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without touching any view.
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

public class ActivityLowerAgentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Positions follow the order the ids are put here: tv_title gets slot 1 and rv slot 8, which
     * is why the constructor asks mapBindings for 9 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.rbtn_silver, 4);
        sViewsWithIds.put(R.id.rbtn_gold, 5);
        sViewsWithIds.put(R.id.line_left, 6);
        sViewsWithIds.put(R.id.srl, 7);
        sViewsWithIds.put(R.id.rv, 8);
    }
    // views
    @NonNull
    public final android.view.View lineLeft;
    @NonNull
    public final android.widget.LinearLayout llLeft;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton rbtnGold;
    @NonNull
    public final android.widget.RadioButton rbtnSilver;
    @NonNull
    public final android.support.v7.widget.RecyclerView rv;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout srl;
    @NonNull
    public final com.zenvavia.common.widget.TitleView2 tvTitle;

    public ActivityLowerAgentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the array by walking the tree from root; a view whose id is not in
        // sViewsWithIds gets no slot and no field.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.lineLeft = (android.view.View) bindings[6];
        this.llLeft = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a layout tag, so only mboundView0 needs its tag cleared after bind
        // has validated it.
        this.mboundView0.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[3];
        this.rbtnGold = (android.widget.RadioButton) bindings[5];
        // rbtnSilver comes from slot 4 and rbtnGold from slot 5, following the order the ids were
        // put into sViewsWithIds, not the order of these fields.
        this.rbtnSilver = (android.widget.RadioButton) bindings[4];
        this.rv = (android.support.v7.widget.RecyclerView) bindings[8];
        this.srl = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.tvTitle = (com.zenvavia.common.widget.TitleView2) bindings[1];
        setRootTag(root);
        // Must come after every field is assigned, because it may lead to a rebind, and that
        // rebind may run before control returns to the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After this line the flags equal 1 whatever their previous value, so repeated
                // invalidations before a rebind collapse into one pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever the flags are nonzero, such as 1 right after construction, and
        // false only after executeBindings has set them to 0.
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
    public static ActivityLowerAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLowerAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLowerAgentBinding)DataBindingUtil.<ActivityLowerAgentBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_lower_agent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLowerAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLowerAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_lower_agent, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLowerAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLowerAgentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_lower_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLowerAgentBinding(bindingComponent, view);
    }
}
