/*
 * Wraps the activity_commission2 screen, a CoordinatorLayout root with an app bar, collapsing
 * toolbar, two status-bar views, two VerticalTextTextView totals, filter rows with labels, a
 * swipe-refresh list and a withdraw button, as typed fields. Seventeen ids map to slots 1 to 17;
 * the constructor has mapBindings fill an eighteen-slot array and casts each slot into its field.
 * The inflate and bind factories funnel into that constructor after checking the root's layout
 * tag. The dirty-flag methods track only whether a rebind is pending, and executeBindings clears
 * that state without touching any view.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.widget.RLabelsView;
import com.zenvavia.common.widget.tv.VerticalTextTextView;

public class ActivityCommission2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Button btnWithdrawals;
    @NonNull
    public final CollapsingToolbarLayout collapsinToolbar;
    @NonNull
    public final AppCompatImageButton ivBack;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    public final LinearLayout llScreen;
    @NonNull
    public final RLabelsView lvs;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SwipeRefreshLayout srl;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvScreen;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final View vStatusBar1;
    @NonNull
    public final VerticalTextTextView vttSum;
    @NonNull
    public final VerticalTextTextView vttWithdraw;
    /**
     * Every bit is set before the constructor runs, so the binding reports pending work until the
     * first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsinToolbar, 2);
        sViewsWithIds.put(R.id.v_status_bar1, 3);
        sViewsWithIds.put(R.id.vtt_sum, 4);
        sViewsWithIds.put(R.id.vtt_withdraw, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.v_status_bar, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.ll_all, 10);
        sViewsWithIds.put(R.id.tv_all, 11);
        sViewsWithIds.put(R.id.ll_screen, 12);
        sViewsWithIds.put(R.id.tv_screen, 13);
        sViewsWithIds.put(R.id.lvs, 14);
        sViewsWithIds.put(R.id.srl, 15);
        sViewsWithIds.put(R.id.rv, 16);
        sViewsWithIds.put(R.id.btn_withdrawals, 17);
    }

    public ActivityCommission2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots fit the root at 0 plus the seventeen mapped views, since the highest
        // index is 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.btnWithdrawals = (Button) bindings[17];
        // The field name follows the id R.id.collapsinToolbar as spelled in the table above;
        // renaming the id in the layout means updating the table entry and this field together.
        this.collapsinToolbar = (CollapsingToolbarLayout) bindings[2];
        this.ivBack = (AppCompatImageButton) bindings[8];
        this.llAll = (LinearLayout) bindings[10];
        this.llScreen = (LinearLayout) bindings[12];
        this.lvs = (RLabelsView) bindings[14];
        // The CoordinatorLayout root stays private because the layout gives it no id in the table;
        // it is only reached as bindings[0].
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Drops the layout tag so that bind rejects this root if called on it again.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[16];
        this.srl = (SwipeRefreshLayout) bindings[15];
        this.toolbar = (Toolbar) bindings[6];
        this.tvAll = (TextView) bindings[11];
        this.tvScreen = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[9];
        // vStatusBar (slot 7) and vStatusBar1 (slot 3) are plain View casts, so any view type
        // placed at those ids in the layout is accepted.
        this.vStatusBar = (View) bindings[7];
        this.vStatusBar1 = (View) bindings[3];
        // vtt_sum and vtt_withdraw map to slots 4 and 5, so both must be VerticalTextTextView in
        // the layout or construction throws ClassCastException.
        this.vttSum = (VerticalTextTextView) bindings[4];
        this.vttWithdraw = (VerticalTextTextView) bindings[5];
        // Records the binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with a single bit, then requestRebind asks the
            // library to schedule executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a caller on another thread sees the value written by
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns true and keeps no reference to the value, since no variable fields exist
        // here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag atomically with the read; nothing is bound afterward, so the views keep
        // whatever the screen code sets on them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCommission2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommission2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCommission2Binding>inflate(inflater, R.layout.activity_commission2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommission2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommission2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach, then runs the same tag check as the
        // single-view bind.
        return bind(inflater.inflate(R.layout.activity_commission2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCommission2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommission2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view was inflated from another layout or its tag was already cleared by
        // an earlier bind.
        if (!"layout/activity_commission2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommission2Binding(bindingComponent, view);
    }
}
