/*
 * Builds one emitter up front with the spark image and its spread, lifetime and emission settings;
 * each play call emits six particles at the point through that same emitter.
 */
package app.effects.particles;

import app.game.SpriteSheets;
import app.particles.emitter.EmitterBuilder;
import app.particles.emitter.SimpleEmitter;
import scene.SceneManager;

/**
 * Sparks that scatter from a point and fade, on the ice cream rule's spark image.
 */
public class SparkEffect {
    private static final int SPARKS = 6;
    private final EmitterBuilder sparks;

    public SparkEffect(SceneManager sceneManager, int capacity) {
        sparks = new SimpleEmitter(sceneManager, SpriteSheets.wholeImage14, capacity).lifetime(500)
                .addSpread(600, 600).addEmissionAt(255, 0).addTimedEmissionAt(1f, 0.2f);
    }

    public void play(float x, float y) {
        sparks.emitAt(x, y, SPARKS);
    }
}
