/*
 * Sets an activity's status bar color and whether its text and icons are dark, through
 * ImmersionBar, whose closing init() call applies both settings.
 */
package com.rennefen.guanghetech.util;

import android.app.Activity;
import android.support.annotation.ColorRes;

import com.gyf.barlibrary.ImmersionBar;

public class BarColorUtil {
    public static void setStatusBar(Activity activity, @ColorRes int color, boolean isDarkFont) {
        ImmersionBar.with(activity)
                .statusBarColor(color)
                .statusBarDarkFont(isDarkFont)
                .init();
    }
}
