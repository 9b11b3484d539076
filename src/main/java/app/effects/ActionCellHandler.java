package app.effects;

import candy.game.Candy;
import candy.game.CandyVisitor;
import game.match.predicates.ItemGoalTracker;
import java.util.List;
import tilemap.TileGrid;

/**
 * Every visitor of the tile grid is added to each tile in onCellRemoved and removed from it
 * again in onCellAdded.
 */
public class ActionCellHandler extends BaseGridHandler {

    private final TileGrid source;

    public ActionCellHandler(TileGrid source) {
        this.source = source;
    }

    /**
     * Matches are ignored, so this handler reacts only to additions and removals.
     */
    @Override protected void onCellMatched(Candy cell, ItemGoalTracker tracker, Candy[][] grid, int rows, int cols) {}

    @Override
    protected void onCellAdded(Candy cell) {
        // Visitors are fetched on every event, so changes to the list between events are seen.
        List visitors = source.getVisitors();
        int size = visitors.size();
        for (int i = 0; i < size; i++) {
            cell.removeVisitor((CandyVisitor) visitors.get(i));
        }
    }

    @Override
    protected void onCellRemoved(Candy cell) {
        List visitors = source.getVisitors();
        int size = visitors.size();
        for (int i = 0; i < size; i++) {
            cell.addVisitor((CandyVisitor) visitors.get(i));
        }
    }
}
