package com.zenvavia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zenvavia.common.AppConfig;

/**
 * Key/value store of the app in one SharedPreferences file. init must run once (from the
 * Application) before any other call; it also fills AppConfig.context, which ToastUtil uses.
 * Objects are stored as Gson JSON under their class name.
 */
public class SPUtil {

    private static final String FILE_NAME = "zenvavia_sp";

    public static void init(Context context) {
        AppConfig.context = context.getApplicationContext();
    }

    private static SharedPreferences sp() {
        return AppConfig.context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Booleans are stored as such; anything else as its toString().
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * A Boolean default reads a boolean, any other a String; the default comes back when the key
     * is absent.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public static void putObj(Object obj, Class<?> clazz) {
        sp().edit().putString(clazz.getName(), new Gson().toJson(obj)).apply();
    }

    /**
     * Null when nothing was stored for this class.
     */
    public static <T> T getObj(Class<T> clazz) {
        String json = sp().getString(clazz.getName(), null);
        return json == null ? null : new Gson().fromJson(json, clazz);
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
