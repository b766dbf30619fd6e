/*
 * Image view that loads pictures through Glide using one of two preset option sets. The default
 * set center-crops and shows a generic placeholder; the header set also circle-crops and shows an
 * avatar placeholder. The URL loaders apply the default set with a cross-fade. setRes loads a
 * resource with no preset. Both setHeader overloads decode to a bitmap and wrap it in a circular
 * drawable before display. The constructor also reads the cache and def_image attributes into
 * fields.
 */
package com.rennefen.guanghetech.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.rennefen.guanghetech.R;

public class SimpleImageView extends AppCompatImageView {
    private String url = "";
    private int image_id = 0;
    private boolean cache = true;
    private boolean def_image = true;

    //图片请求参数 普通图，头像
    private RequestOptions mOptionDefault;
    private RequestOptions mOptionHeader;


    public SimpleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // The values apply only when the styled attributes are obtained.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleImageView);
        // recycle is called only when the array was obtained, after both booleans are read.
        if (typedArray != null) {
            cache = typedArray.getBoolean(R.styleable.SimpleImageView_cache, true);
            def_image = typedArray.getBoolean(R.styleable.SimpleImageView_def_image, true);
            typedArray.recycle();
        }

        // Placeholder and error use the same drawable, so a failed load looks like one still in
        // progress.
        mOptionDefault = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .priority(Priority.HIGH);

        // centerCrop runs before circleCrop, so the circle is cut from the center of the image.
        mOptionHeader = new RequestOptions()
                .centerCrop()
                .circleCrop()
                .placeholder(R.drawable.default_header)
                .error(R.drawable.default_header)
                .priority(Priority.HIGH);
    }

    public void setUrl(String url) {
        Glide.with(getContext()).load(url).apply(mOptionDefault).transition(new DrawableTransitionOptions().crossFade()).into(this);
    }

    /**
     * Uses the same options as setUrl, so the image is center-cropped too.
     */
    public void setUrlFitXY(String url) {
        Glide.with(getContext()).load(url).apply(mOptionDefault).transition(new DrawableTransitionOptions().crossFade()).into(this);
    }

    public void setRes(int id) {
        // No options are applied, so there is no placeholder, error image or crop.
        Glide.with(getContext()).load(id).into(this);
    }

    public void setHeader(String  header) {
        // asBitmap is needed because setResource must receive a Bitmap to build the rounded
        // drawable. The circular drawable then replaces what Glide would set on the view.
        Glide.with(getContext()).asBitmap().load(header).apply(mOptionHeader).transition(new BitmapTransitionOptions().crossFade()).into(new BitmapImageViewTarget(this) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                // setCircular makes the corner radius half the bitmap's smaller side, on top of
                // the circleCrop in mOptionHeader.
                circularBitmapDrawable.setCircular(true);
                SimpleImageView.this.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    public void setHeader(int header) {
        // Same path as the String overload, loading from a resource ID instead.
        Glide.with(getContext()).asBitmap().load(header).apply(mOptionHeader).transition(new BitmapTransitionOptions().crossFade()).into(new BitmapImageViewTarget(this) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                SimpleImageView.this.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
}
