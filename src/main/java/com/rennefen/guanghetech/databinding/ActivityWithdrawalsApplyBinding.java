/*
 * Holds typed references to the views of the activity_withdrawals_apply layout on top of the
 * Android data binding base class, with no bound variables. Instances come from the inflate
 * overloads or from bind on a view tagged with this layout's name. The constructor resolves each
 * view from the static id table, tags the root and calls invalidateAll, which schedules
 * executeBindings. executeBindings only resets the dirty flag, so this class writes nothing to its
 * views.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.TitleView2;

public class ActivityWithdrawalsApplyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnComplete;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBank;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TitleView2 tvTitle;
    /**
     * -1 means pending until the first executeBindings stores 0.
     */
    private long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // Five ids fill slots 1 to 5 and the root takes slot 0, so mapBindings is asked for 6
        // slots.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.tv_title, 1);
        _sViewsWithIds.put(R.id.tv_money, 2);
        _sViewsWithIds.put(R.id.tv_bank, 3);
        _sViewsWithIds.put(R.id.tv_date, 4);
        _sViewsWithIds.put(R.id.btn_complete, 5);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public ActivityWithdrawalsApplyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Places each view by id; for example R.id.tv_money maps to slot 2, giving tvMoney.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnComplete = (Button) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root so setRootTag can attach this binding.
        this.mboundView0.setTag(null);
        this.tvBank = (TextView) bindings[3];
        this.tvDate = (TextView) bindings[4];
        this.tvMoney = (TextView) bindings[2];
        this.tvTitle = (TitleView2) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings once.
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
            // Stays true until executeBindings has cleared the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything; no variables are declared.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flag under the lock; the copied value goes unused.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWithdrawalsApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalsApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding for this layout id; the cast expects this class.
        return (ActivityWithdrawalsApplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdrawals_apply, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalsApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalsApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, unattached, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_withdrawals_apply, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithdrawalsApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithdrawalsApplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws and names the tag found.
        if ("layout/activity_withdrawals_apply_0".equals(view.getTag())) {
            return new ActivityWithdrawalsApplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
