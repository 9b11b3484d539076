/*
 * Marks the one solid candy tapped and ends the booster; a tap on a non-solid candy leaves the
 * hammer waiting.
 */
package boosters;

import candy.game.Board;
import candy.game.Candy;
import scene.SceneManager;

/**
 * The hammer takes the one candy tapped: it is marked as matched and cleared by the next turn.
 */
public class HammerController extends BoosterController {

    public HammerController(SceneManager scene, Board board) {
        super(scene, board);
    }

    @Override
    protected void onTap(Candy candy) {
        if (!candy.isSolid()) return;
        candy.markMatched();
        applied();
    }
}
