package app.effects;

import candy.game.Candy;
import app.state.CellLock;
import game.match.predicates.ItemGoalTracker;
import locks.LockCell;
import locks.LockGrid;
import match3.TileState;

/**
 * Handles tiles whose lock cell is running.
 *
 * <ul>
 *   <li>On a match: calls unlock() on the lock, restores the tile flags, sets the tile idle
 *   and decrements the lock goal.</li>
 *   <li>On removal: clears the tile flags.</li>
 * </ul>
 */
public class LockCellHandler extends BaseGridHandler {

    private final LockGrid provider;

    /**
     * @param provider provides access to {@link LockCell} state via (row, col)
     */
    public LockCellHandler(LockGrid provider) {
        this.provider = provider;
    }

    @Override
    protected void onCellMatched(Candy cell, ItemGoalTracker tracker, Candy[][] grid, int rows, int cols) {
        // Only tiles currently in the MATCH state can hit a lock.
        if (cell.getState() != TileState.MATCH) return;
        unlockCell(tracker, cell);
    }

    @Override protected void onCellAdded(Candy cell) {}

    @Override
    protected void onCellRemoved(Candy cell) {
        // Flags are cleared on removal only while the lock at this position is still running.
        LockCell lock = provider.getCell(cell.getRow(), cell.getCol());
        if (lock != null && lock.isRunning()) {
            cell.setSelected(false);
            cell.setActive(false);
            cell.setSwapEnabled(false);
        }
    }

    /**
     * Unlocks the running lock, resets the tile flags and decrements the lock goal.
     */
    private void unlockCell(ItemGoalTracker tracker, Candy cell) {
        LockCell lock = provider.getCell(cell.getRow(), cell.getCol());
        if (lock == null || !lock.isRunning()) return;

        lock.unlock();
        cell.setSelected(true);
        cell.setActive(true);
        cell.setSwapEnabled(true);
        // Returning to IDLE makes later handlers that check for MATCH, such as StepCellHandler,
        // skip this tile.
        cell.setState(TileState.IDLE);

        // The goal drops once for each matched tile whose lock was running.
        tracker.decrementGoal(CellLock.LOCK);
    }
}
