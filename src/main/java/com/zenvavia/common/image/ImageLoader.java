/*
 * Every Glide request goes through here: URL loads cross-fade in, resource loads appear without a
 * transition, and both share the options built by options, at high priority and centre-cropped.
 * The one-argument forms pass R.drawable.default_img as the placeholder. Avatar loads use their
 * own fixed circle-crop options.
 */
package com.zenvavia.common.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zenvavia.common.R;

/**
 * Glide loading in one place. Pictures are centre-cropped with default_img as placeholder and
 * error image; avatars are circle-cropped with default_header. A placeholder of -1 means none.
 */
public class ImageLoader {

    public static void load(ImageView view, String url) {
        load(view, url, R.drawable.default_img);
    }

    public static void load(ImageView view, int res) {
        load(view, res, R.drawable.default_img);
    }

    public static void load(ImageView view, String url, int placeholder) {
        // Only the URL form adds the cross-fade.
        Glide.with(view.getContext()).load(url).apply(options(placeholder))
                .transition(new DrawableTransitionOptions().crossFade()).into(view);
    }

    public static void load(ImageView view, int res, int placeholder) {
        Glide.with(view.getContext()).load(res).apply(options(placeholder)).into(view);
    }

    public static void loadAvator(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).apply(avatorOptions()).into(view);
    }

    public static void loadAvator(ImageView view, int res) {
        Glide.with(view.getContext()).load(res).apply(avatorOptions()).into(view);
    }

    private static RequestOptions options(int placeholder) {
        RequestOptions options = new RequestOptions().centerCrop().priority(Priority.HIGH);
        // -1 skips both placeholder and error image, so a failed load leaves the view without the
        // default picture; any other id, e.g. R.drawable.default_img, serves as both.
        if (placeholder != -1) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }

    private static RequestOptions avatorOptions() {
        // Built fresh on each call with default_header as both placeholder and error image.
        return new RequestOptions()
                .circleCrop()
                .placeholder(R.drawable.default_header)
                .error(R.drawable.default_header)
                .priority(Priority.HIGH);
    }
}
