/*
 * Process-wide singleton over the default SharedPreferences, built from the application context on
 * the first getInstance call. Reads go straight to prefs. Every put goes through one shared editor
 * and is followed by commit, which writes synchronously before returning.
 */
package com.velsavex.corephoto.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

public class PreferenceHelper {
    private SharedPreferences prefs;
    private static PreferenceHelper instance;
    private SharedPreferences.Editor editor;

    /**
     * This returns null until getInstance has been called once, and it never creates the instance.
     */
    public static PreferenceHelper peekInstance() {
        return instance;
    }

    public static PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceHelper.class) { // lock
                // The second null check stops two threads that both passed the first check from
                // each creating an instance.
                if (instance == null) {

                    // The application context is stored, not the caller's, so a short-lived
                    // Activity is not kept alive by the singleton.
                    instance = new PreferenceHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private PreferenceHelper(Context ctx) {
        prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
        // One editor is created here and reused by every put method.
        editor = prefs.edit();
    }

    public float getFloat(String key, float defValue) {
        return prefs.getFloat(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }


    public void setCameraId(int value) {
        editor.putInt("PREF_CAMERA_ID", value);
        editor.commit();
    }

    public void putStringSet(String key, Set<String> value) {
        editor.putStringSet(key, value);
        editor.commit();

    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getCameraId() {
        // A camera id that was never stored reads as 0.
        return getInt("PREF_CAMERA_ID", 0);
    }

    public Set<String> getStringSet(String key, Set<String> defValue) {
        return prefs.getStringSet(key, defValue);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();


    }


    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);

        editor.commit();
    }
}
