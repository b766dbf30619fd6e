/*
 * Binds each URL string to the ImageView with id iv in the item layout passed in, loading it
 * through Glide scoped to the given Activity.
 */
package com.rennefen.guanghetech.adapter;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennefen.guanghetech.R;

import java.util.List;

/**
 * Full-screen pages of picture URLs.
 */
public class GoodsImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Glide ties every request to this Activity's lifecycle, so pending loads stop when it is
     * destroyed.
     */
    private Activity activity;

    public GoodsImagesAdapter(@LayoutRes int layoutResId, List<String> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(activity).load(item).into((ImageView) helper.getView(R.id.iv));
    }
}
