/*
 * Holds direct references to the views of a message card: text views for date, title, content and
 * details, a photo image view, and plain views above and below the content. No data variable is
 * bound, so callers set text and images on these public fields after getting an instance through
 * inflate or bind. invalidateAll sets one dirty bit and requests a rebind, and executeBindings
 * only clears that bit.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rennefen.guanghetech.R;

public class ItemMessageListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // This maps each R.id to its slot in the array from mapBindings. Slot 0 is kept for the
        // root CardView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.iv_photo, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.view_bottom, 6);
        sViewsWithIds.put(R.id.tv_details, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull public final ImageView ivPhoto;
    @NonNull private final CardView mboundView0;
    @NonNull public final TextView tvContent;
    @NonNull public final TextView tvDate;
    @NonNull public final TextView tvDetails;
    @NonNull public final TextView tvTitle;
    @NonNull public final View viewBottom;
    @NonNull public final View viewTop;


    public ItemMessageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are eight slots: the root at 0 plus the seven IDs above. Each field is cast from
        // its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivPhoto =  (ImageView) bindings[4];
        this.mboundView0 =  (CardView) bindings[0];
        // Only the root's tag is cleared. The seven ID-found views are taken as they are.
        this.mboundView0.setTag(null);
        this.tvContent =  (TextView) bindings[5];
        this.tvDate =  (TextView) bindings[1];
        this.tvDetails =  (TextView) bindings[7];
        this.tvTitle =  (TextView) bindings[2];
        this.viewBottom =  (View) bindings[6];
        this.viewTop =  (View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no view depends on a variable. hasPendingBindings
                // stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables. Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable fields, so no field change is tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is the whole pass, because no view values are written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_message_list into the optional parent and creates this
        // binding for the new view.
        return android.databinding.DataBindingUtil.<ItemMessageListBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.item_message_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.item_message_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMessageListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_message_list_0. Any other tag, or none, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/item_message_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageListBinding(bindingComponent, view);
    }
}
