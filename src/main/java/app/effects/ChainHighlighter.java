package app.effects;

import app.state.CellLock;
import candy.game.Board;
import game.match.predicates.EffectSinks;
import match3.Colors;

/**
 * Spreads honey outward from a matched cell whose runner is running, into adjacent matched cells
 * whose runners are idle.
 */
public class ChainHighlighter extends BaseGridHandler {

    private final BoardHost.Board grid;

    public ChainHighlighter(BoardHost.Board grid) {
        this.grid = grid;
    }

    // Spreads honey to matched neighbours whose runner is idle, recursing from each one reached.
    private void propagateHoney(EffectSinks.ItemGoalTracker tracker, Board.Candy[][] cells,
                                int rows, int cols, Board.Candy candy) {
        int row = candy.getRow();
        int col = candy.getCol();

        // Each of the four directions is bounds-checked against rows and cols, and cells is
        // indexed [row][col].
        if (row > 0) {
            Board.Candy adj = cells[row - 1][col];
            // A matched cell with no colour and no special type is never reached, and the spread
            // does not pass through it.
            if (adj.getState() == Colors.TileState.MATCH &&
                    (adj.getColor() != Board.BonusType.NONE || adj.getSpecialType() != Board.SpecialType.NONE)) {
                BoardHost.EffectRunner r = grid.runnerAt(row - 1, col);
                // The idle check stops a cell from being triggered and counted twice, so the
                // recursion relies on it.
                if (r != null && !r.isRunning()) {
                    r.triggerEffect();
                    // Each triggered neighbour lowers the honey goal by one. The starting cell is
                    // not counted here.
                    tracker.decrementGoal(CellLock.HONEY);
                    // On a fully connected region the recursion depth can reach rows*cols, e.g. 81
                    // on a 9x9 board.
                    propagateHoney(tracker, cells, rows, cols, adj);
                }
            }
        }
        if (row < rows - 1) {
            Board.Candy adj = cells[row + 1][col];
            if (adj.getState() == Colors.TileState.MATCH &&
                    (adj.getColor() != Board.BonusType.NONE || adj.getSpecialType() != Board.SpecialType.NONE)) {
                BoardHost.EffectRunner r = grid.runnerAt(row + 1, col);
                if (r != null && !r.isRunning()) {
                    r.triggerEffect();
                    tracker.decrementGoal(CellLock.HONEY);
                    propagateHoney(tracker, cells, rows, cols, adj);
                }
            }
        }
        if (col > 0) {
            Board.Candy adj = cells[row][col - 1];
            if (adj.getState() == Colors.TileState.MATCH &&
                    (adj.getColor() != Board.BonusType.NONE || adj.getSpecialType() != Board.SpecialType.NONE)) {
                BoardHost.EffectRunner r = grid.runnerAt(row, col - 1);
                if (r != null && !r.isRunning()) {
                    r.triggerEffect();
                    tracker.decrementGoal(CellLock.HONEY);
                    propagateHoney(tracker, cells, rows, cols, adj);
                }
            }
        }
        if (col < cols - 1) {
            Board.Candy adj = cells[row][col + 1];
            if (adj.getState() == Colors.TileState.MATCH &&
                    (adj.getColor() != Board.BonusType.NONE || adj.getSpecialType() != Board.SpecialType.NONE)) {
                BoardHost.EffectRunner r = grid.runnerAt(row, col + 1);
                if (r != null && !r.isRunning()) {
                    r.triggerEffect();
                    tracker.decrementGoal(CellLock.HONEY);
                    propagateHoney(tracker, cells, rows, cols, adj);
                }
            }
        }
    }

    private void tryPropagate(EffectSinks.ItemGoalTracker tracker, Board.Candy[][] cells,
                              int rows, int cols, Board.Candy candy) {
        RunnerTypes.Runner runner = grid.runnerAt(candy.getRow(), candy.getCol());
        // This is the opposite of the neighbour test: the start cell's runner must already be
        // running, not idle.
        if (runner != null && runner.isRunning() &&
                (candy.getColor() != Board.BonusType.NONE || candy.getSpecialType() != Board.SpecialType.NONE)) {
            propagateHoney(tracker, cells, rows, cols, candy);
        }
    }

    @Override
    protected void onCellMatched(Board.Candy candy, EffectSinks.ItemGoalTracker tracker,
                                 Board.Candy[][] cells, int rows, int cols) {
        if (candy.getState() != Colors.TileState.MATCH) return;
        tryPropagate(tracker, cells, rows, cols, candy);
    }

    @Override
    protected void onCellAdded(Board.Candy candy) {
    }

    @Override
    protected void onCellRemoved(Board.Candy candy) {
    }
}
