/*
 * Runs the glove's two-tap swap. The first solid tap is highlighted and kept; a tap on one of its
 * four orthogonal neighbours swaps the two in the grid and plays the swap sound. From then on,
 * update moves both candies each frame and calls applied once neither is moving, while further
 * taps are ignored.
 */
package boosters;

import app.game.SpriteBank;
import candy.game.Board;
import candy.game.Candy;
import match3.BoardLogic;
import scene.SceneManager;

/**
 * The glove swaps the candy tapped first with a neighbour tapped next, whether or not the swap
 * makes a match. The two candies slide to their new cells before the turn starts.
 */
public class GloveController extends BoosterController {

    private Candy first;
    private Candy second;

    public GloveController(SceneManager scene, Board board) {
        super(scene, board);
    }

    @Override
    public void onStart() {
        // Clears both picks each time the booster starts.
        first = second = null;
    }

    @Override
    protected void onTap(Candy candy) {
        if (second != null || !candy.isSolid()) return;
        // Neighbour test by Manhattan distance: from (2, 3), a tap on (2, 4) gives 1 and swaps;
        // (3, 4) gives 2 and becomes the new first; the first candy itself gives 0 and is picked
        // again.
        if (first != null && Math.abs(first.getRow() - candy.getRow()) + Math.abs(first.getCol() - candy.getCol()) == 1) {
            first.clearEffect();
            second = candy;
            BoardLogic.swapTiles(tiles, first, second);
            SpriteBank.swapSound.play();
            return;
        }
        // A tap that is no neighbour of the first candy picks a new first candy.
        if (first != null) first.clearEffect();
        first = candy;
        first.highlight();
    }

    @Override
    public void onFinished() {
        // A cancel leaves no candy highlighted.
        if (first != null && second == null) first.clearEffect();
    }

    @Override
    public void update(long delta) {
        if (second == null) return;
        first.stepTowardCell(delta);
        second.stepTowardCell(delta);
        if (!first.isMoving() && !second.isMoving()) applied();
    }
}
