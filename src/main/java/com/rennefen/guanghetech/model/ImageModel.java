/*
 * Wraps one image address as a list row bound to the image-selection layout. The static helper
 * turns a list of address strings into these rows, one row per string.
 */
package com.rennefen.guanghetech.model;

import android.view.View;

import com.rennefen.guanghetech.R;
import com.zenvavia.common.widget.rv.BaseBindModel;

import java.util.ArrayList;
import java.util.List;

public class ImageModel implements BaseBindModel {
    /** 图片地址 */
    public String url;

    public ImageModel() {
    }

    public ImageModel(String url) {
        this.url = url;
    }

    @Override
    public int getLayoutID() {
        return R.layout.item_select_image;
    }

    @Override
    public void onDo(View view) {

    }

    public static List<ImageModel> getImageModel(List<String> images) {
        List<ImageModel> mImageList = new ArrayList<>();

        // A null or empty input yields a new empty list rather than null, so callers can iterate
        // the result directly.
        if (images != null && images.size() > 0) {
            for (String image : images) {
                mImageList.add(new ImageModel(image));
            }
        }

        return mImageList;
    }
}
