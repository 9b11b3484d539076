package app.effects;

import candy.game.Candy;
import game.match.predicates.ItemGoalTracker;

/**
 * Interface for handling grid-wide matches, additions, or removals.
 * Enables pluggable effect handling logic.
 */
public interface GridHandler {
    /** Notifies that tiles have been added to the grid. */
    void onGridAdded(Candy[][] grid, int rows, int cols);

    /** Notifies that tiles have matched and can trigger effects. */
    void onGridMatched(ItemGoalTracker tracker, Candy[][] grid, int rows, int cols);

    /** Notifies that tiles have been removed from the grid. */
    void onGridRemoved(Candy[][] grid, int rows, int cols);
}
