/*
 * Configures one SimpleEmitter at construction, with a lifetime of 600 and fixed spread, angle,
 * spin and emission settings; capacity goes to the emitter. spawn asks it to emit that many copies
 * of the piece image at a point.
 */
package effects;

import app.particles.emitter.EmitterBuilder;
import app.particles.emitter.SimpleEmitter;
import app.sprites.SpriteImage;
import scene.SceneManager;

/**
 * Breaks a cell's image into pieces that fly apart, spin and fade.
 */
public class CellRenderer {
    private final EmitterBuilder pieces;

    public CellRenderer(SceneManager sceneManager, SpriteImage piece, int capacity) {
        pieces = new SimpleEmitter(sceneManager, piece, capacity).lifetime(600).addSpread(500, 500)
                .addAngleRange(0, 360).addSpinRange(-360, 360).addEmissionAt(255, 0);
    }

    /**
     * Sends count pieces out from the centre (x, y).
     */
    public void spawn(float x, float y, int count) {
        pieces.emitAt(x, y, count);
    }
}
