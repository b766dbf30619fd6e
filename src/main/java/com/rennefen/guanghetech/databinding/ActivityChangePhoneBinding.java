/*
 * Binds the views of the activity_change_phone layout to typed fields: seven ids are mapped to
 * slots 1 to 7, the library fills an eight-slot array from the inflated tree, and the constructor
 * casts each slot into a field, keeping the root LinearLayout private. Factories inflate or take a
 * view, check its layout tag and call the constructor. The dirty flag only records whether a
 * rebind is pending; nothing is written into the views.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.TitleView2;
import com.zenvavia.common.widget.tv.CountDownTextView;

public class ActivityChangePhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnPost;
    @NonNull
    public final CountDownTextView cdt;
    @NonNull
    public final EditText etNewPhone;
    @NonNull
    public final EditText etSmsCode;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TitleView2 title;
    @NonNull
    public final TextView tvCurrentPhone;
    @NonNull
    public final TextView tvTip;
    /**
     * All bits set at construction, so hasPendingBindings is true until the first executeBindings
     * pass clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv_current_phone, 2);
        sViewsWithIds.put(R.id.et_new_phone, 3);
        sViewsWithIds.put(R.id.cdt, 4);
        sViewsWithIds.put(R.id.et_sms_code, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.btn_post, 7);
    }

    public ActivityChangePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each id found in the tree lands at its mapped index; for example R.id.btn_post maps to
        // 7, which becomes btnPost as a Button.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnPost = (Button) bindings[7];
        this.cdt = (CountDownTextView) bindings[4];
        this.etNewPhone = (EditText) bindings[3];
        this.etSmsCode = (EditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root keeps no layout tag once wrapped, so a second bind on this view throws.
        this.mboundView0.setTag(null);
        this.title = (TitleView2) bindings[1];
        this.tvCurrentPhone = (TextView) bindings[2];
        this.tvTip = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the class tracks no variables or observed fields
            // apart from the whole-layout refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since the class has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot in dirtyFlags is taken under the lock and then left unused; only the reset
        // to zero has an effect.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates against it and attaches only if
        // attachToRoot is true.
        return DataBindingUtil.<ActivityChangePhoneBinding>inflate(inflater, R.layout.activity_change_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_change_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout with a trailing _0; any other tag, including null,
        // throws.
        if (!"layout/activity_change_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePhoneBinding(bindingComponent, view);
    }
}
