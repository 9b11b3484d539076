/*
 * Base for tiles that must be removed several times before they leave the board. While match-only,
 * each remove() lowers remaining and passes the new value to the subclass's onStep. The tile stays
 * in play until the count reaches zero. After that, the next remove() runs the parent's removal.
 */
package game.tiles;

import candy.game.Board;
import match3.TileState;
import scene.SceneManager;
import app.sprites.SpriteImage;

public abstract class CountdownActor extends MatchOnlyTileView {
    protected int remaining;

    protected CountdownActor(Board boardRef, SceneManager scene, SpriteImage textures, int remaining) {
        super(boardRef, scene, textures);
        this.remaining = remaining;
    }

    // Each removal while match-only advances the countdown by one step.
    @Override
    public void remove() {
        if (matchOnly) {
            // Pre-decrement, so a count of 3 gives onStep(2), onStep(1), onStep(0). On the last of
            // these, matchOnly is cleared. On each earlier step the state is put back to IDLE so
            // the tile stays on the board.
            onStep(--remaining);
            if (remaining == 0) {
                matchOnly = false;
            } else {
                state = TileState.IDLE;
            }
            return;
        }
        super.remove();
    }

    protected abstract void onStep(int stepIndex);

    public int getRemaining() {
        return remaining;
    }
}
