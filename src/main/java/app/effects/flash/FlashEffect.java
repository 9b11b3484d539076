/*
 * Builds one emitter at construction, with a fixed image, lifetime and emission settings and the
 * given capacity; each play call emits one particle at the point through that same emitter.
 */
package app.effects.flash;

import app.game.SpriteSheets;
import app.particles.emitter.EmitterBuilder;
import app.particles.emitter.SimpleEmitter;
import scene.SceneManager;

/**
 * A flash on a matched cell: the grow effect's image swells and fades.
 */
public class FlashEffect {
    private final EmitterBuilder flashes;

    public FlashEffect(SceneManager sceneManager, int capacity) {
        flashes = new SimpleEmitter(sceneManager, SpriteSheets.wholeImage05, capacity).lifetime(300)
                .addTimedEmissionAt(1f, 2.5f).addEmissionAt(255, 0);
    }

    public void play(float x, float y) {
        flashes.emitAt(x, y, 1);
    }
}
