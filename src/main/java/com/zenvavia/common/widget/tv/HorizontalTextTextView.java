package com.zenvavia.common.widget.tv;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * A settings row: its own text (android:text) on the left and a second text, set with
 * setRightText, drawn right-aligned before any right drawable.
 */
public class HorizontalTextTextView extends AppCompatTextView {

    private String rightText;

    public HorizontalTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(rightText)) {
            TextPaint paint = new TextPaint(getPaint());
            paint.setColor(getCurrentTextColor());
            float x = getWidth() - getCompoundPaddingRight() - paint.measureText(rightText);
            canvas.drawText(rightText, x, getBaseline(), paint);
        }
    }
}
