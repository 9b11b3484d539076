/*
 * Resets the idle cells in the sender's row and column as soon as two striped candies are swapped.
 * It then plays the base burst and one horizontal and one vertical sweep through the sender.
 */
package app.match;

import animation.HorizontalPairGroup;
import animation.VerticalPairGroup;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import match3.TileState;
import scene.SceneManager;

/**
 * Two striped candies of either orientation clear the sender's full row and column at once, with
 * no delay. getIntervalMillis reports 0.
 */
public class StripedMatchHandler extends BaseMatchHandler {

    private final HorizontalPairGroup rowEffect;
    private final VerticalPairGroup columnEffect;

    public StripedMatchHandler(final SceneManager session) {
        super(session);
        rowEffect = new HorizontalPairGroup(session, 1);
        columnEffect = new VerticalPairGroup(session, 1);
    }

    private void queueAffectedCells(final Candy[][] grid,
            final Candy sender, final Candy target,
            final int rows, final int columns) {
        final int row = sender.getRow();
        final int col = sender.getCol();

        Candy cellToClear;
        // grid is [row][col]. Only IDLE cells are reset, so the two MATCH candies and any tile
        // already in another state keep their state.
        for (int i = 0; i < columns; i++) {
            cellToClear = grid[row][i];
            if (cellToClear.getState() == TileState.IDLE) {
                cellToClear.reset();
            }
        }
        // The crossing cell is the sender, which is MATCH by now, so neither loop resets it.
        for (int i = 0; i < rows; i++) {
            cellToClear = grid[i][col];
            if (cellToClear.getState() == TileState.IDLE) {
                cellToClear.reset();
            }
        }
        // The sweeps start from the sender's centre, so they cross where its row and column meet.
        onCellMatched(sender, target);
    }

    @Override
    protected void onCellMatched(final Candy a, final Candy b) {
        super.onCellMatched(a, b);
        rowEffect.moveHorizontal(a.getCenterX(), a.getCenterY());
        columnEffect.moveVertical(a.getCenterX(), a.getCenterY());
    }

    @Override
    public boolean tryHandle(final Candy[][] grid, final Candy a, final Candy b,
            final int rows, final int columns) {
        // The two stripes' orientations are not compared, and a is always the sender, so the blast
        // centres on the candy passed first.
        if ((a.getSpecialType() == SpecialType.ROW_STRIPED
                || a.getSpecialType() == SpecialType.COLUMN_STRIPED)
                && (b.getSpecialType() == SpecialType.ROW_STRIPED
                || b.getSpecialType() == SpecialType.COLUMN_STRIPED)) {
            a.setState(TileState.MATCH);
            b.setState(TileState.MATCH);
            queueAffectedCells(grid, a, b, rows, columns);
            return true;
        }
        return false;
    }

    @Override
    public long getIntervalMillis() {
        return 0;
    }
}
