/*
 * Binds one commission row: the model's description and formatted date go into the top and bottom
 * text of a two-line text view, and its formatted money and money colour go into a second text
 * view. Callers get an instance through inflate or bind, then call setModel. setModel stores the
 * model, sets a dirty bit and requests a rebind. executeBindings then reads the model once and
 * writes all four values. The two click listeners are only stored and returned by their getters.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.model.CommissonItemModel;
import com.zenvavia.common.widget.tv.VerticalTextTextView;

public class ItemCommissionBinding extends ViewDataBinding {

    /**
     * Both tables stay null because this layout has no included layouts and no views listed by ID.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x2 marks a changed model and bit 0x8 marks a full invalidation. The starting -1 is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull private final LinearLayout mboundView0;
    @NonNull private final VerticalTextTextView mboundView1;
    @NonNull private final TextView mboundView2;

    @Nullable private View.OnClickListener mItemClick;
    @Nullable private CommissonItemModel mModel;
    @Nullable private View.OnClickListener mChildClick;

    public ItemCommissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are three slots: index 0 is the root LinearLayout, 1 the two-line text view, and 2
        // the money text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 =  (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 =  (VerticalTextTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 =  (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This sets 0x8 so that the first executeBindings writes every bound view, even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x8, which the 0xa
                // mask in executeBindings always matches.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 5, 7 and 3 go to the item-click, model and child-click setters, and any other id
        // returns false. A variable of the wrong type makes the cast throw ClassCastException.
        if (5 == variableId) {
            setItemClick((View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setModel((CommissonItemModel) variable);
        }
        else if (3 == variableId) {
            setChildClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClick(@Nullable View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
    }
    @Nullable
    public View.OnClickListener getItemClick() {
        return mItemClick;
    }
    public void setModel(@Nullable CommissonItemModel Model) {
        // The field is written before the dirty bit is set, so the rebind requested below sees the
        // new model. The id passed to notifyPropertyChanged matches the model's id in setVariable.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public CommissonItemModel getModel() {
        return mModel;
    }
    public void setChildClick(@Nullable View.OnClickListener ChildClick) {
        this.mChildClick = ChildClick;
    }
    @Nullable
    public View.OnClickListener getChildClick() {
        return mChildClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setModel that runs while the views are
        // being written sets a fresh bit and asks for another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelFormatDate = null;
        int modelMoneyColor = 0;
        String modelFormatMoney = null;
        String modelDes = null;
        com.rennefen.guanghetech.model.CommissonItemModel model = mModel;

        // The mask 0xa covers both the model bit 0x2 and the invalidation bit 0x8. For example,
        // after the constructor the flags are 0x8, and 0x8 & 0xa = 0x8, so the views are written.
        // With a null model the locals keep null and 0, so both texts are cleared and the colour
        // becomes fully transparent.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.formatDate
                    modelFormatDate = model.getFormatDate();
                    // read model.moneyColor
                    modelMoneyColor = model.getMoneyColor();
                    // read model.formatMoney
                    modelFormatMoney = model.getFormatMoney();
                    // read model.des
                    modelDes = model.getDes();
                }
        }
        // This uses the same mask as the read above, so the views are written exactly when fresh
        // values were read.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setBottomText(modelFormatDate);
            this.mboundView1.setTopText(modelDes);
            TextViewBindingAdapter.setText(this.mboundView2, modelFormatMoney);
            this.mboundView2.setTextColor(modelMoneyColor);
        }
    }

    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_commission into the optional parent and creates this
        // binding for the new view.
        return android.databinding.DataBindingUtil.<ItemCommissionBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.item_commission, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached. It then goes through the tag check
        // in bind.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.item_commission, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommissionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_commission_0. Any other tag, or no tag, fails
        // with a RuntimeException that names the tag found.
        if (!"layout/item_commission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommissionBinding(bindingComponent, view);
    }
}
