/*
 * Gives typed access to the views of the dialog_simple_tip layout: a header holding an icon and a
 * title, a content text and left and right buttons. Inflation or an explicit bind leads to the
 * constructor, which maps all seven views in one pass over the tree, tags the root with this
 * binding and requests a rebind. Since nothing is bound by expression, the rebind only clears the
 * dirty flag, and callers fill the views themselves.
 */
package com.zenvavia.common.databinding;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvavia.common.R;

/**
 * Views of SimpleDialogTip: optional title or icon, content and two buttons.
 */
public class DialogSimpleTipBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers follow the order of these entries: header 1, icon 2, title 3, content 4,
        // left button 5, right button 6; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_or_icon, 1);
        sViewsWithIds.put(R.id.iv_dialog_icon, 2);
        sViewsWithIds.put(R.id.tv_dialog_title, 3);
        sViewsWithIds.put(R.id.tv_dialog_content, 4);
        sViewsWithIds.put(R.id.tv_dialog_left, 5);
        sViewsWithIds.put(R.id.tv_dialog_right, 6);
    }

    /**
     * All bits set means pending; invalidateAll brings this down to 0x1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull public final ImageView ivDialogIcon;
    @NonNull private final LinearLayout mboundView0;
    @NonNull public final RelativeLayout rlTitleOrIcon;
    @NonNull public final TextView tvDialogContent;
    @NonNull public final TextView tvDialogLeft;
    @NonNull public final TextView tvDialogRight;
    @NonNull public final TextView tvDialogTitle;

    public DialogSimpleTipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 7 slots are the root plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Fields are filled by slot number, not in the order the views appear; for example the
        // icon is read from slot 2 and the title from slot 3, so each cast must match the slot
        // table above.
        this.ivDialogIcon = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping, leaving the tag free for setRootTag below.
        this.mboundView0.setTag(null);
        this.rlTitleOrIcon = (RelativeLayout) bindings[1];
        this.tvDialogContent = (TextView) bindings[4];
        this.tvDialogLeft = (TextView) bindings[5];
        this.tvDialogRight = (TextView) bindings[6];
        this.tvDialogTitle = (TextView) bindings[3];
        // Keeps this binding on the root view so it can be reached from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // Returns true for every id while storing nothing, so no value set here reaches the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the only work, which makes hasPendingBindings false again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogSimpleTipBinding>inflate(inflater, com.zenvavia.common.R.layout.dialog_simple_tip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check also applies here.
        return bind(inflater.inflate(com.zenvavia.common.R.layout.dialog_simple_tip, null, false), bindingComponent);
    }
    @NonNull
    public static DialogSimpleTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogSimpleTipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag differs from this layout's root tag, including a view with no
        // tag, by throwing a RuntimeException.
        if (!"layout/dialog_simple_tip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogSimpleTipBinding(bindingComponent, view);
    }
}
