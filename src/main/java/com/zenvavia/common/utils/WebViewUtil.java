package com.zenvavia.common.utils;

import android.app.Activity;

import java.io.File;

/**
 * Drops what WebViews cached on disk: their databases and the app's cache folder.
 */
public class WebViewUtil {

    public static void clearCache(Activity activity) {
        activity.deleteDatabase("webview.db");
        activity.deleteDatabase("webviewCache.db");
        delete(activity.getCacheDir());
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }
}
