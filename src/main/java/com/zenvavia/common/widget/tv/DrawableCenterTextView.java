/*
 * Shifts the canvas before the normal draw, so the text and one side drawable appear as a single
 * centred block. With neither drawable set, it draws as a plain TextView.
 */
package com.zenvavia.common.widget.tv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A TextView that centres its text together with its left or right drawable, instead of pinning
 * the drawable to the edge.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (left != null || right != null) {
            Drawable drawable = left != null ? left : right;
            float bodyWidth = getPaint().measureText(getText().toString())
                    + drawable.getBounds().width() + getCompoundDrawablePadding();
            // The shift is half the free width. A 300 px view with 20 px side paddings and a 100
            // px body gives (300 - 40 - 100) / 2 = 80. A left-gravity body then moves 80 px right,
            // and a right-gravity one moves 80 px left. When both drawables are set, only the left
            // one is measured.
            float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth) / 2;
            if (left != null) {
                setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                canvas.translate(offset, 0);
            } else {
                setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                canvas.translate(-offset, 0);
            }
        }
        super.onDraw(canvas);
    }
}
