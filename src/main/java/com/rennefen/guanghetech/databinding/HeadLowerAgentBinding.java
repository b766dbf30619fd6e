/*
 * Binds a header layout to one AgentBean. The bean's user picture, nickname and level name are
 * shown as they are, and two labelled strings are built from the phone number and the count.
 * setAgentmodel and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears the bits under lock, reads the bean and writes five views. Static inflate and
 * bind methods create instances after checking the root view's tag.
 */
package com.rennefen.guanghetech.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rennefen.guanghetech.R;

public class HeadLowerAgentBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only llName is found by id, at slot 6; slots 0 to 5 hold the root and the five views
        // with expressions.
        sViewsWithIds.put(R.id.ll_name, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llName;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final com.zenvavia.common.image.SimpleImageView sivPic;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvLevelName;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPhone;
    // variables
    @Nullable
    private com.rennefen.guanghetech.module.agent.AgentBean mAgentmodel;
    /**
     * Bit 0x1 marks a new agentmodel and bit 0x2 a full invalidation; -1 sets all bits until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public HeadLowerAgentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, in order: root, picture, name, level name, phone, count, and llName,
        // matching the indices cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llName = (android.widget.LinearLayout) bindings[6];
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.sivPic = (com.zenvavia.common.image.SimpleImageView) bindings[1];
        this.sivPic.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[5];
        this.tvCount.setTag(null);
        this.tvLevelName = (android.widget.TextView) bindings[3];
        this.tvLevelName.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[4];
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x2 alone, which still passes the 0x3 mask, so all five bound views are
                // rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setAgentmodel((com.rennefen.guanghetech.module.agent.AgentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAgentmodel(@Nullable com.rennefen.guanghetech.module.agent.AgentBean Agentmodel) {
        // Only the flag update is locked; the views are updated later by executeBindings after the
        // rebind request.
        this.mAgentmodel = Agentmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.rennefen.guanghetech.module.agent.AgentBean getAgentmodel() {
        return mAgentmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observed fields are registered, so edits inside an AgentBean
        // are not seen until setAgentmodel is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a change made during the view writes
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agentmodelLevelName = null;
        // Starts at the int default 0 and keeps it when agentmodel is null.
        int agentmodelCount = 0;
        java.lang.String tvCountJavaLangStringAgentmodelCount = null;
        com.rennefen.guanghetech.module.agent.AgentBean agentmodel = mAgentmodel;
        java.lang.String agentmodelUserPic = null;
        java.lang.String agentmodelPhone = null;
        java.lang.String agentmodelNickName = null;
        java.lang.String tvPhoneJavaLangStringAgentmodelPhone = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null agentmodel the four strings stay null and the count stays 0.
                if (agentmodel != null) {
                    // read agentmodel.levelName
                    agentmodelLevelName = agentmodel.getLevelName();
                    // read agentmodel.count
                    agentmodelCount = agentmodel.getCount();
                    // read agentmodel.userPic
                    agentmodelUserPic = agentmodel.getUserPic();
                    // read agentmodel.phone
                    agentmodelPhone = agentmodel.getPhone();
                    // read agentmodel.nickName
                    agentmodelNickName = agentmodel.getNickName();
                }


                // read ("直属下级：") + (agentmodel.count)
                tvCountJavaLangStringAgentmodelCount = ("直属下级：") + (agentmodelCount);
                // read ("手机号码：") + (agentmodel.phone)
                tvPhoneJavaLangStringAgentmodelPhone = ("手机号码：") + (agentmodelPhone);


                // read (("直属下级：") + (agentmodel.count)) + ("人")
                tvCountJavaLangStringAgentmodelCount = (tvCountJavaLangStringAgentmodelCount) + ("人");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Picture, level name and nickname pass through unchanged; only tvCount and tvPhone
            // receive the labelled strings.
            this.sivPic.setHeader(agentmodelUserPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountJavaLangStringAgentmodelCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelName, agentmodelLevelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, agentmodelNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, tvPhoneJavaLangStringAgentmodelPhone);
        }
    }

    @NonNull
    public static HeadLowerAgentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadLowerAgentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HeadLowerAgentBinding>inflate(inflater, com.rennefen.guanghetech.R.layout.head_lower_agent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeadLowerAgentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadLowerAgentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root layout params are not resolved against a container;
        // bind then checks the tag.
        return bind(inflater.inflate(com.rennefen.guanghetech.R.layout.head_lower_agent, null, false), bindingComponent);
    }
    @NonNull
    public static HeadLowerAgentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeadLowerAgentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string; any other tag, including null,
        // throws before the constructor casts any views.
        if (!"layout/head_lower_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadLowerAgentBinding(bindingComponent, view);
    }

}
