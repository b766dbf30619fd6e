/*
 * Binds the "me" screen layout to one UserInfo value. It finds the layout's views once and keeps a
 * dirty-flag word. When a rebind runs, it copies the nickname, head picture, level name and two
 * rebate amounts into five views. setUser, setVariable and invalidateAll only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object's lock and writes the views. Every static inflate and bind path ends in the constructor,
 * and the bind path first checks the root view's tag.
 */
package com.rennefen.guanghetech.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rennefen.guanghetech.R;

public class FragmentMeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no expression are listed here with their slot in the bindings
        // array, indices 6 through 18; slots 0 through 5 hold the root and the five views that
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 6);
        sViewsWithIds.put(R.id.rl_toolbar, 7);
        sViewsWithIds.put(R.id.iv_msg, 8);
        sViewsWithIds.put(R.id.tv_commission, 9);
        sViewsWithIds.put(R.id.tv_order, 10);
        sViewsWithIds.put(R.id.tv_my_bank_card, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.tv_lower_agent, 13);
        sViewsWithIds.put(R.id.tv_invite, 14);
        sViewsWithIds.put(R.id.tv_change_pwd, 15);
        sViewsWithIds.put(R.id.tv_feedback, 16);
        sViewsWithIds.put(R.id.tv_about, 17);
        sViewsWithIds.put(R.id.btn_exit, 18);
    }
    // views
    @NonNull
    public final android.widget.Button btnExit;
    @NonNull
    public final com.zenvavia.common.image.SimpleImageView ivAvator;
    @NonNull
    public final android.widget.ImageView ivMsg;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Bound at slot 4 and written in executeBindings even though it is not exposed outside the
     * class; the same holds for vtvWithdrawRebate at slot 5.
     */
    @NonNull
    private final com.zenvavia.common.widget.tv.VerticalTextTextView vtvAllRebate;
    @NonNull
    private final com.zenvavia.common.widget.tv.VerticalTextTextView vtvWithdrawRebate;
    @NonNull
    public final android.widget.RelativeLayout rlToolbar;
    @NonNull
    public final com.zenvavia.common.widget.tv.HorizontalTextTextView tvAbout;
    @NonNull
    public final com.zenvavia.common.widget.tv.HorizontalTextTextView tvAddress;
    @NonNull
    public final com.zenvavia.common.widget.tv.HorizontalTextTextView tvChangePwd;
    @NonNull
    public final com.zenvavia.common.widget.tv.HorizontalTextTextView tvCommission;
    @NonNull
    public final com.zenvavia.common.widget.tv.HorizontalTextTextView tvFeedback;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final com.zenvavia.common.widget.tv.HorizontalTextTextView tvInvite;
    @NonNull
    public final com.zenvavia.common.widget.tv.HorizontalTextTextView tvLowerAgent;
    @NonNull
    public final com.zenvavia.common.widget.tv.HorizontalTextTextView tvMyBankCard;
    @NonNull
    public final com.zenvavia.common.widget.tv.HorizontalTextTextView tvOrder;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.view.View vStatusBar;
    // variables
    @Nullable
    private com.rennefen.guanghetech.model.UserInfo mUser;
    /**
     * Bit 0x1 marks a changed user and bit 0x2 a full invalidation; starting at -1 sets every bit,
     * and the constructor's invalidateAll then narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 19-slot array; the fixed indices cast below must
        // match the slots from the layout and from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnExit = (android.widget.Button) bindings[18];
        this.ivAvator = (com.zenvavia.common.image.SimpleImageView) bindings[1];
        // Clears the binding marker tag on each view that receives an expression value; views
        // found only by id are left as they are.
        this.ivAvator.setTag(null);
        this.ivMsg = (android.widget.ImageView) bindings[8];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.vtvAllRebate = (com.zenvavia.common.widget.tv.VerticalTextTextView) bindings[4];
        this.vtvAllRebate.setTag(null);
        this.vtvWithdrawRebate = (com.zenvavia.common.widget.tv.VerticalTextTextView) bindings[5];
        this.vtvWithdrawRebate.setTag(null);
        this.rlToolbar = (android.widget.RelativeLayout) bindings[7];
        this.tvAbout = (com.zenvavia.common.widget.tv.HorizontalTextTextView) bindings[17];
        this.tvAddress = (com.zenvavia.common.widget.tv.HorizontalTextTextView) bindings[12];
        this.tvChangePwd = (com.zenvavia.common.widget.tv.HorizontalTextTextView) bindings[15];
        this.tvCommission = (com.zenvavia.common.widget.tv.HorizontalTextTextView) bindings[9];
        this.tvFeedback = (com.zenvavia.common.widget.tv.HorizontalTextTextView) bindings[16];
        this.tvGrade = (android.widget.TextView) bindings[3];
        this.tvGrade.setTag(null);
        this.tvInvite = (com.zenvavia.common.widget.tv.HorizontalTextTextView) bindings[14];
        this.tvLowerAgent = (com.zenvavia.common.widget.tv.HorizontalTextTextView) bindings[13];
        this.tvMyBankCard = (com.zenvavia.common.widget.tv.HorizontalTextTextView) bindings[11];
        this.tvOrder = (com.zenvavia.common.widget.tv.HorizontalTextTextView) bindings[10];
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.vStatusBar = (android.view.View) bindings[6];
        // Stores this binding on the root view's tag so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Schedules the first pass while mUser is still null, so the bound views start from null
        // values until setUser is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone already passes the 0x3 test in
                // executeBindings, so every bound view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted and routed to setUser; any other id leaves the state unchanged and
        // returns false.
        if (8 == variableId) {
            setUser((com.rennefen.guanghetech.model.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.rennefen.guanghetech.model.UserInfo User) {
        // The field is written outside the lock and only the flag update is synchronized; the
        // views change later in executeBindings, not here.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that property 8 changed, then asks for a rebind; a
        // null user is accepted and makes the next pass write null into the five bound views.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.rennefen.guanghetech.model.UserInfo getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers zero observed fields, so edits inside a
        // UserInfo object are not seen until setUser is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setUser that arrives during
            // the view writes sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickName = null;
        java.lang.String userHeadPic = null;
        com.rennefen.guanghetech.model.UserInfo user = mUser;
        java.lang.String userWithdrawRebate = null;
        java.lang.String userAllRebate = null;
        java.lang.String userLevelName = null;

        // Either bit triggers the reads, so a full invalidation re-reads the user as well; for
        // example, flags 0x2 give 0x2 & 0x3 = 2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every local stays null, and the views below receive null.
                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.headPic
                    userHeadPic = user.getHeadPic();
                    // read user.withdrawRebate
                    userWithdrawRebate = user.getWithdrawRebate();
                    // read user.allRebate
                    userAllRebate = user.getAllRebate();
                    // read user.levelName
                    userLevelName = user.getLevelName();
                }
        }
        // Same mask as the read step, so views are written exactly when their values were just
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivAvator.setHeader(userHeadPic);
            this.vtvAllRebate.setTopText(userAllRebate);
            this.vtvWithdrawRebate.setTopText(userWithdrawRebate);
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // the update when they are equal.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, userLevelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userNickName);
        }
    }

    @NonNull
    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overload below inflates fragment_me through
        // DataBindingUtil and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMeBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.fragment_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root layout params are not resolved against a
        // container; bind then checks the tag and builds the binding.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.fragment_me, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; any other tag, including null,
        // throws here rather than failing with a bad cast inside the constructor.
        if (!"layout/fragment_me_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMeBinding(bindingComponent, view);
    }

}
