// Stand-in for HighLight (not served by any registry): a guide overlay added over the activity's decor view. It dims
// the screen, leaves each target view's rectangle clear and places a tip layout beside it at the margins the
// OnPosCallback chooses. With enableNext() the targets are shown one at a time and next() steps on (removing the
// overlay after the last); a tap calls the click callback and, with autoRemove, removes the overlay.
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;
import zhy.com.highlight.shape.RectLightShape;

public class HighLight {

    public static class MarginInfo {
        public float leftMargin;
        public float topMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    private static class Target {
        View view;
        int viewId;
        int tipLayoutId;
        OnPosCallback onPosCallback;
        RectLightShape shape;
    }

    private final Activity mActivity;
    private final ViewGroup mDecor;
    private final List<Target> mTargets = new ArrayList<>();
    private boolean mAutoRemove = true;
    private boolean mNext;
    private int mStep;
    private Overlay mOverlay;
    private HighLightInterface.OnClickCallback mClickCallback;
    private HighLightInterface.OnLayoutCallback mLayoutCallback;

    public HighLight(Activity activity) {
        mActivity = activity;
        mDecor = (ViewGroup) activity.getWindow().getDecorView();
        mDecor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mDecor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (mLayoutCallback != null) {
                    mLayoutCallback.onLayouted();
                }
            }
        });
        mDecor.requestLayout();
    }

    public HighLight addHighLight(int viewId, int tipLayoutId, OnPosCallback onPosCallback, RectLightShape shape) {
        Target target = new Target();
        target.viewId = viewId;
        return add(target, tipLayoutId, onPosCallback, shape);
    }

    public HighLight addHighLight(View view, int tipLayoutId, OnPosCallback onPosCallback, RectLightShape shape) {
        Target target = new Target();
        target.view = view;
        return add(target, tipLayoutId, onPosCallback, shape);
    }

    private HighLight add(Target target, int tipLayoutId, OnPosCallback onPosCallback, RectLightShape shape) {
        target.tipLayoutId = tipLayoutId;
        target.onPosCallback = onPosCallback;
        target.shape = shape;
        mTargets.add(target);
        return this;
    }

    public HighLight autoRemove(boolean autoRemove) {
        mAutoRemove = autoRemove;
        return this;
    }

    public HighLight enableNext() {
        mNext = true;
        return this;
    }

    public HighLight setOnLayoutCallback(HighLightInterface.OnLayoutCallback callback) {
        mLayoutCallback = callback;
        return this;
    }

    public HighLight setClickCallback(HighLightInterface.OnClickCallback callback) {
        mClickCallback = callback;
        return this;
    }

    public void show() {
        mOverlay = new Overlay(mActivity);
        mOverlay.setOnClickListener(v -> {
            if (mClickCallback != null) {
                mClickCallback.onClick();
            }
            if (mAutoRemove) {
                remove();
            }
        });
        mDecor.addView(mOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mStep = 0;
        mOverlay.showTargets(mNext ? mTargets.subList(0, Math.min(1, mTargets.size())) : mTargets);
    }

    public void next() {
        mStep++;
        if (mStep >= mTargets.size()) {
            remove();
        } else {
            mOverlay.showTargets(mTargets.subList(mStep, mStep + 1));
        }
    }

    private void remove() {
        mDecor.removeView(mOverlay);
        mOverlay = null;
    }

    private class Overlay extends FrameLayout {

        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<RectF> mRects = new ArrayList<>();
        private final List<Target> mShown = new ArrayList<>();

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        void showTargets(List<Target> targets) {
            removeAllViews();
            mRects.clear();
            mShown.clear();
            int[] decorPos = new int[2];
            mDecor.getLocationInWindow(decorPos);
            for (Target target : targets) {
                View view = target.view != null ? target.view : mActivity.findViewById(target.viewId);
                int[] pos = new int[2];
                view.getLocationInWindow(pos);
                RectF rect = new RectF(pos[0] - decorPos[0], pos[1] - decorPos[1],
                        pos[0] - decorPos[0] + view.getWidth(), pos[1] - decorPos[1] + view.getHeight());
                MarginInfo margin = new MarginInfo();
                target.onPosCallback.getPos(mDecor.getWidth() - rect.right, mDecor.getHeight() - rect.bottom, rect, margin);
                View tip = LayoutInflater.from(getContext()).inflate(target.tipLayoutId, this, false);
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = (margin.topMargin == 0 && margin.bottomMargin != 0 ? Gravity.BOTTOM : Gravity.TOP)
                        | (margin.leftMargin == 0 && margin.rightMargin != 0 ? Gravity.RIGHT : Gravity.LEFT);
                params.leftMargin = (int) margin.leftMargin;
                params.topMargin = (int) margin.topMargin;
                params.rightMargin = (int) margin.rightMargin;
                params.bottomMargin = (int) margin.bottomMargin;
                addView(tip, params);
                mRects.add(rect);
                mShown.add(target);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(0xCC000000);
            for (int i = 0; i < mRects.size(); i++) {
                mShown.get(i).shape.shape(canvas, mClearPaint, mRects.get(i));
            }
            canvas.restoreToCount(layer);
        }
    }
}
