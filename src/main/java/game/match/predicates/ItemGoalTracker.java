/*
 * Counts down the current session's item goals as candies are matched. The constructor reads
 * parallel lists of goal kinds and counts and builds one predicate for each kind at the same
 * index. scanGrid tests each MATCH cell against every predicate and lowers the matching goal.
 * hasProgressed and isComplete then report the result.
 */
package game.match.predicates;

import candy.game.Candy;
import app.session.GameStateRegistry;
import app.state.CellLock;
import java.util.ArrayList;
import java.util.List;
import match3.TileState;

/**
 * Tracks item progress of various fruit/item types in the tile grid.
 */
public class ItemGoalTracker {

    private final List<FruitPredicate> predicates;
    private final List<CellLock> goalTypes;
    private final List<Integer> goalCounts;
    private boolean progressed;

    public ItemGoalTracker() {
        progressed = false;
        predicates = new ArrayList<>();
        goalTypes = GameStateRegistry.CurrentSession.getGoalKinds();
        goalCounts = GameStateRegistry.CurrentSession.getGoalCounts();

        for (int i = 0, n = goalTypes.size(); i < n; i++) {
            predicates.add(createPredicate(goalTypes.get(i)));
        }
    }

    /**
     * Kinds with no predicate map to null, and scanGrid skips null entries, so scanning never
     * lowers those goals.
     */
    private FruitPredicate createPredicate(CellLock type) {
        switch (type) {
            case STRAWBERRY:
                return new StrawberryPredicate();
            case CHERRY:
                return new CherryPredicate();
            case LEMON:
                return new LemonPredicate();
            case COOKIE:
                return new CookiePredicate();
            case PIE:
                return new PiePredicate();
            case CAKE:
                return new CakePredicate();
            case CANDY:
                return new CandyPredicate();
            default:
                return null;
        }
    }


    public boolean hasProgressed() {
        return progressed;
    }

    public void scanGrid(Candy[][] grid, int rows, int cols) {
        progressed = false;

        // Scan grid for fruit/item candies
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                Candy candy = grid[y][x];
                // Only cells in MATCH state count. Each predicate that matches lowers its own
                // goal, so one candy can count toward several goals.
                if (candy.getState() == TileState.MATCH) {
                    // Check each predicate
                    for (int g = 0, n = predicates.size(); g < n; g++) {
                        FruitPredicate predicate = predicates.get(g);
                        if (predicate != null && predicate.matches(candy)) {
                            decrementGoal(goalTypes.get(g));
                        }
                    }
                }
            }
        }
    }

    /**
     * Decrement the goal count for the given candy kind.
     */
    public void decrementGoal(CellLock kind) {
        // indexOf returns the first slot for the kind. A kind missing from the goal list gives -1,
        // and get then throws IndexOutOfBoundsException.
        int index = goalTypes.indexOf(kind);
        int current = goalCounts.get(index);
        // Counts stop at zero, so matches beyond the goal neither go negative nor set progressed.
        if (current > 0) {
            goalCounts.set(index, current - 1);
            progressed = true;
        }
    }

    /**
     * Returns true when all item goals have been cleared.
     */
    public boolean isComplete() {
        // An empty goal list counts as complete.
        for (int i = 0, n = goalCounts.size(); i < n; i++) {
            if (goalCounts.get(i) > 0) return false;
        }
        return true;
    }
}
