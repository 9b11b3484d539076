/*
 * Lays a straight row of particles back from a point through one emitter that is built once.
 */
package app.effects.particles;

import app.game.SpriteSheets;
import app.particles.emitter.EmitterBuilder;
import app.particles.emitter.SimpleEmitter;
import scene.SceneManager;

/**
 * A beam of glowing dots that fades. It runs from (x, y) back over length units against angle,
 * the compass direction (0 up, clockwise) pointing from its far end to (x, y).
 */
public class LineEffect {
    private static final int SPACING = 100;
    private final EmitterBuilder dots;

    public LineEffect(SceneManager sceneManager, int capacity) {
        dots = new SimpleEmitter(sceneManager, SpriteSheets.wholeImage13, capacity).lifetime(400)
                .addEmissionAt(255, 0);
    }

    public void emit(float x, float y, int length, int angle) {
        double radians = Math.toRadians(angle);
        // A unit step opposite the compass direction: angle 0 gives (0, 1), down the screen, and
        // angle 90 gives (-1, 0), to the left.
        float stepX = (float) -Math.sin(radians);
        float stepY = (float) Math.cos(radians);
        // Dots fall every 100 units starting at (x, y). Length 250 gives dots at distances 0, 100
        // and 200, length 0 gives only the dot at (x, y), and a negative length gives none.
        for (int distance = 0; distance <= length; distance += SPACING) {
            dots.emitAt(x + stepX * distance, y + stepY * distance, 1);
        }
    }
}
