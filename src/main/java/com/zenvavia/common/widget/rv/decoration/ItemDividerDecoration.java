/*
 * Reserves mSize pixels after each child in getItemOffsets and fills exactly that gap in onDraw,
 * so the line never overlaps row content. Every child gets a divider, the last one included.
 */
package com.zenvavia.common.widget.rv.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenvavia.common.R;

/**
 * A divider_light line of the given pixel height after every row: below each row of a vertical
 * list, right of each column of a horizontal one.
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSize;
    private final boolean mVertical;

    public ItemDividerDecoration(Context context, int size, boolean vertical) {
        mSize = size;
        mVertical = vertical;
        mPaint.setColor(context.getResources().getColor(R.color.divider_light));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mVertical) {
            outRect.set(0, 0, 0, mSize);
        } else {
            outRect.set(0, 0, mSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mVertical) {
                // The strip starts at the child's bottom edge, inside the reserved offset. With
                // size 2 and a child bottom of 120, it fills y 120 to 122 across the child's
                // width.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mSize, mPaint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSize, child.getBottom(), mPaint);
            }
        }
    }
}
