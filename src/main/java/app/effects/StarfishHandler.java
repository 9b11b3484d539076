package app.effects;

import app.entry.BoardHosts;
import app.state.CellLock;
import candy.game.Board;
import game.match.predicates.EffectSinks;
import game.tiles.DelayedFadeActor;

public class StarfishHandler extends BaseGridHandler {

    private final BoardHosts.TileGrid grid;

    public StarfishHandler(BoardHosts.TileGrid grid) {
        this.grid = grid;
    }

    /**
     * The mark and the goal decrement happen only together, and only when the runner at the
     * actor's cell is running.
     */
    private void fireStarfish(EffectSinks.ItemGoalTracker tracker, DelayedFadeActor actor) {
        RunnerTypes.Runner r = grid.cellAt(actor.getRow(), actor.getCol());
        if (r != null && r.isRunning()) {
            actor.markMatched2();
            tracker.decrementGoal(CellLock.STARFISH);
        }
    }

    @Override
    protected void onCellMatched(Board.Candy candy, EffectSinks.ItemGoalTracker tracker,
                                 Board.Candy[][] cells, int rows, int cols) {
        if (!(candy instanceof DelayedFadeActor actor)) return;
        if (actor.isMatchOnly()) fireStarfish(tracker, actor);
    }

    @Override
    protected void onCellAdded(Board.Candy candy) {
        if (!(candy instanceof DelayedFadeActor actor)) return;
        if (!actor.isMatchOnly()) return;

        // When added, a match-only actor is marked at once, and the goal tracker is not touched.
        actor.markMatched2();
    }

    @Override
    protected void onCellRemoved(Board.Candy candy) {
    }
}
