/*
 * Typed get and put helpers over one private preferences file. Getters return the default when the
 * key is absent. Puts use commit, so the value is on disk before the call returns.
 */
package com.brirelio.util;

import android.content.Context;
import android.content.SharedPreferences;

/** SDK 的本地存储，值在进程重启后仍在 */
public class SPUtil {
    public static final String NAME = "mcsdk_sp";

    static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException.
     */
    public static boolean getValue(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static int getValue(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putValue(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).commit();
    }

    public static void putValue(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).commit();
    }
}
