/*
 * Builds an empty-state view for lists that shows a message, an optional icon and a button. Button
 * taps go to an onBtnBack callback. The constructors that take the button text store it and the
 * callback before calling init. init inflates the binding and fills in only the values that are
 * set; getEmptyView and setEmptyText then work on that binding.
 */
package com.rennefen.guanghetech.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.databinding.LayoutEmptyViewBtnListBinding;
import com.zenvavia.common.widget.rv.EmptyViewModel;

public class EmptyButtonViewModel extends EmptyViewModel {
    protected String btnText;
    protected LayoutEmptyViewBtnListBinding mBinding;
    private onBtnBack onBtnBack;

    public EmptyButtonViewModel(Context context) {
        // This constructor calls neither init nor sets the callback, so getEmptyView returns null
        // while mBinding is unset.
        super(context);
    }

    public EmptyButtonViewModel(Context context, String text, String btnText, onBtnBack onBtnBack) {
        super(context, text);
        // Assigned before init because init reads btnText and installs a listener that reads
        // onBtnBack.
        this.onBtnBack = onBtnBack;
        this.btnText = btnText;
        init();
    }

    public EmptyButtonViewModel(Context context, String text, String btnText, int iconRes, onBtnBack onBtnBack) {
        super(context, text, iconRes);
        this.onBtnBack = onBtnBack;
        this.btnText = btnText;
        init();
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_empty_view_btn_list;
    }

    @Override
    protected void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutID(), null, false);
        // This installs an empty listener; the assignment at the end of init replaces it, since a
        // view keeps one click listener.
        setBtnOnclick();
        if (!TextUtils.isEmpty(text)) {
            mBinding.tvEmptyViewText.setText(text);
        }
        if (!TextUtils.isEmpty(btnText)) {
            mBinding.btn.setText(btnText);
        }
        // An iconRes of 0 leaves the layout's own image in place.
        if (iconRes != 0) {
            mBinding.ivEmptyViewImg.setImageResource(iconRes);
        }

        // onBtnBack is read when the button is tapped, not when the listener is installed.
        mBinding.btn.setOnClickListener(view -> onBtnBack.onBtnBack());
    }

    private void setBtnOnclick() {
        mBinding.btn.setOnClickListener(view -> {

        });
    }

    @Override
    public View getEmptyView() {
        return mBinding != null ? mBinding.getRoot() : null;
    }

    @Override
    public void setEmptyText(String text) {
        // Needs mBinding, so init must have run first.
        mBinding.tvEmptyViewText.setText(text);
    }

    public interface onBtnBack {
        void onBtnBack();
    }
}
