package com.zenvavia.common.widget.rv;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

/**
 * A RecyclerView that reports how far it has scrolled and its first visible row, and can bring a
 * row back to the top, so a list keeps its place when its layout manager is swapped.
 */
public class MonitorRecyclerView extends RecyclerView {

    public MonitorRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * First visible adapter position, -1 (NO_POSITION) when nothing is shown.
     */
    public int getVisibleItemIndex() {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] first = ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null);
            int min = NO_POSITION;
            for (int position : first) {
                if (position != NO_POSITION && (min == NO_POSITION || position < min)) {
                    min = position;
                }
            }
            return min;
        }
        return NO_POSITION;
    }

    /**
     * How far the list has scrolled down from its top, in pixels.
     */
    public int getScollYDistance() {
        return computeVerticalScrollOffset();
    }

    /**
     * Scrolls so that the row at position is the first one shown.
     */
    public void MoveToPosition(int position) {
        LayoutManager manager = getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else if (manager instanceof StaggeredGridLayoutManager) {
            ((StaggeredGridLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }
}
