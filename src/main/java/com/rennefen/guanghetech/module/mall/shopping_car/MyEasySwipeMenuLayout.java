/*
 * Implements swipe-to-reveal by scrolling the whole group horizontally. The content is laid out to
 * fill the width and the menu just past the right edge, so a scrollX between 0 and the menu width
 * shows that much of the menu. onInterceptTouchEvent decides when a gesture becomes a horizontal
 * drag, onTouchEvent follows the finger, and on release open or close starts a Scroller animation
 * that computeScroll drives frame by frame. The static sOpened field is shared by every instance.
 */
package com.rennefen.guanghetech.module.mall.shopping_car;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row whose first child (the content) slides left on a horizontal drag and uncovers the
 * second child (the menu) at its right edge. Only one row is open at a time: touching another row
 * closes the open one.
 */
public class MyEasySwipeMenuLayout extends ViewGroup {
    /**
     * The row that is open or opening. close, viewClose and detach clear it, so a removed row is
     * not closed later.
     */
    private static MyEasySwipeMenuLayout sOpened;

    private final int touchSlop;
    private final Scroller scroller;
    /**
     * When false, drags are ignored and touches get the standard handling.
     */
    private boolean isSlide = true;
    private float downX, downY, lastX;
    private boolean dragging;

    public MyEasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setIsSlide(boolean isSlide) {
        this.isSlide = isSlide;
        // Disabling also snaps the row shut, so no menu stays uncovered that can no longer be
        // dragged back.
        if (!isSlide) {
            viewClose();
        }
    }

    /**
     * Closes the menu at once.
     */
    public void viewClose() {
        // Stops any running animation first; otherwise computeScroll would keep moving the row
        // after the snap to 0.
        scroller.forceFinished(true);
        scrollTo(0, 0);
        if (sOpened == this) {
            sOpened = null;
        }
    }

    private int menuWidth() {
        // Zero when there is no menu child, which clamps every drag to 0 so the row cannot open.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildAt(0);
        if (content != null) {
            // The content is forced to the full width, and its measured height becomes the row's
            // height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            // The menu keeps its own layout width, capped at the row width, and gets exactly the
            // content's height, so both line up.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0,
                    menu.getLayoutParams().width), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The row ignores its own height spec and takes the content's height, which is 0 with no
        // content.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, width, height);
        }
        if (getChildCount() > 1) {
            // The menu sits just outside the right edge and shows only when the group is scrolled.
            getChildAt(1).layout(width, 0, width + menuWidth(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (sOpened != null && sOpened != this) {
                    // Touching another row starts the closing animation of the row opened before.
                    sOpened.close();
                }
                // A tap on the content of an open row only closes it.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    // Example: width 1000 with menu 200 gives scrollX 200 when open. A down at x
                    // 700 (below 800) lands on the content, so the row takes the gesture, and the
                    // up in onTouchEvent closes it because no drag happened.
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                // A drag counts only past the touch slop and when it is more horizontal than
                // vertical, so vertical scrolling of the list still reaches the parent.
                if (isSlide && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    // Resetting lastX here keeps the slop distance from being applied as a jump on
                    // the first scroll step.
                    lastX = ev.getX();
                    // Stops the parent list from taking the gesture back once this row has claimed
                    // it.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSlide) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // This path also serves gestures that reach onTouchEvent without the intercept
                // test, such as a tap on open content. The drag starts once horizontal travel
                // passes the slop, with no vertical check.
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // Moving the finger left raises scrollX, and the value is clamped to
                    // 0..menuWidth. Example: scrollX 50, lastX 300 and x 280 give 70.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(x, menuWidth())), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing past half the menu snaps it open, otherwise shut. Example: with menu
                // 200, scrollX 120 opens and 90 closes; a tap without a drag always closes.
                if (dragging && getScrollX() > menuWidth() / 2) {
                    open();
                } else {
                    close();
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void open() {
        // Animates only the remaining distance to menuWidth, with the Scroller's default duration.
        scroller.startScroll(getScrollX(), 0, menuWidth() - getScrollX(), 0);
        sOpened = this;
        // invalidate leads to a draw, which calls computeScroll and so starts the animation.
        invalidate();
    }

    private void close() {
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0);
        if (sOpened == this) {
            sOpened = null;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            // Asks for another frame until the Scroller reports that it has finished.
            postInvalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the static reference, so a removed row is neither kept in memory nor closed by a
        // later touch.
        if (sOpened == this) {
            sOpened = null;
        }
        super.onDetachedFromWindow();
    }
}
