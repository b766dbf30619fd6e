/*
 * Forwards both screen-size queries to ScreenUtils unchanged, so this package gets the same width
 * and height values as the common utilities.
 */
package com.zenvavia.utils;

import android.content.Context;

import com.zenvavia.common.utils.ScreenUtils;

/**
 * Same as com.zenvavia.common.utils.ScreenUtils.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }
}
