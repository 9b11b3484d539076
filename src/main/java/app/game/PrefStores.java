/*
 * Opens two named preference stores, one for settings and one for lives; both fields stay null
 * until openPrefs runs.
 */
package app.game;

import android.content.Context;

public abstract class PrefStores {
    public static prefs.PrefsStore settingsPrefs;
    public static prefs.PrefsStore livesPrefs;

    public static void openPrefs(Context ctx) {
        settingsPrefs = new prefs.PrefsStore(ctx, "prefs_setting");
        livesPrefs = new prefs.PrefsStore(ctx, "prefs_lives");
    }
}
