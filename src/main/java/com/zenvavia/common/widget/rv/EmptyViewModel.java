package com.zenvavia.common.widget.rv;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.zenvavia.common.R;
import com.zenvavia.common.databinding.LayoutEmptyViewBinding;

/**
 * The view a list shows when it has no rows: an icon above a text. The layout is inflated by
 * init, on the first getEmptyView or setEmptyText; an empty text or iconRes 0 keeps the layout's
 * own.
 */
public class EmptyViewModel {

    protected Context mContext;
    protected String text;
    protected int iconRes;
    private LayoutEmptyViewBinding mBinding;

    public EmptyViewModel(Context context) {
        mContext = context;
    }

    public EmptyViewModel(Context context, String text) {
        this(context);
        this.text = text;
    }

    public EmptyViewModel(Context context, String text, int iconRes) {
        this(context, text);
        this.iconRes = iconRes;
    }

    public int getLayoutID() {
        return R.layout.layout_empty_view;
    }

    protected void init() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutID(), null, false);
        if (!TextUtils.isEmpty(text)) {
            mBinding.tvEmptyViewText.setText(text);
        }
        if (iconRes != 0) {
            mBinding.ivEmptyViewImg.setImageResource(iconRes);
        }
    }

    public View getEmptyView() {
        if (mBinding == null) {
            init();
        }
        return mBinding.getRoot();
    }

    public void setEmptyText(String text) {
        this.text = text;
        if (mBinding == null) {
            init();
        }
        mBinding.tvEmptyViewText.setText(text);
    }
}
