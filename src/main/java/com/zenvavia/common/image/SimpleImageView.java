/*
 * Image view that routes every image through ImageLoader and keeps the last URL so a tap can show
 * it full screen. The constructor reads the cache, def_image and preview attributes once. setUrl
 * and setHeader(String) store the URL they load, while the resource setters store the id and blank
 * the URL. With preview on, onTouchEvent takes over touch handling and hands the stored URL to
 * PhotoPreview as a one-item list.
 */
package com.zenvavia.common.image;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zenvavia.common.R;

import java.util.ArrayList;

import me.iwf.photopicker.PhotoPreview;

/**
 * Image view that loads either a URL or a resource through ImageLoader. When the preview attribute
 * is set, tapping it opens a full-screen preview of the URL given to setUrl or setHeader, unless a
 * resource was set after it.
 */
public class SimpleImageView extends AppCompatImageView {

    private String url = "";
    private int image_id = 0;
    private boolean cache = true;//缓存还是不缓存
    private boolean def_image = true;//是否做默认图
    private boolean preview;

    public SimpleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attributes missing from the XML fall back to cache true, def_image true and preview
        // false, and the array is recycled once read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SimpleImageView);
        if (typedArray != null) {
            cache = typedArray.getBoolean(R.styleable.SimpleImageView_cache, true);
            def_image = typedArray.getBoolean(R.styleable.SimpleImageView_def_image, true);
            preview = typedArray.getBoolean(R.styleable.SimpleImageView_preview, false);
            typedArray.recycle();
        }
        init(context);
    }

    private void init(Context context) {
    }

    public void setUrl(String url) {
        this.url = url;
        ImageLoader.load(this, url);
    }

    public void setRes(int id) {
        this.image_id = id;
        // A resource image has no URL to preview.
        this.url = "";
        ImageLoader.load(this, id);
    }

    public void setHeader(String header) {
        this.url = header;
        ImageLoader.loadAvator(this, header);
    }

    public void setHeader(int header) {
        this.image_id = header;
        this.url = "";
        ImageLoader.loadAvator(this, header);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Starts true so that, with preview on, every event including ACTION_DOWN is reported as
        // consumed; that keeps the rest of the gesture coming here so ACTION_UP arrives.
        boolean doit = true;
        if (preview) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    // The preview opens on any finger-up, with no check on how far the finger
                    // moved.
                    previewImage();
                    break;
            }
        } else {
            doit = super.onTouchEvent(event);
        }
        return doit;
    }

    private void previewImage() {
        // Nothing opens while the URL is empty, as it is at construction and after setRes or
        // setHeader(int).
        if (!TextUtils.isEmpty(url)) {
            ArrayList<String> images = new ArrayList<>();
            images.add(url);
            // PhotoPreview needs an Activity to start from, so a view inflated with any other
            // context never previews.
            if (getContext() instanceof Activity) {
                PhotoPreview.builder()
                        .setShowDeleteButton(false)
                        .setPhotos(images)
                        .start((Activity) getContext());
            }
        }
    }
}
