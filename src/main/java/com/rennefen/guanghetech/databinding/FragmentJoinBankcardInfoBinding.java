/*
 * Wraps the bank-card entry layout in typed fields so callers reach its views without looking them
 * up. These are a BandCardEditText, three SuperEditText inputs, two ImageViews, a support-bank
 * TextView and a TitleView2. A static table maps each view id to a slot in the array that
 * mapBindings fills, and the constructor casts each slot into its field. The layout has no
 * variables, so mDirtyFlags only records that a first bind is pending, and executeBindings just
 * clears it.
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
import com.zenvavia.common.widget.et.BandCardEditText;
import com.zenvavia.common.widget.et.SuperEditText;

public class FragmentJoinBankcardInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the bindings array; slot 0 holds the root
        // LinearLayout, so ids use slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.et_card, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.et_idcard, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.iv_def_pay, 6);
        sViewsWithIds.put(R.id.iv_def_withdrawals, 7);
        sViewsWithIds.put(R.id.tv_support_bank, 8);
    }

    @NonNull
    public final BandCardEditText etCard;
    @NonNull
    public final SuperEditText etIdcard;
    @NonNull
    public final SuperEditText etName;
    @NonNull
    public final SuperEditText etPhone;
    @NonNull
    public final ImageView ivDefPay;
    @NonNull
    public final ImageView ivDefWithdrawals;
    /**
     * Nonzero means a bind is pending; invalidateAll sets it to 1 and executeBindings resets it to
     * 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TitleView2 title;
    @NonNull
    public final TextView tvSupportBank;

    public FragmentJoinBankcardInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // mapBindings walks the tree under root and puts each view with a listed id at its mapped
        // slot, with the root at 0; the size 9 is the highest slot, 8, plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etCard = (BandCardEditText) bindings[2];
        this.etIdcard = (SuperEditText) bindings[4];
        this.etName = (SuperEditText) bindings[3];
        this.etPhone = (SuperEditText) bindings[5];
        this.ivDefPay = (ImageView) bindings[6];
        this.ivDefWithdrawals = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has done its job once mapBindings has matched it, so it is cleared
        // here.
        this.mboundView0.setTag(null);
        this.title = (TitleView2) bindings[1];
        this.tvSupportBank = (TextView) bindings[8];
        // setRootTag attaches this binding to the root view so the library can find it again from
        // the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any nonzero value counts as pending; only executeBindings sets it back to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores nothing and returns true whatever the id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags under the lock; with no expressions to apply, clearing the
     * pending state is the whole effect.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentJoinBankcardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJoinBankcardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentJoinBankcardInfoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_join_bankcard_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentJoinBankcardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJoinBankcardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check and field mapping.
        return bind(inflater.inflate(R.layout.fragment_join_bankcard_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentJoinBankcardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJoinBankcardInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag equals this layout's marker; any other tag, including
        // null, falls through to the exception.
        if ("layout/fragment_join_bankcard_info_0".equals(view.getTag())) {
            return new FragmentJoinBankcardInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
