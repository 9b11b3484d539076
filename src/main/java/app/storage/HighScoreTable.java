/*
 * Reads and writes the player's progress through a PrefsStore opened on "prefs_user". "levels"
 * counts the finished levels in order, and stars are stored per level id. rankOf ranks a score
 * against the scale of the level in GameStateRegistry.CurrentSession.
 */
package app.storage;

import android.content.Context;

import app.session.GameStateRegistry;
import prefs.PrefsStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's store: coins ("Coin"), booster counts (by item name) and the stars of each
 * finished level ("levels" finished so far, "stars" + level id).
 */
public class HighScoreTable {
    private final PrefsStore prefs;

    private HighScoreTable(Context context) {
        prefs = new PrefsStore(context, "prefs_user");
    }

    public static HighScoreTable getInstance(Context context) {
        // Each call opens a new PrefsStore on the same store name. No instance is kept.
        return new HighScoreTable(context);
    }

    /** @return the value under key, 0 if none was stored */
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        prefs.putInt(key, value);
    }

    /** @return the stars of each finished level, level 1 first */
    public List getLevelStars() {
        List stars = new ArrayList();
        // Reads "stars1" to "starsN", where N is the current "levels" count. The list is empty
        // when no level has been finished.
        for (int level = 1, n = prefs.getInt("levels", 0); level <= n; level++) {
            stars.add(prefs.getInt("stars" + level, 0));
        }
        return stars;
    }

    /** @return the best stars of the level, or -1 if it was never finished */
    public int getBest(int levelId) {
        // For example, with "levels" 4, level 4 gives its stored stars and level 5 gives -1.
        return levelId <= prefs.getInt("levels", 0) ? prefs.getInt("stars" + levelId, 0) : -1;
    }

    /** Records the stars of the level after the last finished one, which opens the next. */
    public void insert(int stars) {
        // With "levels" 4, insert(2) writes "stars5" = 2 and then raises "levels" to 5.
        int level = prefs.getInt("levels", 0) + 1;
        prefs.putInt("stars" + level, stars);
        prefs.putInt("levels", level);
    }

    public void update(int levelId, int stars) {
        // Does not touch "levels", so it is meant for a level that is already counted as finished.
        prefs.putInt("stars" + levelId, stars);
    }

    /**
     * @return the stars (1 to 3) that score reaches on the current level, or -1 for none: the
     * same steps and thresholds as the star meter
     */
    public int rankOf(int score) {
        // Both divisions truncate. With scale 50: 10000 / 500 = 20, so a score of 2000 gives 200 *
        // 20 = 4000.
        int progress = score / 10 * (10000 / (GameStateRegistry.CurrentSession.getScoreScale() * 10));
        // The thresholds are checked from the top: 4000 passes 2800 but not 7200, so the rank is 1
        // star.
        return progress >= 10000 ? 3 : progress >= 7200 ? 2 : progress >= 2800 ? 1 : -1;
    }
}
