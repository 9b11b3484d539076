package app.game.board2;

import app.effects.CellHandlerChain;
import app.game.SpriteBank;
import app.game.flow.GameEvent;
import candy.game.Board;
import game.match.predicates.ItemGoalTracker;
import scene.SceneManager;
import app.session.GameStateRegistry;
import tiles.TileOps;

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
    private final CellHandlerChain animator;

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
     * @param animator     handlers notified about grid changes
     * @param collector    tracker of the level goals
     */
    public TileBoard(SceneManager sceneManager, Board board, CellHandlerChain animator, ItemGoalTracker collector)  {
        super(sceneManager, board);
        this.animator = animator;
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
        TileOps.tickAllPointers(grid, columns, rows, elapsed);

        if(TileOps.hasWaitingTiles(grid, columns, rows)){

            TileOps.dropWaitingTiles(grid, columns, rows);
            TileOps.fillEmpty(grid, columns, rows);
            TileOps.dropMatchedTiles(grid, columns, rows);

        }

        // CHECK_MATCH is entered and the sound played only once no tile is moving, so a cascade
        // keeps MOVE_TILE running until everything settles.
        if (!TileOps.hasMovingTiles(grid, columns, rows)) {
            SpriteBank.sprite09.play();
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
        TileOps.markMatchedTiles(grid, columns, rows);
        collector.scanGrid(grid, columns, rows);
        animator.onGridMatched(collector,grid, columns, rows);

        // Progress is reported before the branch below, so it fires whether or not matches remain.
        if (collector.hasProgressed()){
            sceneManager.dispatchInput(GameEvent.PLAYER_COLLECT);
        }
        if (!TileOps.hasMatches(grid, columns, rows)) {

            // A completed goal takes priority over zero moves, and zero moves over stopping the
            // combo. If the goal completes on the last move, GAME_WIN is sent, not
            // PLAYER_OUT_OF_MOVE.
            GameEvent event = collector.isComplete()
                    ?  GameEvent.GAME_WIN
                    : GameStateRegistry.CurrentSession.getMoves()==0
                    ?  GameEvent.PLAYER_OUT_OF_MOVE
                    :  GameEvent.STOP_COMBO;

             sceneManager.dispatchInput(event);
            finish();
        } else {
            sceneManager.dispatchInput(GameEvent.ADD_COMBO);

            // Matched tiles are removed, items settled and tiles dropped in this order. Falling
            // only starts after PAUSE_TILE hands over to MOVE_TILE.
            matcher.matchAll(grid, columns, rows);
            TileOps.removeMatchedTiles(grid, columns, rows);
            TileOps.settleUnreachableItems(grid, columns, rows);
            TileOps.dropMatchedTiles(grid, columns, rows);
            state = State.PAUSE_TILE;
        }
    }

    // ------------------------------------------------------------------
    // Lifecycle callbacks
    // ------------------------------------------------------------------

    @Override
    public void onCreate() {
        animator.onGridRemoved(grid, columns, rows);
        TileOps.updateTiles(grid, columns, rows);
    }

    @Override
    public void onStart() {
        // A restart always begins with a match check and a zero pause timer.
        state = State.CHECK_MATCH;
        resetState();
        pauseElapsed = 0;
    }

    @Override
    public void onFinished() {
        animator.onGridReset(grid, columns, rows);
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
