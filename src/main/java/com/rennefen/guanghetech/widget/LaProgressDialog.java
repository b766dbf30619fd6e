/*
 * Shows a loading dialog: an animated GIF in a window sized to wrap its content, using the
 * CustomDialog theme. canCancel only decides whether a touch outside the dialog closes it.
 */
package com.rennefen.guanghetech.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.databinding.DialogLaLoadingBinding;

public class LaProgressDialog extends Dialog {
    private boolean canCancel;

    public LaProgressDialog(Context context, boolean canCancel) {
        super(context, R.style.CustomDialog);
        this.canCancel = canCancel;
    }

    public LaProgressDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.canCancel = false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The back key always cancels, whichever constructor was used.
        setCancelable(true);//允许返回键关闭
        setCanceledOnTouchOutside(canCancel);//是否允许触摸其他区域关闭


        DialogLaLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_la_loading, null, false);

        // Skipping both memory and disk caching means the GIF is decoded again each time onCreate
        // runs.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getContext()).asGif().load(R.drawable.loading).apply(options).into(binding.iv);
        setContentView(binding.getRoot());

        // Applied after setContentView so the window wraps the inflated layout instead of using
        // the theme's size.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
