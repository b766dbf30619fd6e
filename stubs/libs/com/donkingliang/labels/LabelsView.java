// Stand-in for LabelsView (not served by any registry): a ViewGroup of TextView labels laid out in rows that wrap;
// a tap selects the label (one at a time; tapping the selected one clears it) and tells the listener. Selected
// labels show red text and border.
package com.donkingliang.labels;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lays labels out in wrapping rows with fixed 10dp gaps and draws their selected and plain looks
 * with hard-coded colours and borders; taps always single-select or clear.
 */
public class LabelsView extends ViewGroup {

    private static final int COLOR_SELECTED = Color.parseColor("#E53935");
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_BORDER = Color.parseColor("#DDDDDD");

    public interface OnLabelClickListener {
        void onLabelClick(View label, String labelText, int position);
    }

    private final ArrayList<String> mLabels = new ArrayList<>();
    private OnLabelClickListener mOnLabelClickListener;
    private final int mSpace;

    /**
     * The XML attributes go only to the superclass, unlike the library's LabelsView, which reads
     * label text size, colour, background and margins from them.
     */
    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = dp(10);
    }

    public void setLabels(ArrayList<String> labels) {
        mLabels.clear();
        mLabels.addAll(labels);
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setTextSize(14);
            label.setGravity(Gravity.CENTER);
            label.setPadding(dp(12), dp(6), dp(12), dp(6));
            int position = i;
            label.setOnClickListener(v -> onLabelTapped((TextView) v, position));
            addView(label);
            showSelected(label, false);
        }
    }

    public ArrayList<String> getLabels() {
        return mLabels;
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mOnLabelClickListener = listener;
    }

    public void setSelects(int... positions) {
        clearAllSelect();
        for (int position : positions) {
            showSelected((TextView) getChildAt(position), true);
        }
    }

    public void clearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            showSelected((TextView) getChildAt(i), false);
        }
    }

    private void onLabelTapped(TextView label, int position) {
        boolean select = !label.isSelected();
        clearAllSelect();
        showSelected(label, select);
        if (mOnLabelClickListener != null) {
            mOnLabelClickListener.onLabelClick(label, mLabels.get(position), position);
        }
    }

    private void showSelected(TextView label, boolean selected) {
        label.setSelected(selected);
        label.setTextColor(selected ? COLOR_SELECTED : COLOR_TEXT);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(4));
        background.setStroke(dp(1), selected ? COLOR_SELECTED : COLOR_BORDER);
        label.setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // An unbounded width (measured on its own) wraps at the screen width.
        int maxWidth = (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? getResources().getDisplayMetrics().widthPixels : widthSize) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += rowHeight + mSpace;
                x = 0;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            usedWidth = Math.max(usedWidth, x);
            x += mSpace;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + mSpace;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + mSpace;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
