/*
 * Static wrapper over one SharedPreferences file. Each accessor first makes sure the shared handle
 * exists, opening the default private file through the application context if initPrefs has not
 * run yet. Each write builds an editor and commits it at once.
 */
package com.telmenix.aimeng.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmenix.library.base.BaseApplication;

public class PrefsUtils {

    private static SharedPreferences prefs;

    public static void initDefaultPrefs() {
        initPrefs(BaseApplication.getContext(), "telmenix_aimengtaoke");
    }

    public static void putString(String key, String value) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        // commit writes synchronously on the calling thread, and its boolean result is dropped
        // here and in the other write methods.
        prefs.edit().putString(key, value).commit();
    }

    public static void putInt(String key, int value) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        prefs.edit().putInt(key, value).commit();
    }

    public static void initPrefs(Context context, String name) {
        // Only the first initialization counts; once prefs is set, a later call with another name
        // is ignored, and every accessor keeps using the first file.
        if (prefs == null) {
            prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }

    public static String getString(String key, String defaultValue) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        return prefs.getString(key, defaultValue);
    }

    public static int getIntDefault(String key, int defaultValue) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        // Same lookup as getInt.
        return prefs.getInt(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        return prefs.getInt(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        prefs.edit().putLong(key, value).commit();
    }

    public static long getLong(String key, long defaultValue) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        return prefs.getLong(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        prefs.edit().putFloat(key, value).commit();
    }

    public static Float getFloat(String key, float defaultValue) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        // The primitive float read from SharedPreferences is boxed into the Float return type.
        return prefs.getFloat(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        prefs.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        return prefs.getBoolean(key, defaultValue);
    }

    public static void remove(String key) {
        if (prefs == null) {
            initDefaultPrefs();
        }
        prefs.edit().remove(key).commit();
    }
}
