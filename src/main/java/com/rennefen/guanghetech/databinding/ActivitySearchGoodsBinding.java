/*
 * Holds typed references to the views of the activity_search_goods layout on top of the Android
 * data binding base class, with no bound variables. Instances come from the inflate overloads or
 * from bind on a view whose tag names this layout. The constructor places each view in a slot
 * taken from the static id table, tags the root and calls invalidateAll, which sets the dirty flag
 * and schedules executeBindings. That method only resets the flag, so this class writes nothing to
 * its views itself.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.rv.MonitorRecyclerView;
import com.zenvavia.common.widget.tv.DrawableCenterTextView;

/**
 * Every view field is final and assigned once in the constructor from the slot array.
 */
public class ActivitySearchGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnMallComprehensive;
    @NonNull
    public final DrawableCenterTextView btnMallPrice;
    @NonNull
    public final TextView btnMallSales;
    @NonNull
    public final ImageView btnMallType;
    @NonNull
    public final TextView btnSearchCancel;
    @NonNull
    public final EditText etMallMainSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout layoutSearch;
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final MonitorRecyclerView mallRecyclerview;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final View vStatusBar;
    /**
     * -1 marks the binding pending before construction ends; afterwards only 1 (dirty) or 0
     * (clean) is stored.
     */
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // The root takes slot 0 with no entry here, so the twelve ids fill slots 1 to 12 and
        // mapBindings is asked for 13 slots.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.v_status_bar, 1);
        _sViewsWithIds.put(R.id.layout_search, 2);
        _sViewsWithIds.put(R.id.iv_search, 3);
        _sViewsWithIds.put(R.id.et_mall_main_search, 4);
        _sViewsWithIds.put(R.id.btn_search_cancel, 5);
        _sViewsWithIds.put(R.id.layout_title, 6);
        _sViewsWithIds.put(R.id.btn_mall_comprehensive, 7);
        _sViewsWithIds.put(R.id.btn_mall_sales, 8);
        _sViewsWithIds.put(R.id.btn_mall_price, 9);
        _sViewsWithIds.put(R.id.btn_mall_type, 10);
        _sViewsWithIds.put(R.id.srl, 11);
        _sViewsWithIds.put(R.id.mall_recyclerview, 12);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public ActivitySearchGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each slot holds the view found for its id; for example the view with R.id.srl lands in
        // bindings[11] and becomes srl.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnMallComprehensive = (TextView) bindings[7];
        this.btnMallPrice = (DrawableCenterTextView) bindings[9];
        this.btnMallSales = (TextView) bindings[8];
        this.btnMallType = (ImageView) bindings[10];
        this.btnSearchCancel = (TextView) bindings[5];
        this.etMallMainSearch = (EditText) bindings[4];
        this.ivSearch = (ImageView) bindings[3];
        this.layoutSearch = (LinearLayout) bindings[2];
        this.layoutTitle = (LinearLayout) bindings[6];
        this.mallRecyclerview = (MonitorRecyclerView) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root so that setRootTag can attach this binding in its
        // place.
        this.mboundView0.setTag(null);
        this.srl = (SwipeRefreshLayout) bindings[11];
        this.vStatusBar = (View) bindings[1];
        setRootTag(root);
        // Leaves the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single dirty value is enough because there are no variables to track.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, and again after each
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this binding declares no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever handled.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clears the dirty flag under the lock; the copied value is not used.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding for this layout id; the cast expects this class.
        return (ActivitySearchGoodsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attach false, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_search_goods, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and throws with the actual tag in the message.
        if ("layout/activity_search_goods_0".equals(view.getTag())) {
            return new ActivitySearchGoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
