/*
 * Puts each HotSearchBean's keyword into the tv_name view of the layout passed in; rows are
 * supplied later through the adapter's data methods.
 */
package com.rennefen.guanghetech.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.module.mall.home.HotSearchBean;

/**
 * Rows of the user's search history.
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<HotSearchBean, BaseViewHolder> {

    public SearchHistoryAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchBean item) {
        helper.setText(R.id.tv_name, item.getKeyWords());
    }
}
