/*
 * Spreads honey clearing across a matched board. When a matched cell's own runner is already
 * running, the handler walks outward through up, down, left and right neighbours that are matched.
 * It triggers each idle runner it reaches and removes one honey goal from the tracker per trigger.
 * The grid host supplies every runner consulted.
 */
package app.effects;

import app.state.CellLock;
import boardhost.BoardHost;
import candy.game.BonusType;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import game.match.predicates.ItemGoalTracker;
import match3.TileState;

public class ChainHighlighter extends BaseGridHandler {

    private final BoardHost grid;

    public ChainHighlighter(BoardHost grid) {
        this.grid = grid;
    }

    // Spreads honey to matched neighbours whose runner is idle, recursing from each one reached.
    private void propagateHoney(ItemGoalTracker tracker, Candy[][] cells,
                                int rows, int cols, Candy candy) {
        // Each of the four bounds checks below keeps the walk inside the rows-by-cols array; a
        // corner such as (0,0) tests only its down and right neighbours.
        int row = candy.getRow();
        int col = candy.getCol();

        if (row > 0) {
            Candy adj = cells[row - 1][col];
            // A neighbour qualifies only in the MATCH state and with a colour or a special type; a
            // matched cell with neither is skipped, and the spread does not pass through it.
            if (adj.getState() == TileState.MATCH &&
                    (adj.getColor() != BonusType.NONE || adj.getSpecialType() != SpecialType.NONE)) {
                BoardHost.EffectRunner r = grid.runnerAt(row - 1, col);
                // A null runner or one already running is left alone, so the trigger and its
                // single HONEY decrement happen only for an idle runner; the walk then continues
                // from the neighbour just triggered.
                if (r != null && !r.isRunning()) {
                    r.triggerEffect();
                    tracker.decrementGoal(CellLock.HONEY);
                    propagateHoney(tracker, cells, rows, cols, adj);
                }
            }
        }
        if (row < rows - 1) {
            Candy adj = cells[row + 1][col];
            if (adj.getState() == TileState.MATCH &&
                    (adj.getColor() != BonusType.NONE || adj.getSpecialType() != SpecialType.NONE)) {
                BoardHost.EffectRunner r = grid.runnerAt(row + 1, col);
                if (r != null && !r.isRunning()) {
                    r.triggerEffect();
                    tracker.decrementGoal(CellLock.HONEY);
                    propagateHoney(tracker, cells, rows, cols, adj);
                }
            }
        }
        if (col > 0) {
            Candy adj = cells[row][col - 1];
            if (adj.getState() == TileState.MATCH &&
                    (adj.getColor() != BonusType.NONE || adj.getSpecialType() != SpecialType.NONE)) {
                BoardHost.EffectRunner r = grid.runnerAt(row, col - 1);
                if (r != null && !r.isRunning()) {
                    r.triggerEffect();
                    tracker.decrementGoal(CellLock.HONEY);
                    propagateHoney(tracker, cells, rows, cols, adj);
                }
            }
        }
        if (col < cols - 1) {
            Candy adj = cells[row][col + 1];
            if (adj.getState() == TileState.MATCH &&
                    (adj.getColor() != BonusType.NONE || adj.getSpecialType() != SpecialType.NONE)) {
                BoardHost.EffectRunner r = grid.runnerAt(row, col + 1);
                if (r != null && !r.isRunning()) {
                    r.triggerEffect();
                    tracker.decrementGoal(CellLock.HONEY);
                    propagateHoney(tracker, cells, rows, cols, adj);
                }
            }
        }
    }

    /**
     * Seeds the spread only from a cell whose own runner is running and that has a colour or
     * special type; the seed cell itself is neither triggered nor counted.
     */
    private void tryPropagate(ItemGoalTracker tracker, Candy[][] cells,
                              int rows, int cols, Candy candy) {
        RunnerTypes.Runner runner = grid.runnerAt(candy.getRow(), candy.getCol());
        if (runner != null && runner.isRunning() &&
                (candy.getColor() != BonusType.NONE || candy.getSpecialType() != SpecialType.NONE)) {
            propagateHoney(tracker, cells, rows, cols, candy);
        }
    }

    @Override
    protected void onCellMatched(Candy candy, ItemGoalTracker tracker,
                                 Candy[][] cells, int rows, int cols) {
        // Only MATCH cells can seed the spread.
        if (candy.getState() != TileState.MATCH) return;
        tryPropagate(tracker, cells, rows, cols, candy);
    }

    /**
     * Additions and removals need no honey handling, so both hooks are empty.
     */
    @Override
    protected void onCellAdded(Candy candy) {
    }

    @Override
    protected void onCellRemoved(Candy candy) {
    }
}
