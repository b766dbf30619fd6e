/*
 * Wraps the title_view layout: at construction mapBindings walks the inflated tree once and
 * returns eight views, index 0 for the root LinearLayout and 1 to 7 for the ids registered in
 * sViewsWithIds, which are then kept in the public fields. The layout declares no variables and
 * observes no fields, so binding work reduces to setting and clearing mDirtyFlags. The inflate
 * overloads either inflate through DataBindingUtil or inflate plainly and pass the result to bind,
 * which checks the root tag before building the binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvavia.common.R;

/**
 * Title bar of TitleView2: status bar strip, toolbar with back button, title and two menus, divider.
 */
public class TitleViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is kept for the root
     * view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_menu_left, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_menu_right, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull public final View divider;
    @NonNull public final ImageView ivBack;
    @NonNull private final LinearLayout mboundView0;
    @NonNull public final View statusBar;
    @NonNull public final RelativeLayout toolbar;
    @NonNull public final TextView tvMenuLeft;
    @NonNull public final TextView tvMenuRight;
    @NonNull public final TextView tvTitle;

    public TitleViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable local fields; this layout watches none.
        super(bindingComponent, root, 0);
        // 8 slots: the root plus the seven ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[7];
        this.ivBack = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusBar = (View) bindings[1];
        this.toolbar = (RelativeLayout) bindings[2];
        this.tvMenuLeft = (TextView) bindings[4];
        this.tvMenuRight = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[5];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag used; executeBindings clears it.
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
        // Reports true for any variable id, though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TitleViewBinding>inflate(inflater, com.zenvavia.common.R.layout.title_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_* attributes produce no layout params.
        return bind(inflater.inflate(com.zenvavia.common.R.layout.title_view, null, false), bindingComponent);
    }
    @NonNull
    public static TitleViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TitleViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here, e.g. a tag of "layout/other_0" gives
        // "view tag isn't correct on view:layout/other_0".
        if (!"layout/title_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleViewBinding(bindingComponent, view);
    }
}
