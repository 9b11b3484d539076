/*
 * Applies the blast of a matched special candy to the board array. The source's own row and column
 * pick which candies are hit, and each hit only re-arms an idle candy. The row and column blasts
 * also move their one-pair effect to the source's centre; the explosive blast has no effect of its
 * own here.
 */
package hints;

import animation.HorizontalPairGroup;
import animation.VerticalPairGroup;
import candy.game.Candy;
import match3.TileState;
import scene.SceneManager;

/**
 * Fires the blast of a special candy that has just been matched: a row striped candy clears its
 * row, a column striped one its column, an explosive the 3 x 3 square around it. Each idle candy
 * hit is reset to MATCH, so a special among them fires in turn.
 */
public class Grid {
    private final HorizontalPairGroup rowEffect;
    private final VerticalPairGroup columnEffect;

    public Grid(SceneManager sceneManager) {
        rowEffect = new HorizontalPairGroup(sceneManager, 1);
        columnEffect = new VerticalPairGroup(sceneManager, 1);
    }

    /**
     * candies is indexed [row][col], and rows and cols must match its size; any other special type
     * falls through the switch and hits nothing.
     */
    public void fireBlast(Candy[][] candies, Candy source, int rows, int cols) {
        int row = source.getRow();
        int col = source.getCol();
        switch (source.getSpecialType()) {
            case ROW_STRIPED:
                // The source's own cell lies in the line as well, and hit decides whether it
                // changes.
                for (int c = 0; c < cols; c++) {
                    hit(candies[row][c]);
                }
                rowEffect.moveHorizontal(source.getCenterX(), source.getCenterY());
                break;
            case COLUMN_STRIPED:
                for (int r = 0; r < rows; r++) {
                    hit(candies[r][col]);
                }
                columnEffect.moveVertical(source.getCenterX(), source.getCenterY());
                break;
            case EXPLOSIVE:
                // The 3 x 3 square is clamped to the board: a source at (0, 0) hits only rows 0-1
                // and columns 0-1, four cells.
                for (int r = Math.max(row - 1, 0); r <= Math.min(row + 1, rows - 1); r++) {
                    for (int c = Math.max(col - 1, 0); c <= Math.min(col + 1, cols - 1); c++) {
                        hit(candies[r][c]);
                    }
                }
                break;
        }
    }

    /** The source and the candies already matched are left as they are. */
    private void hit(Candy candy) {
        if (candy.getState() == TileState.IDLE) {
            candy.reset();
        }
    }
}
