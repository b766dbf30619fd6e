// Stand-in for FlycoDialog (not served by any registry): a full-width dialog whose content comes from onCreateView(),
// placed at the bottom (or where showAtLocation puts it), with setUiBeforShow() run each time before it shows and
// an optional automatic dismiss after autoDismissDelay milliseconds.
package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public abstract class BottomBaseDialog<T extends BottomBaseDialog<T>> extends Dialog {

    protected Context mContext;
    private long mAutoDismissDelay;
    private int mGravity = Gravity.BOTTOM;
    private int mX;
    private int mY;

    public BottomBaseDialog(Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = mGravity;
        attributes.x = mX;
        attributes.y = mY;
        window.setAttributes(attributes);
        setUiBeforShow();
        if (mAutoDismissDelay > 0) {
            window.getDecorView().postDelayed(this::dismiss, mAutoDismissDelay);
        }
    }

    @SuppressWarnings("unchecked")
    public T autoDismissDelay(long autoDismissDelay) {
        mAutoDismissDelay = autoDismissDelay;
        return (T) this;
    }

    public void showAtLocation(int gravity, int x, int y) {
        mGravity = gravity;
        mX = x;
        mY = y;
        show();
    }
}
