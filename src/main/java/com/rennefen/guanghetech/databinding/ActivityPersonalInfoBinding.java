/*
 * Holds typed references to the views of the activity_personal_info layout, plus a nullable User
 * variable, on top of the Android data binding base class. Instances come from the inflate
 * overloads, which inflate the layout and end in DataBindingUtil or bind, or from bind on an
 * existing view whose tag names this layout. The constructor resolves each view from the static
 * id-to-slot table, tags the root and calls invalidateAll, which marks the binding dirty and
 * schedules executeBindings. executeBindings only clears the dirty flags, so the stored User is
 * never written into any view here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.model.User;
import com.zenvavia.common.image.SimpleImageView;
import com.zenvavia.common.widget.TitleView2;
import com.zenvavia.common.widget.et.SuperEditText;

public class ActivityPersonalInfoBinding extends ViewDataBinding {
    /**
     * Stays null: no included layouts are mapped for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once in the static block and shared by every instance; mapBindings reads it to place
     * each view in its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SimpleImageView civIcon;
    @NonNull
    public final SuperEditText etName;
    @NonNull
    public final TextView etPhoneNum;
    @NonNull
    public final SimpleImageView ivIdCardBack;
    @NonNull
    public final SimpleImageView ivIdCardFont;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final LinearLayout llIdCard;
    @NonNull
    public final LinearLayout llOlder;
    @NonNull
    public final LinearLayout llPhoneNum;
    @NonNull
    public final LinearLayout llSex;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TitleView2 titleView;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvSex;
    /**
     * Starts at -1 (all bits set) so the binding counts as pending before anything runs; every
     * later read or write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Set through setUserBean or through setVariable with id 9; executeBindings never reads it.
     */
    @Nullable
    private User mUserBean;

    static {
        ViewDataBinding.IncludedLayouts _sIncludes = null;
        // Slot 0 is the root view, which has no entry, so the ids fill slots 1 to 14 and the
        // constructor asks mapBindings for 15 slots.
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.titleView, 1);
        _sViewsWithIds.put(R.id.ll_icon, 2);
        _sViewsWithIds.put(R.id.civ_icon, 3);
        _sViewsWithIds.put(R.id.textView, 4);
        _sViewsWithIds.put(R.id.et_name, 5);
        _sViewsWithIds.put(R.id.ll_phone_num, 6);
        _sViewsWithIds.put(R.id.et_phone_num, 7);
        _sViewsWithIds.put(R.id.ll_sex, 8);
        _sViewsWithIds.put(R.id.tv_sex, 9);
        _sViewsWithIds.put(R.id.ll_older, 10);
        _sViewsWithIds.put(R.id.tv_birthday, 11);
        _sViewsWithIds.put(R.id.ll_id_card, 12);
        _sViewsWithIds.put(R.id.iv_id_card_font, 13);
        _sViewsWithIds.put(R.id.iv_id_card_back, 14);
        sIncludes = _sIncludes;
        sViewsWithIds = _sViewsWithIds;
    }

    public ActivityPersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root and fills each slot with the view whose id maps to it; for example
        // R.id.et_name maps to 5, so bindings[5] becomes etName.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.civIcon = (SimpleImageView) bindings[3];
        this.etName = (SuperEditText) bindings[5];
        this.etPhoneNum = (TextView) bindings[7];
        this.ivIdCardBack = (SimpleImageView) bindings[14];
        this.ivIdCardFont = (SimpleImageView) bindings[13];
        this.llIcon = (LinearLayout) bindings[2];
        this.llIdCard = (LinearLayout) bindings[12];
        this.llOlder = (LinearLayout) bindings[10];
        this.llPhoneNum = (LinearLayout) bindings[6];
        this.llSex = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that the bind check relied on before setRootTag attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.textView = (TextView) bindings[4];
        this.titleView = (TitleView2) bindings[1];
        this.tvBirthday = (TextView) bindings[11];
        this.tvSex = (TextView) bindings[9];
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true; requestRebind is called
            // after the lock is released.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 9, cast to User, so a non-User object there throws
     * ClassCastException; any other id returns false to tell the caller it was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setUserBean((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty flag and requests no rebind.
     */
    public void setUserBean(@Nullable User UserBean) {
        this.mUserBean = UserBean;
    }

    @Nullable
    public User getUserBean() {
        return this.mUserBean;
    }

    /**
     * No observable field is registered, so a change report never triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reads and resets the flags under the lock; the read value is not used further and no
            // view is touched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for this layout id; the cast expects that binding to
        // be this class.
        return (ActivityPersonalInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_personal_info, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag gives false; any mismatch throws
        // and the view is rejected.
        if ("layout/activity_personal_info_0".equals(view.getTag())) {
            return new ActivityPersonalInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
