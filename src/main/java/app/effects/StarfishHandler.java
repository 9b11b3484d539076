/*
 * Counts starfish goals for fading tiles flagged match-only. A newly added tile of that kind is
 * put into its match state. A matched one whose grid runner is running is set to match and removes
 * one STARFISH goal.
 */
package app.effects;

import app.entry.TileGrid;
import app.state.CellLock;
import candy.game.Candy;
import game.match.predicates.ItemGoalTracker;
import game.tiles.DelayedFadeActor;

public class StarfishHandler extends BaseGridHandler {

    private final TileGrid grid;

    public StarfishHandler(TileGrid grid) {
        this.grid = grid;
    }

    private void fireStarfish(ItemGoalTracker tracker, DelayedFadeActor actor) {
        // A null or idle runner at the tile's position means no state change and no decrement.
        RunnerTypes.Runner r = grid.cellAt(actor.getRow(), actor.getCol());
        if (r != null && r.isRunning()) {
            actor.setMatchState();
            tracker.decrementGoal(CellLock.STARFISH);
        }
    }

    @Override
    protected void onCellMatched(Candy candy, ItemGoalTracker tracker,
                                 Candy[][] cells, int rows, int cols) {
        // Plain candies are ignored.
        if (!(candy instanceof DelayedFadeActor actor)) return;
        if (actor.isMatchOnly()) fireStarfish(tracker, actor);
    }

    @Override
    protected void onCellAdded(Candy candy) {
        if (!(candy instanceof DelayedFadeActor actor)) return;
        if (!actor.isMatchOnly()) return;

        actor.setMatchState();
    }

    @Override
    protected void onCellRemoved(Candy candy) {
    }
}
