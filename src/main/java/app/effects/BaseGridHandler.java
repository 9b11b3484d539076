package app.effects;

import candy.game.Candy;
import game.match.predicates.ItemGoalTracker;

/**
 * Abstract implementation of {@link GridHandler} that wraps common grid traversal logic.
 * Delegates individual cell-level behavior to subclasses.
 */
public abstract class BaseGridHandler implements GridHandler {

    /** Called for each tile when the grid is matched. */
    protected abstract void onCellMatched(Candy cell, ItemGoalTracker tracker, Candy[][] grid, int rows, int cols);
    /** Called when a new tile is added to the grid. */
    protected abstract void onCellAdded(Candy cell);
    /** Called when a tile is removed from the grid. */
    protected abstract void onCellRemoved(Candy cell);
    /** Iterates over the grid and processes newly added tiles. */
    @Override
    public void onGridAdded(Candy[][] grid, int rows, int cols) {
        // The loop visits rows top to bottom, then columns. Only the first rows by cols cells are
        // read, so those bounds must not exceed the array.
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                // Cells are passed exactly as stored, so a null entry reaches the subclass
                // unchanged.
                onCellAdded(grid[row][col]);
            }
        }
    }

    /** Iterates over the grid and hands every tile to {@link #onCellMatched}. */
    @Override
    public void onGridMatched(ItemGoalTracker tracker, Candy[][] grid, int rows, int cols) {
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                // The whole grid and its bounds are passed too, so subclasses can inspect other
                // tiles.
                onCellMatched(grid[row][col], tracker, grid, rows, cols);
            }
        }
    }

    /** Iterates over the grid and processes removed tiles. */
    @Override
    public void onGridRemoved(Candy[][] grid, int rows, int cols) {
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                onCellRemoved(grid[row][col]);
            }
        }
    }
}
