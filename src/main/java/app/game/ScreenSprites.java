package app.game;

import app.resources.ResourceIdsBlock1;
import sound.SoundManager;
import sound.SoundPlayer;

public abstract class ScreenSprites {
    public static SoundPlayer smallSprite;
    public static SoundPlayer largeSprite;

    /**
     * Both sounds loop. Only the quiet small sprite starts enabled; the full-volume large one
     * starts disabled.
     */
    public static void createSprites(SoundManager factory) {
        smallSprite = factory.createSound(ResourceIdsBlock1.smallSprite);
        smallSprite.setVolume(0.3F, 0.3F);
        smallSprite.setLooping(true);
        smallSprite.setEnabled(true);

        largeSprite = factory.createSound(ResourceIdsBlock1.largeSprite);
        largeSprite.setVolume(1.0F, 1.0F);
        largeSprite.setLooping(true);
        largeSprite.setEnabled(false);
    }
}
