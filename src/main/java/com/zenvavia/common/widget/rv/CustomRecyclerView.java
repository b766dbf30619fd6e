/*
 * Sets itself up as a horizontal pager and turns scroll and touch activity into MyScrollListener
 * callbacks. Page changes are read when scrolling goes idle. Each ACTION_DOWN/ACTION_UP pair is
 * measured to classify the gesture. mCurrentPosition keeps the last reported page, so the same
 * page is not reported twice. Nothing is tracked until a listener is set.
 */
package com.zenvavia.common.widget.rv;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A horizontal list that pages one full-width item at a time. It tells its MyScrollListener which
 * page settled (with the adapter's item when the adapter is a BaseQuickAdapter), when the user
 * swipes down, and when a swipe goes past the first or the last page.
 */
public class CustomRecyclerView extends RecyclerView {

    private MyScrollListener mMyScrollListener;
    private int mCurrentPosition = NO_POSITION;
    private float mDownX, mDownY;
    private final int mTouchSlop;

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Finger movements shorter than the system touch slop count as taps and trigger no
        // callback.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setMyScrollListener(MyScrollListener listener) {
        mMyScrollListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mMyScrollListener == null) {
            return;
        }
        // With PagerSnapHelper the settled page is the completely visible one. NO_POSITION, as for
        // an empty list, reports nothing.
        int position = ((LinearLayoutManager) getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        if (position != NO_POSITION && position != mCurrentPosition) {
            mCurrentPosition = position;
            // Any adapter other than a BaseQuickAdapter makes the listener receive null as data.
            Object data = getAdapter() instanceof BaseQuickAdapter ? ((BaseQuickAdapter) getAdapter()).getItem(position) : null;
            mMyScrollListener.onScrollHorizontal(position, data);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Measured here, before children see the event, so the gesture is still classified when a
        // child view consumes it.
        if (mMyScrollListener != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownX = ev.getX();
                    mDownY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float dx = ev.getX() - mDownX;
                    float dy = ev.getY() - mDownY;
                    // Down wins when the swipe is more vertical than horizontal and moves down by
                    // more than the slop; an upward swipe reports nothing. With dx 10, dy 80 and a
                    // slop of 24, onScrollDown is called.
                    if (Math.abs(dy) > Math.abs(dx) && dy > mTouchSlop) {
                        mMyScrollListener.onScrollDown();
                    } else if (dx > mTouchSlop && !canScrollHorizontally(-1)) {
                        mMyScrollListener.onScrollOver(ScrollOrientation.LEFT);
                    } else if (dx < -mTouchSlop && !canScrollHorizontally(1)) {
                        mMyScrollListener.onScrollOver(ScrollOrientation.RIGHT);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * LEFT: a swipe before the first page; RIGHT: a swipe after the last one.
     */
    public enum ScrollOrientation {
        LEFT, RIGHT
    }

    public interface MyScrollListener {
        void onScrollDown();

        void onScrollHorizontal(int position, Object data);

        void onScrollOver(ScrollOrientation orientation);
    }
}
