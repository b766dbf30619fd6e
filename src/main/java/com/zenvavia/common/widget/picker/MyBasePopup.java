/*
 * Holds one Dialog for the activity and, on every show, fills it with a fresh view from
 * makeContentView, then places the window full width at the bottom with the AnimBottom animation.
 * Settings made on a subclass before show therefore apply to the next content built.
 */
package com.zenvavia.common.widget.picker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenvavia.common.R;

/**
 * A popup sliding up from the bottom of the screen, full width. Its content is built by
 * makeContentView on every show.
 */
public abstract class MyBasePopup<V extends View> {

    protected Activity activity;
    private final Dialog dialog;

    public MyBasePopup(Activity activity) {
        this.activity = activity;
        // Created once with DialogCommonStyle; dismiss and show reuse the same dialog.
        dialog = new Dialog(activity, R.style.DialogCommonStyle);
    }

    protected abstract V makeContentView();

    public void show() {
        // Rebuilt on each show, so the previous content view is replaced, not reused.
        dialog.setContentView(makeContentView());
        Window window = dialog.getWindow();
        // Gravity, animation and size are set after the content and before showing.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        // MATCH_PARENT width spans the screen; height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
    }
}
