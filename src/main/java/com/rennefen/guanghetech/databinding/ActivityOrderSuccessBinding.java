/*
 * Holds typed references to the twelve identified views of the activity_order_success layout, such
 * as the order id, contact, address, freight, total and date text and two further text views.
 * Construction happens only through bind, directly or via inflate, and the constructor resolves
 * every view from one walk of the tree. With no layout variables, the remaining methods keep a
 * single dirty bit that the constructor sets and executeBindings clears.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.TitleView2;

public class ActivityOrderSuccessBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The value stored for each id is its slot in the mapped array, running 1 to 12 in the order
     * listed; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.iv_correct, 2);
        sViewsWithIds.put(R.id.tv_success, 3);
        sViewsWithIds.put(R.id.tv_order_id, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.tv_freg, 8);
        sViewsWithIds.put(R.id.tv_total_money, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.btn_look_order, 11);
        sViewsWithIds.put(R.id.btn_go_shopping, 12);
    }
    @NonNull
    public final TextView btnGoShopping;
    @NonNull
    public final TextView btnLookOrder;
    @NonNull
    public final ImageView ivCorrect;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TitleView2 titleView;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFreg;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderId;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvSuccess;
    @NonNull
    public final TextView tvTotalMoney;

    public ActivityOrderSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 13 covers the twelve ids and the root; each cast below must match the view
        // class in the layout, or construction throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnGoShopping = (TextView) bindings[12];
        this.btnLookOrder = (TextView) bindings[11];
        this.ivCorrect = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so calling bind on this view again
        // throws.
        this.mboundView0.setTag(null);
        this.titleView = (TitleView2) bindings[1];
        this.tvAddress = (TextView) bindings[7];
        this.tvDate = (TextView) bindings[10];
        this.tvFreg = (TextView) bindings[8];
        this.tvName = (TextView) bindings[5];
        this.tvOrderId = (TextView) bindings[4];
        this.tvPhone = (TextView) bindings[6];
        this.tvSuccess = (TextView) bindings[3];
        this.tvTotalMoney = (TextView) bindings[9];
        // Saves this binding on the root view so it can be fetched back from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind, so
        // hasPendingBindings is true until it runs.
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
        // Returns true for every id while keeping nothing, since no variable exists in the flag
        // mapping.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the empty switch leaves every change report at false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock pairs this read-and-clear with invalidateAll's write; after it no flags remain
        // and no view is touched.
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
    public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderSuccessBinding)DataBindingUtil.<ActivityOrderSuccessBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_order_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating without a parent skips attachment and container layout params; bind then
        // checks the tag.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_order_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one already bound by this class, fails the check, and the
        // exception message shows the tag found.
        if (!"layout/activity_order_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderSuccessBinding(bindingComponent, view);
    }
}
