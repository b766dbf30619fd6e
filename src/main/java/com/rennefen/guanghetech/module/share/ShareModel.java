/*
 * One share target item bound into the share item layout, holding a drawable resource id, a label
 * and a label color.
 */
package com.rennefen.guanghetech.module.share;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.rennefen.guanghetech.R;
import com.rennefen.guanghetech.app.App;
import com.zenvavia.common.widget.rv.BindModel;

public class ShareModel extends BindModel {

    private int image;
    private String text;
    /**
     * Label color; the two-argument constructor sets it to -1 instead of a given color.
     */
    private int tvColor;
    public ShareModel(int image, String text) {
        this.image = image;
        this.text = text;
        tvColor = -1;
    }


    public ShareModel(int image, String text, int tvColor) {
        this.image = image;
        this.text = text;
        this.tvColor = tvColor;

    }


    @Override
    public int getLayoutID() {
        return R.layout.item_share_dialog;
    }

    @Override
    public void onDo(View v) {

    }

    public int getImage() {
        return image;
    }

    public Drawable getDrawable(){
        // Resolves image as a drawable resource id through the application's resources, so no
        // activity context is needed.
        return App.getInstance().getResources().getDrawable(image);
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTvColor() {
        return tvColor;
    }

    public void setTvColor(int tvColor) {
        this.tvColor = tvColor;
    }
}
