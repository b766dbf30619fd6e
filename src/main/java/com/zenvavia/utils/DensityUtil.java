/*
 * Forwards dp-to-pixel conversion to DensityUtils unchanged, so callers here get the same result
 * as the common utilities.
 */
package com.zenvavia.utils;

import android.content.Context;

import com.zenvavia.common.utils.DensityUtils;

/**
 * Same as com.zenvavia.common.utils.DensityUtils.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
