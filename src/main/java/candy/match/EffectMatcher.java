/*
 * Gives each match scanner subclass its own particle emitter, built once in the constructor, and a
 * playEffect hook that bursts particles at a candy's getX/getY position; subclasses override it
 * and call up to keep this burst.
 */
package candy.match;

import app.particles.emitter.EmitterBuilder;
import app.particles.emitter.SimpleEmitter;
import app.game.SpriteSheets;
import candy.game.Candy;
import scene.SceneManager;

public abstract class EffectMatcher implements MatchScanner {
    private final EmitterBuilder emitter;

    protected EffectMatcher(SceneManager sceneManager) {
        emitter = new SimpleEmitter(sceneManager, SpriteSheets.matchParticle, 3)
                .lifetime(750L)
                .addEmissionAt(255f, 0f)
                .addTimedEmissionAt(3.0F, 3.0F)
                .setCount(10);
    }

    protected void playEffect(Candy candy) {
        emitter.emitAt(candy.getX(), candy.getY(), 1);
    }
}
