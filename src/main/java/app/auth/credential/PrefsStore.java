/*
 * Wraps one private preferences file as a process-wide singleton. init opens the file, getInstance
 * hands it out, and the getters and setters go straight to SharedPreferences. getInstance returns
 * null until init has run, and a second init replaces the instance.
 */
package app.auth.credential;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences-backed store behind SettingsStore; init(Context) is called once with the
 * application context. Missing keys read as "", 0 or false.
 */
public class PrefsStore {

    public static final String INSTALL_TIME_KEY = "install_time";

    private static final String FILE_NAME = "app_settings";

    private static PrefsStore instance;

    private final SharedPreferences preferences;

    private PrefsStore(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // The application context is kept instead of the caller's, so the singleton never holds an
        // activity alive.
        instance = new PrefsStore(context.getApplicationContext());
    }

    public static PrefsStore getInstance() {
        return instance;
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        // getInt and getLong have no default overload; a key stored under another type makes
        // SharedPreferences throw ClassCastException.
        return preferences.getInt(key, 0);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0L);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once, so a following get sees them; the file is
        // written in the background and a failed write is not reported.
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
