// Stand-in for AndroidPicker (not served by any registry): dp to pixel conversion and a pressed/normal text colour list.
package cn.qqtheme.framework.util;

import android.content.Context;
import android.content.res.ColorStateList;

public class ConvertUtils {

    public static int toPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static ColorStateList toColorStateList(int normalColor, int pressedColor) {
        int[][] states = {
                {android.R.attr.state_pressed},
                {android.R.attr.state_focused},
                {}
        };
        return new ColorStateList(states, new int[]{pressedColor, pressedColor, normalColor});
    }
}
