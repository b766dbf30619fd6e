/*
 * Binds the profile layout's views to typed fields and pushes one UserInfo into them. The user's
 * head picture goes to two SimpleImageViews, two rebate values to the top text of two
 * VerticalTextTextViews, and the level name and nickname to two TextViews. setUser stores the
 * object, sets bit 1 of mDirtyFlags and requests a rebind; invalidateAll sets bit 2.
 * executeBindings runs only when either bit (mask 3) is set, reads the user's fields once and
 * writes all seven views, hiding the grade label when the level name is empty. Views reached by id
 * only, such as toolbar parts and the menu rows, are exposed but never written here.
 */
package com.rennefen.guanghetech.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.model.UserInfo;
import com.zenvavia.common.image.SimpleImageView;
import com.zenvavia.common.widget.tv.HorizontalTextTextView;
import com.zenvavia.common.widget.tv.VerticalTextTextView;

public class FragmentMe1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table starts at slot 7 because slots 1 to 6 hold the views that carry bindings;
        // mapBindings finds those by their binding tags, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.collapsinToolbar, 8);
        sViewsWithIds.put(R.id.v_status_bar, 9);
        sViewsWithIds.put(R.id.iv_msg, 10);
        sViewsWithIds.put(R.id.rl_toolbar, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.v_status_bar1, 14);
        sViewsWithIds.put(R.id.action_bar_root, 15);
        sViewsWithIds.put(R.id.tv_commission, 16);
        sViewsWithIds.put(R.id.tv_order, 17);
        sViewsWithIds.put(R.id.tv_my_bank_card, 18);
        sViewsWithIds.put(R.id.tv_address, 19);
        sViewsWithIds.put(R.id.tv_lower_agent, 20);
        sViewsWithIds.put(R.id.tv_invite, 21);
        sViewsWithIds.put(R.id.tv_change_pwd, 22);
        sViewsWithIds.put(R.id.tv_feedback, 23);
        sViewsWithIds.put(R.id.tv_about, 24);
        sViewsWithIds.put(R.id.btn_exit, 25);
    }

    @NonNull
    public final RelativeLayout actionBarRoot;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView btnExit;
    @NonNull
    public final CollapsingToolbarLayout collapsinToolbar;
    @NonNull
    public final SimpleImageView ivAvator;
    @NonNull
    public final ImageView ivMsg;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final SimpleImageView ivToolbarHeader;
    /**
     * Bit 1 means the user changed and bit 2 means a full invalidate; executeBindings tests them
     * together with the mask 3.
     */
    private long mDirtyFlags;
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final VerticalTextTextView mboundView5;
    @NonNull
    private final VerticalTextTextView mboundView6;
    @NonNull
    public final LinearLayout rlToolbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final HorizontalTextTextView tvAbout;
    @NonNull
    public final HorizontalTextTextView tvAddress;
    @NonNull
    public final HorizontalTextTextView tvChangePwd;
    @NonNull
    public final HorizontalTextTextView tvCommission;
    @NonNull
    public final HorizontalTextTextView tvFeedback;
    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final HorizontalTextTextView tvInvite;
    @NonNull
    public final HorizontalTextTextView tvLowerAgent;
    @NonNull
    public final HorizontalTextTextView tvMyBankCard;
    @NonNull
    public final HorizontalTextTextView tvOrder;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final View vStatusBar1;
    /**
     * Null is allowed; executeBindings then writes null text and hides the grade label.
     */
    @Nullable
    private UserInfo mUser;

    public FragmentMe1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // The 26 slots cover ids in slots 7 to 25 plus the tagged views in 0 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.actionBarRoot = (RelativeLayout) bindings[15];
        this.appBar = (AppBarLayout) bindings[7];
        this.btnExit = (TextView) bindings[25];
        this.collapsinToolbar = (CollapsingToolbarLayout) bindings[8];
        this.ivAvator = (SimpleImageView) bindings[1];
        // Each bound view has its binding tag cleared once mapBindings has used it to place the
        // view; the same happens below for slots 0, 4, 5, 6, 3 and 2.
        this.ivAvator.setTag(null);
        this.ivMsg = (ImageView) bindings[10];
        this.ivRight = (ImageView) bindings[12];
        this.ivToolbarHeader = (SimpleImageView) bindings[4];
        this.ivToolbarHeader.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (VerticalTextTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (VerticalTextTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rlToolbar = (LinearLayout) bindings[11];
        this.toolbar = (Toolbar) bindings[13];
        this.tvAbout = (HorizontalTextTextView) bindings[24];
        this.tvAddress = (HorizontalTextTextView) bindings[19];
        this.tvChangePwd = (HorizontalTextTextView) bindings[22];
        this.tvCommission = (HorizontalTextTextView) bindings[16];
        this.tvFeedback = (HorizontalTextTextView) bindings[23];
        this.tvGrade = (TextView) bindings[3];
        this.tvGrade.setTag(null);
        this.tvInvite = (HorizontalTextTextView) bindings[21];
        this.tvLowerAgent = (HorizontalTextTextView) bindings[20];
        this.tvMyBankCard = (HorizontalTextTextView) bindings[18];
        this.tvOrder = (HorizontalTextTextView) bindings[17];
        this.tvUserName = (TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.vStatusBar = (View) bindings[9];
        this.vStatusBar1 = (View) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to pass the mask-3 test, so a full invalidate rewrites every
            // bound view from whatever mUser holds.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is handled; any other id returns false so the caller knows it was not
        // applied.
        if (8 != variableId) {
            return false;
        }
        setUser((UserInfo) variable);
        return true;
    }

    public void setUser(@Nullable UserInfo User) {
        // The field is written outside the lock; the flag set inside it is what makes the next
        // executeBindings read this value.
        this.mUser = User;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 8, the same id that setVariable accepts.
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of writing views now, so several calls before the pass
        // produce one update.
        super.requestRebind();
    }

    @Nullable
    public UserInfo getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means a setUser arriving during the pass
        // sets bit 1 again and gets its own later pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Defaults of 0 (VISIBLE) and null are only used as is when no flag in the mask is set,
        // and then no view is written.
        int gradeVisibility = 0;
        String userNickName = null;
        String userHeadPic = null;
        // The field is read once into a local so all views in this pass come from the same object,
        // even if setUser runs meanwhile.
        UserInfo user = this.mUser;
        String userWithdrawRebate = null;
        String userAllRebate = null;
        String userLevelName = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null user every string stays null, so the label views are cleared rather than
            // left with old values.
            if (user != null) {
                userNickName = user.getNickName();
                userHeadPic = user.getHeadPic();
                userWithdrawRebate = user.getWithdrawRebate();
                userAllRebate = user.getAllRebate();
                userLevelName = user.getLevelName();
            }
            // TextUtils.isEmpty is true for both null and "", so a missing user and a blank level
            // name take the same path.
            boolean levelNameEmpty = TextUtils.isEmpty(userLevelName);
            // Records in the local flag copy which result the level-name test gave: 8 for empty, 4
            // for not empty.
            if ((dirtyFlags & 3) != 0) {
                if (levelNameEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // the grade label is hidden when the user has no level name
            if (levelNameEmpty) {
                gradeVisibility = View.GONE;
            } else {
                gradeVisibility = View.VISIBLE;
            }
        }
        // Example: setUser with a level name "A" gives flags 1, 1 & 3 = 1, so the grade shows "A"
        // and is VISIBLE; with an empty name it is set to "" and GONE.
        if ((dirtyFlags & 3) != 0) {
            // Both image views get the same head-picture value through the library's setHeader.
            this.ivAvator.setHeader(userHeadPic);
            this.ivToolbarHeader.setHeader(userHeadPic);
            // The two rebate values fill the top text of the two vertical text views in slots 5
            // and 6.
            this.mboundView5.setTopText(userAllRebate);
            this.mboundView6.setTopText(userWithdrawRebate);
            // TextViewBindingAdapter.setText writes the text only when it differs from what the
            // view already shows.
            TextViewBindingAdapter.setText(this.tvGrade, userLevelName);
            this.tvGrade.setVisibility(gradeVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, userNickName);
        }
    }

    @NonNull
    public static FragmentMe1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMe1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMe1Binding) DataBindingUtil.inflate(inflater, R.layout.fragment_me1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMe1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMe1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_me1, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMe1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMe1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other view throws, and the
        // message includes the tag it found.
        if ("layout/fragment_me1_0".equals(view.getTag())) {
            return new FragmentMe1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
