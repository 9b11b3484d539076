/*
 * Checks LivesManager against the lives store: resume reads the stored count and time, checkLives
 * reports the lives, and pause writes them back.
 */
package lives;

import static org.junit.Assert.assertEquals;

import app.game.PrefStores;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LivesManagerTest {

    @Test
    public void livesComeBackWithTimeAndAreStoredOnPause() {
        PrefStores.openPrefs(RuntimeEnvironment.getApplication());
        LivesManager lives = new LivesManager();
        lives.resume();
        // With nothing stored, the count starts full at 5.
        assertEquals(5, lives.checkLives());

        // Two lives left, counted 65 minutes ago: two have come back, five minutes run to the next.
        long now = System.currentTimeMillis();
        PrefStores.livesPrefs.putLong("lives", 2);
        // 65 minutes back gives two lives at 30 minutes each, with 5 minutes left over.
        PrefStores.livesPrefs.putLong("time", now - 65 * 60 * 1000L);
        lives.resume();
        assertEquals(4, lives.checkLives());
        lives.pause();
        assertEquals(4, PrefStores.livesPrefs.getLong("lives", 0));
        // The stored time ends 60 minutes later than before, at now minus 5 minutes. The
        // one-second delta allows for the time the test takes to run.
        assertEquals(now - 5 * 60 * 1000L, PrefStores.livesPrefs.getLong("time", 0), 1000);
    }
}
