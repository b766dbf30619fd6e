/*
 * Binds the activity_order_detail layout, exposing its thirteen identified views, among them a
 * step view, a logistics row, an item list and text fields for name, phone, address, totals,
 * number, payment mode and time. The inflate overloads and bind all lead to one constructor that
 * maps the tree in a single pass and sets every field. Nothing in the layout is bound to a
 * variable, so invalidation and executeBindings only set and clear a pending flag.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyachi.stepview.HorizontalStepView;
import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.TitleView2;

public class ActivityOrderDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id is paired with the array slot the constructor reads it from; slot 0 is left for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.step_view, 2);
        sViewsWithIds.put(R.id.ll_logistics, 3);
        sViewsWithIds.put(R.id.tv_logistics, 4);
        sViewsWithIds.put(R.id.tv_order_detail_name, 5);
        sViewsWithIds.put(R.id.tv_order_detail_phone, 6);
        sViewsWithIds.put(R.id.tv_order_detail_address, 7);
        sViewsWithIds.put(R.id.rv_order_detail_item, 8);
        sViewsWithIds.put(R.id.tv_order_total_price, 9);
        sViewsWithIds.put(R.id.tv_order_total_count, 10);
        sViewsWithIds.put(R.id.tv_order_detail_number, 11);
        sViewsWithIds.put(R.id.tv_order_detail_pay_mode, 12);
        sViewsWithIds.put(R.id.tv_order_detail_time, 13);
    }
    @NonNull
    public final LinearLayout llLogistics;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RecyclerView rvOrderDetailItem;
    @NonNull
    public final HorizontalStepView stepView;
    @NonNull
    public final TitleView2 titleView;
    @NonNull
    public final TextView tvLogistics;
    @NonNull
    public final TextView tvOrderDetailAddress;
    @NonNull
    public final TextView tvOrderDetailName;
    @NonNull
    public final TextView tvOrderDetailNumber;
    @NonNull
    public final TextView tvOrderDetailPayMode;
    @NonNull
    public final TextView tvOrderDetailPhone;
    @NonNull
    public final TextView tvOrderDetailTime;
    @NonNull
    public final TextView tvOrderTotalCount;
    @NonNull
    public final TextView tvOrderTotalPrice;

    public ActivityOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 14 is thirteen ids plus the root; a view whose class differs from its field, such
        // as a non-RecyclerView at slot 8, makes the cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.llLogistics = (LinearLayout) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once the root is mapped its layout tag is removed, so this view cannot pass bind's tag
        // check again.
        this.mboundView0.setTag(null);
        this.rvOrderDetailItem = (RecyclerView) bindings[8];
        this.stepView = (HorizontalStepView) bindings[2];
        this.titleView = (TitleView2) bindings[1];
        this.tvLogistics = (TextView) bindings[4];
        this.tvOrderDetailAddress = (TextView) bindings[7];
        this.tvOrderDetailName = (TextView) bindings[5];
        this.tvOrderDetailNumber = (TextView) bindings[11];
        this.tvOrderDetailPayMode = (TextView) bindings[12];
        this.tvOrderDetailPhone = (TextView) bindings[6];
        this.tvOrderDetailTime = (TextView) bindings[13];
        this.tvOrderTotalCount = (TextView) bindings[10];
        this.tvOrderTotalPrice = (TextView) bindings[9];
        // Attaches the binding to the root view so the library can return it for that view later.
        setRootTag(root);
        // After the field initializer set all 64 flag bits, this reduces them to 0x1 and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The argument is ignored and true is returned for any id, as the flag mapping lists no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids are registered, so there is no case to match and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them in one locked step makes hasPendingBindings report
        // false afterwards; there are no view updates to run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding)DataBindingUtil.<ActivityOrderDetailBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then hands the root to bind for the tag check
        // and construction.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_order_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, including views from other
        // layouts and roots this class has already bound.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
}
