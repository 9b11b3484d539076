package app.game;

import app.resources.ResourceIdsBlock1;
import sound.SoundManager;
import sound.SoundPlayer;

public abstract class ScreenSprites {
    public static SoundPlayer menuMusic;
    public static SoundPlayer gameMusic;

    /**
     * Both tracks loop. Only the quiet menu music starts enabled; the full-volume game music
     * starts disabled.
     */
    public static void loadMusic(SoundManager factory) {
        menuMusic = factory.createSound(ResourceIdsBlock1.menuMusic);
        menuMusic.setVolume(0.3F, 0.3F);
        menuMusic.setLooping(true);
        menuMusic.setEnabled(true);

        gameMusic = factory.createSound(ResourceIdsBlock1.gameMusic);
        gameMusic.setVolume(1.0F, 1.0F);
        gameMusic.setLooping(true);
        gameMusic.setEnabled(false);
    }
}
