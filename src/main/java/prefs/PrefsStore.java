/*
 * Wraps one private SharedPreferences file, named at construction. Its typed getters fall back to
 * a caller's default, and its setters each write one key.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    private final SharedPreferences prefs;

    public PrefsStore(Context context, String name) {
        // MODE_PRIVATE restricts the file to this app.
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        // apply() updates memory at once and writes to disk asynchronously, without reporting
        // failure.
        prefs.edit().putLong(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }
}
