/*
 * Counts lives with lazy regeneration: no timer runs, and checkLives works out from the count and
 * its timestamp how many lives came back. pause persists both fields and resume reloads them, so
 * they survive the app being stopped.
 */
package lives;

import app.game.PrefStores;

/**
 * Lives, kept in PrefStores' "prefs_lives" with the time they were last counted: one comes back
 * every LIFE_MILLIS up to MAX_LIVES.
 */
public class LivesManager {
    private static final int MAX_LIVES = 5;
    private static final long LIFE_MILLIS = 30 * 60 * 1000L;

    private long lives;
    private long countedAt;

    /** @return the lives the player has now */
    public int checkLives() {
        long now = System.currentTimeMillis();
        // Example: with 2 lives and countedAt 40 minutes ago, regained = 1, lives becomes 3 and
        // countedAt moves 30 minutes on. The next life then comes 20 minutes from now.
        long regained = (now - countedAt) / LIFE_MILLIS;
        lives = Math.min(MAX_LIVES, lives + regained);
        // A full count starts no clock; otherwise the time already waited for the next life is kept.
        countedAt = lives == MAX_LIVES ? now : countedAt + regained * LIFE_MILLIS;
        return (int) lives;
    }

    /** Stores the lives and the time they were counted. */
    public void pause() {
        checkLives();
        PrefStores.livesPrefs.putLong("lives", lives);
        PrefStores.livesPrefs.putLong("time", countedAt);
    }

    /** Reads the lives back, with those that came back meanwhile; comes before checkLives. */
    public void resume() {
        // With nothing stored yet, the count is full and counted now.
        lives = PrefStores.livesPrefs.getLong("lives", MAX_LIVES);
        countedAt = PrefStores.livesPrefs.getLong("time", System.currentTimeMillis());
        checkLives();
    }
}
