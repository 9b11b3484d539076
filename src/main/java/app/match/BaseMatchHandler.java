/*
 * Base class for the match rules. It keeps the scene session and one particle emitter, and its
 * onCellMatched bursts that emitter at the first candy's centre; subclasses call super and then
 * add their own effects.
 */
package app.match;

import app.game.SpriteSheets;
import app.particles.emitter.EmitterBuilder;
import app.particles.emitter.SimpleEmitter;
import candy.game.Candy;
import scene.SceneManager;

public abstract class BaseMatchHandler implements CandyRule {

    protected final SceneManager session;
    private final EmitterBuilder baseEffect;

    protected BaseMatchHandler(final SceneManager session) {
        this.session = session;
        baseEffect = new SimpleEmitter(session,
                SpriteSheets.wholeImage13, 1)
                .lifetime(750)
                .addEmissionAt(255, 0)
                .addTimedEmissionAt(5, 5)
                .setCount(5);
    }

    /**
     * Only a's centre is used; b is passed on for subclasses that need both ends.
     */
    protected void onCellMatched(final Candy a, final Candy b) {
        baseEffect.emitAt(a.getCenterX(), a.getCenterY(), 1);
    }
}
