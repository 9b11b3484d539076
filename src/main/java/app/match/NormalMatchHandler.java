/*
 * Handles the swap of two explosives. Both swapped candies go to MATCH. Then every idle cell in
 * the 5 x 5 square centred on the first candy, clipped to the board, is reset in the same call.
 * Any other pair returns false, so the next handler of the chain can try it.
 */
package app.match;

import candy.game.Candy;
import candy.game.Candy.SpecialType;
import match3.TileState;
import scene.SceneManager;

/**
 * Two explosives swapped together clear the 5 x 5 square around the first one, an explosive's 3 x 3
 * grown by a cell on each side, at once. getIntervalMillis reports 0.
 */
public class NormalMatchHandler extends BaseMatchHandler {

    public NormalMatchHandler(final SceneManager session) {
        super(session);
    }

    @Override
    public boolean tryHandle(final Candy[][] grid, final Candy a, final Candy b,
            final int rows, final int columns) {
        // Both must be explosives. One explosive with any other special is left to the other
        // handlers.
        if (a.getSpecialType() != SpecialType.EXPLOSIVE || b.getSpecialType() != SpecialType.EXPLOSIVE) {
            return false;
        }
        // Both go to MATCH first, so neither is reset as an idle cell of the square.
        a.setState(TileState.MATCH);
        b.setState(TileState.MATCH);
        // The bounds are clipped at 0 and at rows - 1 and columns - 1. For a at row 0, column 1 on
        // a 9 x 9 board, rows 0..2 and columns 0..3 are covered, which is 12 cells instead of 25.
        // Where b lies has no effect on the square.
        for (int r = Math.max(a.getRow() - 2, 0); r <= Math.min(a.getRow() + 2, rows - 1); r++) {
            for (int c = Math.max(a.getCol() - 2, 0); c <= Math.min(a.getCol() + 2, columns - 1); c++) {
                // Only IDLE cells are reset, so the two swapped candies and cells already matched
                // by another rule stay as they are.
                if (grid[r][c].getState() == TileState.IDLE) {
                    grid[r][c].reset();
                }
            }
        }
        onCellMatched(a, b);
        return true;
    }

    @Override
    public long getIntervalMillis() {
        // The clear happens inside tryHandle, so there is no delay to report.
        return 0;
    }
}
