/*
 * Shows short toasts on AppConfig.context, so SPUtil.init must have run before either method is
 * called. The icon form builds its view in code: a dark vertical box holding the icon and then
 * white text, centred on screen.
 */
package com.zenvavia.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenvavia.common.AppConfig;

/**
 * Short toasts on the application context (AppConfig.context, set by SPUtil.init). The icon form
 * shows the icon above the text in the middle of the screen.
 */
public class ToastUtil {

    public static void toast(String message) {
        // Uses the application context, so it can be called without an activity.
        Toast.makeText(AppConfig.context, message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(String message, int iconRes) {
        Context context = AppConfig.context;
        // 16 dp converted to pixels, e.g. 48 px at density 3 (16 × 3 + 0.5 = 48.5, truncated to
        // 48).
        int padding = DensityUtils.dp2px(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        // Black with alpha 0xCC, so the screen behind shows through slightly.
        layout.setBackgroundColor(0xCC000000);
        ImageView icon = new ImageView(context);
        icon.setImageResource(iconRes);
        layout.addView(icon);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(0xFFFFFFFF);
        // Half the padding as the gap between icon and text, e.g. 24 px at density 3.
        text.setPadding(0, padding / 2, 0, 0);
        layout.addView(text);

        // A Toast built with new and given a view by setView, instead of makeText, so the custom
        // layout and centring apply.
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
