/*
 * Builds a list of grid handlers based on which features the current session has, then forwards
 * each grid event (match, removal, addition) to every handler in the order they were added. The
 * session is read only in the constructor, so a chain that already exists does not pick up
 * features that appear later.
 */
package app.effects;

import candy.game.Candy;
import boardhost.BoardHost;
import boardport.BoardPort;
import colorhost.ColorProvider;
import app.session.GameStateRegistry;
import game.match.predicates.ItemGoalTracker;
import java.util.ArrayList;
import java.util.List;
import locks.LockGrid;
import scene.SceneManager;
import stepanimators.StepAnimatorProvider;
import tilemap.TileGrid;

/**
 * Holds the grid handlers enabled for the current session.
 *
 * <p>Each event is delegated to all registered handlers, allowing for decoupled, modular behavior.
 */
public class CellHandlerChain {

    /**
     * Filled only by the constructor. Each dispatch method casts every entry to GridHandler, so
     * only GridHandler instances may be added.
     */
    private final List handlers = new ArrayList<>();

    /**
     * Constructs a new chain of handlers responding to game events.
     *
     * @param engine passed to the data source of each handler.
     */
    public CellHandlerChain(SceneManager engine) {
        // The order of these checks is the dispatch order. The lock handler processes the whole
        // grid before the step handler, so a tile it sets to IDLE is no longer in MATCH state when
        // the step handler checks it.
        if (GameStateRegistry.CurrentSession.getLocks() != null) {
            handlers.add(new LockCellHandler(new LockGrid(engine)));
        }

        if (GameStateRegistry.CurrentSession.getIce() != null) {
            handlers.add(new StepCellHandler(new StepAnimatorProvider(engine)));
        }

        if (GameStateRegistry.CurrentSession.getHoney() != null) {
            handlers.add(new ChainHighlighter(new BoardHost(engine)));
        }

        if (GameStateRegistry.CurrentSession.getArrows() != null) {
            // Fully qualified because the simple name TileGrid refers to the imported tilemap
            // class used by the last handler.
            handlers.add(new StarfishHandler(new app.entry.TileGrid(engine)));
        }

        if (GameStateRegistry.CurrentSession.getShells() != null) {
            handlers.add(new ShellTrigger(
                    new BoardPort(engine),
                    new ColorProvider(engine)
            ));
        }

        if (GameStateRegistry.CurrentSession.getGenerators() != null) {
            handlers.add(new ActionCellHandler(new TileGrid(engine)));
        }
    }

    @SuppressWarnings("unchecked")
    public void onGridMatched(ItemGoalTracker tracker, Candy[][] grid, int rows, int cols) {
        for (int i = 0, size = handlers.size(); i < size; i++) {
            ((GridHandler) handlers.get(i)).onGridMatched(tracker, grid, rows, cols);
        }
    }

    @SuppressWarnings("unchecked")
    public void onGridRemoved(Candy[][] grid, int rows, int cols) {
        for (int i = 0, size = handlers.size(); i < size; i++) {
            ((GridHandler) handlers.get(i)).onGridRemoved(grid, rows, cols);
        }
    }

    @SuppressWarnings("unchecked")
    public void onGridAdded(Candy[][] grid, int rows, int cols) {
        for (int i = 0, size = handlers.size(); i < size; i++) {
            ((GridHandler) handlers.get(i)).onGridAdded(grid, rows, cols);
        }
    }
}
