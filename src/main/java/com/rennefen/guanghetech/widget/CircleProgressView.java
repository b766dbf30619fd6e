/*
 * Draws a ring-shaped progress indicator as two arcs on one oval: a thicker arc sweeping clockwise
 * from the top for the completed share, and a thinner arc covering the rest, separated from it by
 * small gaps. Widths, colors and starting progress come from XML attributes read once in the
 * constructor. setProgress stores a new value and schedules a redraw. onDraw then reapplies both
 * paints and recomputes the oval from the current view size on every pass.
 */
package com.rennefen.guanghetech.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.rennefen.guanghetech.R;

/**
 * 括弧形的进度条,这种类型的进度条，既保留大部分从起点到当前进度的一端的轨迹，又保留小部分从当前进度点到剩余的进度间的轨迹
 */

public class CircleProgressView extends View {

    /**
     * Read as a percentage: onDraw maps it to degrees as 360 * progress / 100, with no clamping
     * here.
     */
    private int progress = 0;

    /**
     * Thin paint for the remainder arc (also the full ring at zero); bigPaint strokes the
     * completed arc.
     */
    private Paint smallPaint;
    private Paint bigPaint;

    /**
     * Default stroke widths in pixels, kept when the matching attributes are absent.
     */
    private int smallwidth = 10;
    private int bigwidth = 20;

    /**
     * Reused oval bounds, refilled in every onDraw so they follow size changes.
     */
    private RectF mRectF;

    //绘制的边界间距
    private int padding = 10;

    //大部分的进度的颜色 与 也小部分进度的颜色
    private int smallColor;
    private int bigColor;


    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(attrs);

        smallPaint = new Paint();
        bigPaint = new Paint();

        mRectF = new RectF();
    }

    //解析自定义属性
    private void parseAttrs(AttributeSet attrs) {
        // Each get call falls back to the current field value or a fixed default, so attributes
        // left unset keep those values.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        // Dimensions are truncated to whole pixels.
        smallwidth = (int) ta.getDimension(R.styleable.CircleProgressView_cpv_small_width, smallwidth);
        bigwidth = (int) ta.getDimension(R.styleable.CircleProgressView_cpv_big_width, bigwidth);

        smallColor = ta.getColor(R.styleable.CircleProgressView_cpv_small_color, Color.GRAY);
        bigColor = ta.getColor(R.styleable.CircleProgressView_cpv_big_color, Color.GREEN);

        progress = ta.getInteger(R.styleable.CircleProgressView_cpv_progress, 0);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(Color.TRANSPARENT);

        //划笔画的属性
        smallPaint = makePaint(smallPaint, smallwidth, smallColor);
        bigPaint = makePaint(bigPaint, bigwidth, bigColor);

        // The oval is inset by padding pixels on each side; strokes are centered on its edge.
        mRectF.left = padding;
        mRectF.top = padding;
        mRectF.right = w - padding;
        mRectF.bottom = h - padding;

        // Multiplying before dividing keeps integer precision: progress 25 gives 9000 / 100 = 90
        // degrees, and progress 1 gives 3.
        int progressAngle = 360 * progress / 100;

        //进度为 0时,整个圆画一次就行
        if(progressAngle == 0){
            // Canvas angles run clockwise from the 3 o'clock position, so -90 starts at the top.
            canvas.drawArc(mRectF, -90, 360, false, smallPaint);
        }else {
            //画括弧形的 小部分进度轨迹，从当前进度之后开始
            canvas.drawArc(mRectF, -90 + progressAngle + padding, 360 - padding * 2 - progressAngle, false, smallPaint);

            //画括弧形的 大部分进度轨迹，从屏幕的顶部开始
            canvas.drawArc(mRectF, -90, progressAngle, false, bigPaint);
        }
    }


    /**
     * Mutates the given paint in place and returns the same instance. Round caps make the arc ends
     * rounded.
     */
    private Paint makePaint(Paint paint, int width, int color) {
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(width);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // invalidate schedules onDraw, which reads the new value.
        invalidate();
    }

}
