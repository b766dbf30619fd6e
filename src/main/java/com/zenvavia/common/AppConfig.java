/*
 * Holds shared app constants (host and interface URLs, the version name, key names) plus one
 * mutable static Context.
 */
package com.zenvavia.common;

import android.content.Context;

public class AppConfig{

    public static final String BASE_HOST = "";
    public static final String BASE_INTERFACE_URL = "";

    public static final String VERSION_NAME = "1.0.0";

    public static final String KEY_TOKEN_ID = "tokenid";
    public static final String KEY_USER_ID = "userid";

    public static Context context;

}
