package com.zenvavia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * App version, soft keyboard and leaving the app with a double back press.
 */
public class SystemUtil {

    private static long sLastBackTime;

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(Context context, View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The first back press only shows a tip; a second one within 2 s finishes the activity.
     */
    public static void quickQuiet(Activity activity) {
        long now = System.currentTimeMillis();
        if (now - sLastBackTime > 2000) {
            sLastBackTime = now;
            ToastUtil.toast("再按一次退出程序");
        } else {
            sLastBackTime = 0;
            activity.finish();
        }
    }
}
