/*
 * Wraps one named SharedPreferences file, opened through the AppState context, as a lazily created
 * singleton for the process. Getters read straight from the preferences and return the caller's
 * default when a key is absent. Each put and remove stages its change on one shared Editor and
 * commits at once, so the write is done before the call returns.
 */
package com.pelrara.town.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.sdk.AppState;

public class SharedPreUtils {
    private static final String SHARED_NAME = "mei_le";

    private static volatile SharedPreUtils sInstance;

    private SharedPreferences sharedReadable;
    /**
     * A single Editor, created once in the constructor, is reused by every write method.
     */
    private SharedPreferences.Editor sharedWritable;

    @SuppressLint("WrongConstant")
    private SharedPreUtils() {
        // MODE_MULTI_PROCESS is ORed into the private mode when the file is opened, and the
        // WrongConstant suppression on this constructor covers that combined flag.
        sharedReadable = AppState.getContext().getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        sharedWritable = sharedReadable.edit();
    }

    /**
     * Double-checked lazy initialisation; sInstance is volatile, so no thread sees it half built.
     */
    public static SharedPreUtils getInstance() {
        if (sInstance == null) {
            synchronized (SharedPreUtils.class) {
                if (sInstance == null) {
                    sInstance = new SharedPreUtils();
                }
            }
        }
        return sInstance;
    }

    public String getString(String key, String defaultValue) {
        return sharedReadable.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        sharedWritable.putString(key, value);
        // commit writes synchronously and reports success as a boolean; the put methods drop it,
        // and only remove passes it back.
        sharedWritable.commit();
    }

    public void putInt(String key, int value) {
        sharedWritable.putInt(key, value);
        sharedWritable.commit();
    }

    public long getLong(String key, long defaultValue) {
        return sharedReadable.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        sharedWritable.putLong(key, value);
        sharedWritable.commit();
    }

    public int getInt(String key, int defaultValue) {
        return sharedReadable.getInt(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        sharedWritable.putFloat(key, value);
        sharedWritable.commit();
    }

    public float getFloat(String key, float defaultValue) {
        return sharedReadable.getFloat(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        sharedWritable.putBoolean(key, value);
        sharedWritable.commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedReadable.getBoolean(key, defaultValue);
    }

    public boolean remove(String key) {
        return sharedWritable.remove(key).commit();
    }
}
