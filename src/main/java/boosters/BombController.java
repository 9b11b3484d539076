/*
 * Marks every solid candy in the tapped candy's 3 by 3 block, clipped at the board's edges, then
 * ends the booster through applied.
 */
package boosters;

import candy.game.Board;
import candy.game.Candy;
import scene.SceneManager;

/**
 * The bomb takes the 3 x 3 area around the candy tapped: each solid candy there is marked as
 * matched and cleared by the next turn.
 */
public class BombController extends BoosterController {

    public BombController(SceneManager scene, Board board) {
        super(scene, board);
    }

    @Override
    protected void onTap(Candy candy) {
        // A tap on a non-solid candy does nothing, and the bomb keeps waiting for another tap.
        if (!candy.isSolid()) return;
        // Bounds are clamped to the grid: a tap at row 0, column 0 covers rows 0 to 1 and columns
        // 0 to 1, only four cells.
        for (int r = Math.max(0, candy.getRow() - 1); r <= Math.min(rows - 1, candy.getRow() + 1); r++) {
            for (int c = Math.max(0, candy.getCol() - 1); c <= Math.min(columns - 1, candy.getCol() + 1); c++) {
                if (tiles[r][c].isSolid()) tiles[r][c].markMatched();
            }
        }
        applied();
    }
}
