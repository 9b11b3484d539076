/*
 * Base for rules that draw a line between two candies. playLineBlast measures the distance and
 * angle from b to a, emits a line effect from a's centre and sparks at b's centre. onCellMatched
 * adds a flash at a on top of the base burst.
 */
package app.match;

import app.effects.flash.FlashEffect;
import app.effects.particles.LineEffect;
import app.effects.particles.SparkEffect;
import candy.game.Candy;
import scene.SceneManager;

public abstract class LineBlastHandler extends BaseMatchHandler {

    private final LineEffect lineEffect;
    private final SparkEffect sparkEffect;
    private final FlashEffect flashEffect;

    protected LineBlastHandler(final SceneManager session) {
        super(session);
        lineEffect = new LineEffect(session, 20);
        sparkEffect = new SparkEffect(session, 20);
        flashEffect = new FlashEffect(session, 1);
    }

    // Maps the offset to a rotation in degrees, one range per quadrant.
    private int angleDegrees(final float dx, final float dy) {
        // Example: dx 10, dy 0 gives 90; dx 0, dy 10 gives 180; dx -10, dy -10 gives 45 - 90 =
        // -45.
        int angle = (int) Math.toDegrees(Math.atan2(Math.abs(dy), Math.abs(dx)));
        if (dx >= 0) {
            if (dy >= 0) {
                return angle + 90;
            }
            return 90 - angle;
        }

        if (dy >= 0) {
            return -90 - angle;
        }
        return angle - 90;
    }

    @Override
    protected void onCellMatched(final Candy a, final Candy b) {
        super.onCellMatched(a, b);
        flashEffect.play(a.getCenterX(), a.getCenterY());
    }

    protected void playLineBlast(final Candy a, final Candy b) {
        final float width = a.getX() - b.getX();
        final float height = a.getY() - b.getY();
        // Truncated to whole pixels; offsets of 30 and 40 give 50.
        final int distance = (int) Math.sqrt(width * width + height * height);
        final int angle = angleDegrees(width, height);
        lineEffect.emit(a.getCenterX(), a.getCenterY(), distance, angle);
        sparkEffect.play(b.getCenterX(), b.getCenterY());
    }
}
