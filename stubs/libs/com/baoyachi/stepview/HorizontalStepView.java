// Stand-in for StepView (not served by any registry): draws the steps side by side, each an icon over its name, joined
// by lines; reached steps use the complete icon and colours, the others the default ones.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepView extends View {

    private List<StepBean> mSteps = new ArrayList<>();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCompletedLineColor = Color.WHITE;
    private int mUnCompletedLineColor = Color.GRAY;
    private int mCompletedTextColor = Color.WHITE;
    private int mUnCompletedTextColor = Color.GRAY;
    private Drawable mCompleteIcon;
    private Drawable mDefaultIcon;
    private final int mIconSize;
    private final int mGap;

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIconSize = dp(20);
        mGap = dp(8);
        mLinePaint.setStrokeWidth(dp(2));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(14);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        mSteps = steps;
        requestLayout();
        invalidate();
        return this;
    }

    public HorizontalStepView setTextSize(int sp) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        mCompletedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        mUnCompletedLineColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        mCompletedTextColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        mUnCompletedTextColor = color;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        mCompleteIcon = icon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        mDefaultIcon = icon;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int height = getPaddingTop() + mIconSize + mGap + (int) Math.ceil(fm.descent - fm.ascent) + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mSteps.size();
        if (count == 0) {
            return;
        }
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float iconTop = getPaddingTop();
        float centerY = iconTop + mIconSize / 2f;
        float half = mIconSize / 2f;
        for (int i = 0; i < count - 1; i++) {
            float x = getPaddingLeft() + cell * (i + 0.5f);
            mLinePaint.setColor(reached(i + 1) ? mCompletedLineColor : mUnCompletedLineColor);
            canvas.drawLine(x + half, centerY, x + cell - half, centerY, mLinePaint);
        }
        float textBaseline = iconTop + mIconSize + mGap - mTextPaint.getFontMetrics().ascent;
        for (int i = 0; i < count; i++) {
            int x = (int) (getPaddingLeft() + cell * (i + 0.5f));
            Drawable icon = reached(i) ? mCompleteIcon : mDefaultIcon;
            if (icon != null) {
                icon.setBounds((int) (x - half), (int) iconTop, (int) (x + half), (int) iconTop + mIconSize);
                icon.draw(canvas);
            }
            mTextPaint.setColor(reached(i) ? mCompletedTextColor : mUnCompletedTextColor);
            canvas.drawText(mSteps.get(i).getName(), x, textBaseline, mTextPaint);
        }
    }

    private boolean reached(int index) {
        return mSteps.get(index).getState() == StepBean.STEP_COMPLETED;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
