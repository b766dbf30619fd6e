/*
 * Gives typed access to the views of the activity_mall_search layout: a root ScrollView and eleven
 * views found by id, among them an EditText, a LabelsView, a RecyclerView and several
 * LinearLayouts, ImageViews and TextViews. Instances come from the static inflate methods or from
 * bind on an existing tree. Either way the constructor runs, copying each view out of the array
 * mapBindings fills, then calling invalidateAll. The dirty-flag word is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock. Because executeBindings only
 * resets it, every view in this layout is driven directly through the public fields.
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

public class ActivityMallSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 11 in the order of the put calls below, leaving 0 for the root
     * ScrollView; the constructor therefore requests 12 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.btn_search_cancel, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.et_mall_main_search, 5);
        sViewsWithIds.put(R.id.btn_search, 6);
        sViewsWithIds.put(R.id.ll_noresult, 7);
        sViewsWithIds.put(R.id.lvs, 8);
        sViewsWithIds.put(R.id.ll_search, 9);
        sViewsWithIds.put(R.id.tv_clear, 10);
        sViewsWithIds.put(R.id.search_recyclerview, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView btnSearch;
    @NonNull
    public final android.widget.ImageView btnSearchCancel;
    @NonNull
    public final android.widget.EditText etMallMainSearch;
    @NonNull
    public final android.widget.LinearLayout layoutSearch;
    @NonNull
    public final android.widget.LinearLayout llNoresult;
    @NonNull
    public final android.widget.LinearLayout llSearch;
    @NonNull
    public final com.donkingliang.labels.LabelsView lvs;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView searchRecyclerview;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.ImageView tvSearch;
    @NonNull
    public final android.view.View vStatusBar;

    public ActivityMallSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With 12 slots, index 0 is the root and indexes 1 to 11 follow sViewsWithIds; for
        // example, the EditText lives at 5 because et_mall_main_search was put with 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSearch = (android.widget.TextView) bindings[6];
        this.btnSearchCancel = (android.widget.ImageView) bindings[3];
        this.etMallMainSearch = (android.widget.EditText) bindings[5];
        this.layoutSearch = (android.widget.LinearLayout) bindings[2];
        this.llNoresult = (android.widget.LinearLayout) bindings[7];
        this.llSearch = (android.widget.LinearLayout) bindings[9];
        // The cast names a library view class, so that class must be what the layout declares for
        // lvs, or this line throws.
        this.lvs = (com.donkingliang.labels.LabelsView) bindings[8];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root here is a ScrollView, not a LinearLayout as in the sibling bindings; its cast
        // has to match the layout root.
        this.mboundView0.setTag(null);
        this.searchRecyclerview = (android.support.v7.widget.RecyclerView) bindings[11];
        this.tvClear = (android.widget.TextView) bindings[10];
        this.tvSearch = (android.widget.ImageView) bindings[4];
        this.vStatusBar = (android.view.View) bindings[1];
        setRootTag(root);
        // Leaves the binding pending right after construction, so hasPendingBindings is true until
        // the framework runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only this write and the reset in executeBindings change the flags after construction.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Holding the lock while testing the flags keeps the result in step with the writes made
        // under the same lock.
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
    public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMallSearchBinding)DataBindingUtil.<ActivityMallSearchBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_mall_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_mall_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMallSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_mall_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMallSearchBinding(bindingComponent, view);
    }
}
