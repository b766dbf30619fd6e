/*
 * Wraps the activity_bankcard_details layout and fills three of its TextViews from a BankCardBean.
 * setBankCardModel stores the bean, sets dirty bit 0x1, notifies property 2 and requests a rebind.
 * invalidateAll instead sets bit 0x2. On the next pass, executeBindings copies and clears the
 * flags, and if either bit is set it reads the bank name, card type and hidden number from the
 * bean and writes them to the unnamed views. The delete button, title and the two icon views are
 * only exposed as fields.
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

import com.rennefen.guanghetech.R;

/**
 * Holds the views of activity_bankcard_details and binds a BankCardBean onto its card texts.
 */
public class ActivityBankcardDetailsBinding extends ViewDataBinding {

    /**
     * Null means the layout includes no nested binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with ids are listed here. The three bound TextViews take slots 1 to 3 through
     * their binding tags, which is why the id slots start at 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_def_pay, 5);
        sViewsWithIds.put(R.id.iv_def_withdrawals, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
    }
    // views
    @NonNull
    public final android.widget.Button btnDelete;
    @NonNull
    public final android.widget.ImageView ivDefPay;
    @NonNull
    public final android.widget.ImageView ivDefWithdrawals;
    /**
     * The views with no id (the root and three TextViews) stay private, because only
     * executeBindings writes to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final com.zenvavia.common.widget.TitleView2 tvTitle;
    // variables
    @Nullable
    private com.rennefen.guanghetech.module.bankcard.BankCardBean mBankCardModel;

    public ActivityBankcardDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 8 slots run from index 0 to index 7: the root, the three tagged TextViews, and the
        // four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.Button) bindings[7];
        this.ivDefPay = (android.widget.ImageView) bindings[5];
        this.ivDefWithdrawals = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tagged view's marker is cleared after mapping. The tag only served to locate the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle = (com.zenvavia.common.widget.TitleView2) bindings[4];
        setRootTag(root);
        // Schedules the first pass. The bean is still null then, so the three texts are set to
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the "refresh everything" bit, kept apart from the model bit 0x1. Either one
            // passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the only variable this layout accepts. The same number is sent to
        // notifyPropertyChanged in the setter. Any other id returns false and changes nothing.
        if (2 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 2.
            setBankCardModel((com.rennefen.guanghetech.module.bankcard.BankCardBean) variable);
            return true;
        }
        return false;
    }

    public void setBankCardModel(@Nullable com.rennefen.guanghetech.module.bankcard.BankCardBean BankCardModel) {
        // The field is assigned before the flag is raised, so the scheduled pass reads the new
        // bean.
        this.mBankCardModel = BankCardModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 2 changed, before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.rennefen.guanghetech.module.bankcard.BankCardBean getBankCardModel() {
        return mBankCardModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed. Changes made inside it after it is set appear only after
        // another setBankCardModel or invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps a setter call that arrives later
            // for the following pass.
            mDirtyFlags = 0;
        }
        // A local copy is used, so a concurrent setter cannot swap the bean halfway through this
        // pass.
        com.rennefen.guanghetech.module.bankcard.BankCardBean bankCardModel = mBankCardModel;
        java.lang.String bankCardModelBankName = null;
        java.lang.String bankCardModelCardType = null;
        java.lang.String bankCardModelHideNum = null;
        // For example, after construction the flags are 0x2; 0x2 & 0x3 = 0x2, so the texts are
        // written. With flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null bean the three strings stay null, and null is passed to each view.
            if (bankCardModel != null) {
                bankCardModelBankName = bankCardModel.getBankName();
                bankCardModelCardType = bankCardModel.getCardType();
                bankCardModelHideNum = bankCardModel.getHideNum();
            }
            // All three setText calls run whenever either bit is set, even if only one of the
            // bean's values changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bankCardModelBankName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bankCardModelCardType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bankCardModelHideNum);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityBankcardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankcardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and builds the binding for this layout, and the
        // result is cast back to this class.
        return (ActivityBankcardDetailsBinding)DataBindingUtil.<ActivityBankcardDetailsBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.activity_bankcard_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBankcardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankcardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent or attachment, then validated by bind.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.activity_bankcard_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBankcardDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBankcardDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Anything else throws with the
        // tag it carried.
        if (!"layout/activity_bankcard_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankcardDetailsBinding(bindingComponent, view);
    }
}
