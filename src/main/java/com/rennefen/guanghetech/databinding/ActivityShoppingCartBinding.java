/*
 * Holds typed references to the views of the activity_shopping_cart layout on top of the Android
 * data binding base class, with no bound variables. Instances come from the inflate overloads or
 * from bind on a view whose tag names this layout. The constructor maps each view to its slot
 * through the static id table, tags the root and calls invalidateAll to schedule executeBindings.
 * executeBindings only clears the dirty flag, so no view content is set by this class.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.TitleView2;

public class ActivityShoppingCartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by all instances; read by mapBindings to find each view's slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox all;
    @NonNull
    public final RelativeLayout bottom;
    @NonNull
    public final Button btnClearing;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TitleView2 titleView;
    @NonNull
    public final TextView tvAllSelect;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final View vStatusBar;
    /**
     * -1 keeps the binding pending until the first executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // Slot 0 is reserved for the root, a RelativeLayout with no entry here, so ten ids fill
        // slots 1 to 10 and 11 slots are requested.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.v_status_bar, 1);
        _sViewsWithIds.put(R.id.titleView, 2);
        _sViewsWithIds.put(R.id.bottom, 3);
        _sViewsWithIds.put(R.id.all, 4);
        _sViewsWithIds.put(R.id.tv_all_select, 5);
        _sViewsWithIds.put(R.id.btn_clearing, 6);
        _sViewsWithIds.put(R.id.ll_price, 7);
        _sViewsWithIds.put(R.id.tv_price, 8);
        _sViewsWithIds.put(R.id.swipe_refresh, 9);
        _sViewsWithIds.put(R.id.recyclerview, 10);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public ActivityShoppingCartBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills the slot array from the view tree; for example R.id.all maps to slot 4, giving the
        // CheckBox field all.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.all = (CheckBox) bindings[4];
        this.bottom = (RelativeLayout) bindings[3];
        this.btnClearing = (Button) bindings[6];
        this.llPrice = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[10];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[9];
        this.titleView = (TitleView2) bindings[2];
        this.tvAllSelect = (TextView) bindings[5];
        this.tvPrice = (TextView) bindings[8];
        this.vStatusBar = (View) bindings[1];
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only dirty state; requestRebind runs outside the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means executeBindings has not yet run since the last invalidation.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, since no variables are declared.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never forces a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag under the lock; the copied value is left unused.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with this layout id; the cast expects it to produce this
        // class.
        return (ActivityShoppingCartBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shopping_cart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_shopping_cart, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShoppingCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag for this layout passes; a null or other tag throws with the tag in the
        // message.
        if ("layout/activity_shopping_cart_0".equals(view.getTag())) {
            return new ActivityShoppingCartBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
