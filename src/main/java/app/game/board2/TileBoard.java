package app.game.board2;

import app.effects.CellHandlerChain;
import app.game.SpriteBank;
import app.game.flow.GameEvent;
import candy.game.Board;
import game.match.predicates.ItemGoalTracker;
import scene.SceneManager;
import app.session.GameStateRegistry;
import match3.BoardLogic;

/**
 * Board logic controller driven by a small state machine.
 *
 * <h3>State machine</h3>
 * <ol>
 *   <li>{@code CHECK_MATCH} — look for matches and report goal progress.</li>
 *   <li>{@code PAUSE_TILE} — short wait after matched tiles are removed.</li>
 *   <li>{@code MOVE_TILE} — candies fall and fill gaps, then back to {@code CHECK_MATCH}.</li>
 * </ol>
 *
 */
public class TileBoard extends AbstractTileBoard {

    // ------------------------------------------------------------------
    // State
    // ------------------------------------------------------------------
    private enum State {
        /** Look for matches on the board. */
        CHECK_MATCH,
        /** Animate candies falling to fill empty cells. */
        MOVE_TILE,
        /** Short wait before candies start moving. */
        PAUSE_TILE
    }
    /**
     * Time spent in PAUSE_TILE so far. It goes back to zero when the pause ends and in onStart.
     */
    private long pauseElapsed;
    private final CellHandlerChain cellHandlers;

    // ------------------------------------------------------------------
    // Domain references
    // ------------------------------------------------------------------
    private State state;
    private final  ItemGoalTracker collector;

    /**
     * Constructs the board logic object.
     *
     * @param sceneManager scene that hosts this logic
     * @param board        the game board
     * @param cellHandlers handlers notified about grid changes
     * @param collector    tracker of the level goals
     */
    public TileBoard(SceneManager sceneManager, Board board, CellHandlerChain cellHandlers, ItemGoalTracker collector)  {
        super(sceneManager, board);
        this.cellHandlers = cellHandlers;
        this.collector = collector;
    }

    // ------------------------------------------------------------------
    // State: MOVE_TILE
    // ------------------------------------------------------------------

    /**
     * Advances moving candies; while candies are waiting, drops them, fills
     * empty cells and drops matched candies. Transitions back to
     * {@code CHECK_MATCH} once no candy is moving.
     *
     * @param elapsed time since the last frame
     */
    private void updateMoveTile(long elapsed) {
        // Every tile is advanced by this frame's elapsed time before the waiting and moving checks
        // below.
        BoardLogic.tickAll(grid, rows, columns, elapsed);

        if(BoardLogic.hasWaitingTiles(grid, rows, columns)){

            BoardLogic.dropWaitingTiles(grid, rows, columns);
            BoardLogic.slideWaitingTiles(grid, rows, columns);
            BoardLogic.dropMatchedTiles(grid, rows, columns);

        }

        // CHECK_MATCH is entered and the sound played only once no tile is moving, so a cascade
        // keeps MOVE_TILE running until everything settles.
        if (!BoardLogic.hasMovingTiles(grid, rows, columns)) {
            SpriteBank.tilesSettledSound.play();
            state = State.CHECK_MATCH;
        }
    }

    // ------------------------------------------------------------------
    // State: CHECK_MATCH
    // ------------------------------------------------------------------

    /**
     * Marks matched candies and reports goal progress.
     * <ul>
     *   <li>If the board has no matches: reports a win, running out of moves
     *       or the end of the combo, and finishes the turn.</li>
     *   <li>Otherwise: adds to the combo, clears the matched candies and
     *       transitions to {@code PAUSE_TILE}.</li>
     * </ul>
     */
    private void checkMatch() {
        BoardLogic.markMatches(grid, rows, columns);
        collector.scanGrid(grid, rows, columns);
        cellHandlers.onGridMatched(collector,grid, rows, columns);

        // Progress is reported before the branch below, so it fires whether or not matches remain.
        if (collector.hasProgressed()){
            sceneManager.dispatchInput(GameEvent.PLAYER_COLLECT);
        }
        if (!BoardLogic.hasMatchedTiles(grid, rows, columns)) {

            // A completed goal takes priority over zero moves, and zero moves over stopping the
            // combo. If the goal completes on the last move, GAME_WIN is sent, not
            // PLAYER_OUT_OF_MOVE.
            GameEvent event = collector.isComplete()
                    ?  GameEvent.GAME_WIN
                    : GameStateRegistry.CurrentSession.getMoves()==0
                    ?  GameEvent.PLAYER_OUT_OF_MOVE
                    :  GameEvent.STOP_COMBO;

             sceneManager.dispatchInput(event);
            // The turn leaves the scene without onFinished, which releases the layer handlers
            // only when the level ends.
            sceneManager.remove(this);
        } else {
            sceneManager.dispatchInput(GameEvent.ADD_COMBO);

            // Matched tiles are removed, items settled and tiles dropped in this order. Falling
            // only starts after PAUSE_TILE hands over to MOVE_TILE.
            matcher.matchAll(grid, rows, columns);
            BoardLogic.removeMatches(grid, rows, columns);
            BoardLogic.settleUnreachable(grid, rows, columns);
            BoardLogic.dropMatchedTiles(grid, rows, columns);
            state = State.PAUSE_TILE;
        }
    }

    // ------------------------------------------------------------------
    // Lifecycle callbacks
    // ------------------------------------------------------------------

    @Override
    public void onCreate() {
        cellHandlers.onGridRemoved(grid, rows, columns);
        BoardLogic.updateTiles(grid, rows, columns);
    }

    @Override
    public void onStart() {
        // A restart always begins with a match check and a zero pause timer.
        state = State.CHECK_MATCH;
        reset();
        pauseElapsed = 0;
    }

    @Override
    public void onFinished() {
        cellHandlers.onGridAdded(grid, rows, columns);
    }

    @Override
    public void update(long elapsed) {
        // state is null until onStart runs, and a switch on a null enum throws
        // NullPointerException.
        switch (state) {
            case CHECK_MATCH:
                checkMatch();
                break;
            case MOVE_TILE:
                updateMoveTile(elapsed);
                break;
            case PAUSE_TILE:
                pauseElapsed +=elapsed;
                // The timer resets to zero and drops any overshoot. For example, 280 then 40
                // leaves the pause, and the extra 20 is not carried into MOVE_TILE.
                if( pauseElapsed>=300){
                    state = State.MOVE_TILE;
                    pauseElapsed = 0;
                }
                break;
        }
    }

}
