/*
 * Loads both music loops through a SoundManager under Robolectric's MediaPlayer shadow, then
 * checks how the engine's enabled flag and pause and resume act on them. Disabling pauses whatever
 * is playing and blocks new plays, and enabling again restarts only what the engine itself paused.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.resources.ResourceIdsBlock1;
import sound.SoundManager;

@RunWith(RobolectricTestRunner.class)
public class ScreenSpritesTest {

    @Test
    public void bothLoopsLoadAndTheDisabledEngineSilencesThem() {
        final List<MediaPlayer> players = new ArrayList<>();
        // Every source reports a 1000 ms duration with no preparation delay, so the players can be
        // prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Players are collected in creation order, so index 0 is the first loop that loadMusic
        // makes and index 1 is the second, as the two asserts below confirm.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        SoundManager music = new SoundManager(RuntimeEnvironment.getApplication());
        ScreenSprites.loadMusic(music);
        assertEquals(ResourceIdsBlock1.menuMusic, shadowOf(players.get(0)).getSourceResId());
        assertEquals(ResourceIdsBlock1.gameMusic, shadowOf(players.get(1)).getSourceResId());

        music.resume();
        ScreenSprites.menuMusic.play();
        assertTrue(players.get(0).isPlaying());
        music.setEnabled(false);
        // A play made while the engine is disabled does not start the player.
        ScreenSprites.gameMusic.play();
        assertFalse(players.get(0).isPlaying());
        assertFalse(players.get(1).isPlaying());
        // Enabling again restarts only what the engine paused.
        music.setEnabled(true);
        assertTrue(players.get(0).isPlaying());
        assertFalse(players.get(1).isPlaying());
        // A pause after a resume pauses again, and a sound stopped while paused stays stopped.
        music.pause();
        music.resume();
        music.pause();
        assertFalse(players.get(0).isPlaying());
        music.resume();
        music.setEnabled(false);
        ScreenSprites.menuMusic.stop();
        music.setEnabled(true);
        assertFalse(players.get(0).isPlaying());
    }
}
