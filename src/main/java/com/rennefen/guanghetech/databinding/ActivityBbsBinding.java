/*
 * Gives typed access to the views of the activity_bbs layout: a static table maps seven view ids
 * to slots, the constructor has the data binding library fill an eight-slot array from the
 * inflated tree, and each field is cast from its slot. All inflate and bind factories end in the
 * constructor, after the root's layout tag is checked. No data is pushed into the views, and the
 * dirty-flag methods only track and clear a pending rebind under the object's lock.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.vp.HorizontalScrollViewPager;

public class ActivityBbsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final AppCompatRadioButton rbBbsFollow;
    @NonNull
    public final AppCompatRadioButton rbBbsFound;
    @NonNull
    public final AppCompatRadioButton rbBbsMe;
    @NonNull
    public final AppCompatRadioButton rbBbsMsg;
    @NonNull
    public final ImageView rbBbsPost;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final HorizontalScrollViewPager vpHome;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll; each method reads or writes it only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.vp_home, 1);
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rb_bbs_follow, 3);
        sViewsWithIds.put(R.id.rb_bbs_found, 4);
        sViewsWithIds.put(R.id.rb_bbs_post, 5);
        sViewsWithIds.put(R.id.rb_bbs_msg, 6);
        sViewsWithIds.put(R.id.rb_bbs_me, 7);
    }

    public ActivityBbsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example R.id.vp_home maps to 1, so bindings[1] is cast to the pager for vpHome; a
        // slot holding a different view type would throw ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llMain = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so passing this same root view to bind again
        // fails that check.
        this.llMain.setTag(null);
        this.rbBbsFollow = (AppCompatRadioButton) bindings[3];
        this.rbBbsFound = (AppCompatRadioButton) bindings[4];
        this.rbBbsMe = (AppCompatRadioButton) bindings[7];
        this.rbBbsMsg = (AppCompatRadioButton) bindings[6];
        this.rbBbsPost = (ImageView) bindings[5];
        this.rg = (RadioGroup) bindings[2];
        this.vpHome = (HorizontalScrollViewPager) bindings[1];
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a concurrent invalidateAll either
        // lands before the clear or sets the flag again for the next pass; no view is updated
        // afterward.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBbsBinding>inflate(inflater, R.layout.activity_bbs, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBbsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout_ attributes are not resolved
        // against any container before bind checks and wraps it.
        return bind(inflater.inflate(R.layout.activity_bbs, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBbsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBbsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag an earlier bind already cleared, throws
        // here with its current tag in the message.
        if (!"layout/activity_bbs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBbsBinding(bindingComponent, view);
    }
}
