/*
 * Gives the activity_order_confirm screen typed references to its twenty identified views,
 * covering the title, address block, item list, price rows, payment checkboxes and order button.
 * Callers obtain an instance through inflate or bind; both paths end in the constructor, which
 * walks the view tree once and fills every field. No layout variables exist, so the dirty-flag
 * methods record only whether a rebind is queued, and executeBindings just clears that record.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.TitleView2;

public class ActivityOrderConfirmBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers follow the order of the entries below, 1 to 20; slot 0 is the root, which has
     * no id entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.bottom, 2);
        sViewsWithIds.put(R.id.btn_order, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
        sViewsWithIds.put(R.id.integer, 5);
        sViewsWithIds.put(R.id.totalMoney, 6);
        sViewsWithIds.put(R.id.addr, 7);
        sViewsWithIds.put(R.id.pick_addr, 8);
        sViewsWithIds.put(R.id.show_addr, 9);
        sViewsWithIds.put(R.id.client_name, 10);
        sViewsWithIds.put(R.id.client_phone, 11);
        sViewsWithIds.put(R.id.client_addr, 12);
        sViewsWithIds.put(R.id.recyclerview, 13);
        sViewsWithIds.put(R.id.rl_price, 14);
        sViewsWithIds.put(R.id.goodsMoney, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.rl_freight, 17);
        sViewsWithIds.put(R.id.freight, 18);
        sViewsWithIds.put(R.id.check_alipay, 19);
        sViewsWithIds.put(R.id.check_wechatpay, 20);
    }
    @NonNull
    public final RelativeLayout addr;
    @NonNull
    public final RelativeLayout bottom;
    @NonNull
    public final Button btnOrder;
    @NonNull
    public final CheckBox checkAlipay;
    @NonNull
    public final CheckBox checkWechatpay;
    @NonNull
    public final TextView clientAddr;
    @NonNull
    public final TextView clientName;
    @NonNull
    public final TextView clientPhone;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView freight;
    @NonNull
    public final TextView goodsMoney;
    @NonNull
    public final TextView integer;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout pickAddr;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RelativeLayout rlFreight;
    @NonNull
    public final RelativeLayout rlPrice;
    @NonNull
    public final RelativeLayout showAddr;
    @NonNull
    public final TitleView2 titleView;
    @NonNull
    public final TextView totalMoney;
    @NonNull
    public final TextView tvAll;

    public ActivityOrderConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Passing 21 sizes the array for the twenty ids plus the root at slot 0, so the highest
        // index read below is 20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.addr = (RelativeLayout) bindings[7];
        this.bottom = (RelativeLayout) bindings[2];
        this.btnOrder = (Button) bindings[3];
        this.checkAlipay = (CheckBox) bindings[19];
        this.checkWechatpay = (CheckBox) bindings[20];
        this.clientAddr = (TextView) bindings[12];
        this.clientName = (TextView) bindings[10];
        this.clientPhone = (TextView) bindings[11];
        this.divider = (View) bindings[16];
        this.freight = (TextView) bindings[18];
        this.goodsMoney = (TextView) bindings[15];
        this.integer = (TextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root tag after mapping means a second bind call on this same view would
        // fail the tag check.
        this.mboundView0.setTag(null);
        this.pickAddr = (RelativeLayout) bindings[8];
        this.recyclerview = (RecyclerView) bindings[13];
        this.rlFreight = (RelativeLayout) bindings[17];
        this.rlPrice = (RelativeLayout) bindings[14];
        this.showAddr = (RelativeLayout) bindings[9];
        this.titleView = (TitleView2) bindings[1];
        this.totalMoney = (TextView) bindings[6];
        this.tvAll = (TextView) bindings[4];
        // Records this binding on the root view, where the library's lookup helpers find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 0x1 is the only bit in the mapping; setting it marks the whole layout as
                // needing a rebind before requestRebind schedules one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, since the
            // constructor ends by setting the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is dropped, because no variable is
        // declared for this layout to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the switch is empty, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock keeps a concurrent invalidateAll from being lost
        // between the read and the clear; no expressions follow, so the views keep whatever the
        // activity sets on them.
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
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout, so it can attach to the given parent when
        // attachToRoot is true and build the binding itself.
        return (ActivityOrderConfirmBinding)DataBindingUtil.<ActivityOrderConfirmBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_order_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent here means layout params from a container are not applied to the root.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_order_confirm, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout; a root from another layout, or one already bound and
        // untagged, throws RuntimeException with the tag it did have.
        if (!"layout/activity_order_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderConfirmBinding(bindingComponent, view);
    }
}
