/*
 * Checks that each public static Sprite in SpriteBank plays the sound whose id has the same field
 * name in ResourceIdsBlock1. Plays made while the SceneController is disabled never reach the
 * SoundPool shadow.
 */
package app.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import app.resources.ResourceIdsBlock1;
import controller.SceneController;
import sprites.Sprite;

@RunWith(RobolectricTestRunner.class)
public class SpriteBankTest {

    @Test
    public void everySoundPlaysItsOwnResourceOnlyWhileTheEngineIsEnabled() throws Exception {
        final SoundPool[] pool = new SoundPool[1];
        // An anonymous subclass's initializer copies the controller's soundPool into a one-slot
        // array, because a local captured by an inner class must be effectively final.
        SceneController effects = new SceneController(RuntimeEnvironment.getApplication()) {{ pool[0] = soundPool; }};
        SpriteBank.loadSprites(effects);
        ShadowSoundPool played = shadowOf(pool[0]);

        effects.setEnabled(false);
        for (Field field : SpriteBank.class.getFields()) {
            ((Sprite) field.get(null)).play();
        }
        effects.setEnabled(true);
        for (Field field : SpriteBank.class.getFields()) {
            int resId;
            try {
                resId = ResourceIdsBlock1.class.getField(field.getName()).getInt(null);
            } catch (NoSuchFieldException e) {
                continue; // clickSound and the other second names have no id of their own
            }
            // This is checked before each play, so a hit could only come from the disabled pass or
            // from an earlier sound that uses this resource.
            assertFalse(field.getName(), played.wasResourcePlayed(resId));
            ((Sprite) field.get(null)).play();
            assertTrue(field.getName(), played.wasResourcePlayed(resId));
        }
    }
}
