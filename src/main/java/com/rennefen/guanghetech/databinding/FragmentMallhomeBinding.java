/*
 * Wraps the mall home layout in typed fields so callers reach its views directly. These are a
 * status-bar View and a search row with a TextView and a scan ImageView. There is also an
 * AppBarLayout holding a ConvenientBanner and a title row of four controls, and a
 * SwipeRefreshLayout around a MonitorRecyclerView. The static table gives each view id a slot in
 * the array that mapBindings fills, and the constructor casts each slot to its declared widget
 * type. No variables are declared, so the dirty flag only tracks whether the first bind is still
 * pending.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.rv.MonitorRecyclerView;
import com.zenvavia.common.widget.tv.DrawableCenterTextView;

public class FragmentMallhomeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 go to ids in layout order, and slot 0 is kept for the root RelativeLayout,
        // which gives the 14-entry array below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.btn_mall_main_search, 3);
        sViewsWithIds.put(R.id.btn_mall_main_scan, 4);
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.btn_mall_comprehensive, 8);
        sViewsWithIds.put(R.id.btn_mall_sales, 9);
        sViewsWithIds.put(R.id.btn_mall_price, 10);
        sViewsWithIds.put(R.id.btn_mall_type, 11);
        sViewsWithIds.put(R.id.srl, 12);
        sViewsWithIds.put(R.id.mall_recyclerview, 13);
    }

    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final TextView btnMallComprehensive;
    @NonNull
    public final ImageView btnMallMainScan;
    @NonNull
    public final TextView btnMallMainSearch;
    @NonNull
    public final DrawableCenterTextView btnMallPrice;
    @NonNull
    public final TextView btnMallSales;
    @NonNull
    public final ImageView btnMallType;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings, which is all hasPendingBindings
     * looks at.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final MonitorRecyclerView mallRecyclerview;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final View vStatusBar;

    public FragmentMallhomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The count 14 is the highest slot, 13, plus one; each cast below must match the widget
        // type in the layout or it throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appbar = (AppBarLayout) bindings[5];
        this.banner = (ConvenientBanner) bindings[6];
        this.btnMallComprehensive = (TextView) bindings[8];
        this.btnMallMainScan = (ImageView) bindings[4];
        this.btnMallMainSearch = (TextView) bindings[3];
        // This is the only entry in the price slot typed as the library's DrawableCenterTextView
        // rather than a plain TextView, so the layout must use that class there.
        this.btnMallPrice = (DrawableCenterTextView) bindings[10];
        this.btnMallSales = (TextView) bindings[9];
        this.btnMallType = (ImageView) bindings[11];
        this.layoutSearch = (LinearLayout) bindings[2];
        this.layoutTitle = (LinearLayout) bindings[7];
        this.mallRecyclerview = (MonitorRecyclerView) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout marker now that mapBindings has matched it.
        this.mboundView0.setTag(null);
        this.srl = (SwipeRefreshLayout) bindings[12];
        this.vStatusBar = (View) bindings[1];
        // Links this binding to the root view so the library can look it up from the view later.
        setRootTag(root);
        // Sets the pending flag and requests a rebind pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending until executeBindings has zeroed the flags, even though that pass
            // changes no view.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts any id without storing anything, so the caller always gets true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are tracked, so a change notice never causes a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared inside the lock so a concurrent invalidateAll either lands
     * before the reset or leaves a fresh pending flag after it.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentMallhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent and build this binding
        // from the result.
        return (FragmentMallhomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mallhome, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMallhomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and passes the root to bind, which checks its tag
        // before constructing.
        return bind(inflater.inflate(R.layout.fragment_mallhome, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMallhomeBinding bind(@NonNull View view) {
        // Uses the library's default component when the caller has none.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMallhomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; anything else throws with the
        // tag it found.
        if ("layout/fragment_mallhome_0".equals(view.getTag())) {
            return new FragmentMallhomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
