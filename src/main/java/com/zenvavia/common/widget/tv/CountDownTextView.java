/*
 * Runs one CountDownTimer at a time in mTimer. A non-null mTimer means a count-down is in
 * progress, which setTextbefore checks before replacing the text. The timer is cleared when it
 * finishes or when the view leaves its window.
 */
package com.zenvavia.common.widget.tv;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A send-code button: start() disables it and counts 60 seconds down as "<n><textafter>"; at the
 * end it shows textbefore and can be clicked again.
 */
public class CountDownTextView extends AppCompatTextView {

    private static final int SECONDS = 60;

    private String textbefore = "";
    private String textafter = "";
    private CountDownTimer mTimer;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shown at once unless a count-down is running.
     */
    public void setTextbefore(String textbefore) {
        this.textbefore = textbefore;
        if (mTimer == null) {
            setText(textbefore);
        }
    }

    public void setTextafter(String textafter) {
        this.textafter = textafter;
    }

    public void start() {
        // Restarting cancels the running timer, so two timers never write the text.
        if (mTimer != null) {
            mTimer.cancel();
        }
        setEnabled(false);
        mTimer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so the first tick shows 60 rather than 59: 59,400 ms left gives
                // (59,400 + 999) / 1000 = 60, and 400 ms left gives 1.
                setText((millisUntilFinished + 999) / 1000 + textafter);
            }

            @Override
            public void onFinish() {
                mTimer = null;
                setEnabled(true);
                setText(textbefore);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelled so the timer stops updating a view that is no longer shown.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
