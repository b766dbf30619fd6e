/*
 * Adds a gap under each list row and paints it. getItemOffsets reserves height pixels at the
 * bottom of every child, and onDraw fills that reserved strip across the list's padded width with
 * the colour resolved once in the constructor.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rennefen.guanghetech.R;

/**
 * A band of the given height in pixels below every row of a vertical list, painted in the
 * background colour.
 */
public class AreaItemDecoration extends RecyclerView.ItemDecoration {
    private int height;
    private Paint paint = new Paint();

    public AreaItemDecoration(Context context, int height) {
        this.height = height;
        paint.setColor(ContextCompat.getColor(context, R.color.backgroundColor));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = height;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        // Left and right respect the list's padding. Example: width 1080 with padding 16 on each
        // side gives a band from 16 to 1064.
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The band starts below the child's bottom margin, so it covers exactly the reserved
            // offset and not the margin.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
