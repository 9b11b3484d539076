/*
 * Turns touch drags on a grid of candies into swaps and decides what happens when each swap
 * animation ends. A touch down picks a tile and the touch up picks its neighbour. The two are
 * swapped in the array and animator plays the move. Its callback, onSwapRequested, then either
 * starts the rule timer, whose tick dispatches PLAYER_SWAP, or swaps back through revert.
 * inputEnabled is the shared gate: game events open and close it, and a started swap closes it.
 */
package app.game.board;

import android.view.MotionEvent;

import loop.TouchPointSink;

import app.match.CandyRule;
import app.match.MatchHandlerChain;

import candy.game.Board;
import candy.game.Candy;

import match3.BoardLogic;

import app.game.flow.GameEvent;

import events.InputEvent;
import events.GameEventListener;

import RunnerTypes.Runner;

import scene.SceneManager;

import timer.RuleTimer;
import timer.TimerEvent;

public class BoardController extends Runner implements TouchPointSink, GameEventListener, SwapAnimator.SwapListener, TimerEvent.TimerListener {

    private final int         rows;
    private final int         columns;
    private final Candy[][]   tiles;
    private final int         offsetX;
    private final int         offsetY;
    private       Candy       draggedTile;
    private       Candy       selectedTile;
    private       boolean     inputEnabled = false;
    private final MatchHandlerChain matcher;
    private final RuleTimer rule;
    private final SwapAnimator animator;
    private final SwapAnimator revert;

    public BoardController(SceneManager scene, Board board) {
        super(scene);
        this.tiles = board.getCandies();
        this.rows = board.getRows();
        this.columns = board.getCols();
        // Centres a grid of 300-unit cells: with 9 columns, offsetX is (2760 - 2700) / 2 = 30, so
        // column 0 starts at x = 30.
        this.offsetX = (2760 - columns * 300) / 2;
        this.offsetY = (8280 - rows * 300) / 2;
        this.animator = new SwapAnimator(scene);
        animator.setListener(this);
        // revert gets no listener, so a finished swap-back does not call onSwapRequested again.
        this.revert = new SwapAnimator(scene);
        this.matcher = new MatchHandlerChain(scene);
        this.rule = new RuleTimer(scene);
        // This TimerEvent must stay at index 0 of the rule's steps, because trySwap reads it
        // there.
        rule.schedule(new TimerEvent(this, 0));
    }

    /**
     * Returns true when the handler chain yields a CandyRule for the pair, after setting the
     * timer's delay to that rule's interval.
     */
    private boolean trySwap(Candy candy, Candy target) {
        CandyRule match = matcher.findHandler(tiles, candy, target, rows, columns);
        if (match != null) {
            // Step 0 is the TimerEvent added in the constructor.
            TimerEvent timer = (TimerEvent) rule.getSteps().get(0);
            timer.setDelay(match.getIntervalMillis());
            return true;
        }
        return false;
    }

    @Override
    public void onPoint(int action, float finger_x, float finger_y) {
        // Touches are handled only while inputEnabled is true. Game events set it, and a started swap
        // clears it until the swap resolves.
        if (!inputEnabled) return;
        if (action == MotionEvent.ACTION_DOWN) {
            // Dropping touches outside the centred grid keeps the row and column below within the
            // array bounds.
            if (finger_x < offsetX || finger_y < offsetY ||
                    finger_x >= 2760 - offsetX ||
                    finger_y >= 8280 - offsetY) return;
            // With offsetX 30, a touch at x = 629 gives (629 - 30) / 300 = 1.99, which truncates
            // to column 1.
            int column = (int) ((finger_x - offsetX) / 300.0F);
            int row = (int) ((finger_y - offsetY) / 300.0F);
            // A down picks the touched tile. An up then finds the neighbour in the release
            // direction.
            draggedTile = tiles[row][column];
            draggedTile.highlight();
        }
        else if (action == MotionEvent.ACTION_UP) {
            // Nothing touched
            if (draggedTile == null) return;
            draggedTile.clearEffect();
            int column = draggedTile.getCol();
            int row = draggedTile.getRow();
            // Left, right, above and below are tested in that order, so a diagonal release counts
            // as horizontal. A release inside the tile or past the board edge leaves selectedTile
            // null.
            if (finger_x < draggedTile.getX()) {
                if (column > 0)
                    selectedTile = tiles[row][column - 1];
            } else if (finger_x > draggedTile.getRight()) {
                if (column < columns - 1)
                    selectedTile = tiles[row][column + 1];
            } else if (finger_y < draggedTile.getY()) {
                if (row > 0)
                    selectedTile = tiles[row - 1][column];
            } else if (finger_y > draggedTile.getBottom()) {
                if (row < rows - 1)
                    selectedTile = tiles[row + 1][column];
            }
            if (selectedTile == null || !selectedTile.isSolid() || !draggedTile.isSolid()) {
                // Move aborted
            } else {
                // The array is swapped before the animation starts, so onSwapRequested later
                // checks the board in its swapped state.
                BoardLogic.swapTiles(tiles, draggedTile, selectedTile);
                animator.animate(draggedTile, selectedTile);
                inputEnabled = false;
            }
            draggedTile = null;
            selectedTile = null;
        }
    }

    @Override
    public void onGameEvent(InputEvent event) {
        // Every InputEvent passed here must be a GameEvent for the cast to hold. Events that are
        // not listed leave inputEnabled unchanged.
        switch ((GameEvent) event) {
            case ADD_EXTRA_MOVES:
            case REMOVE_BOOSTER:
            case STOP_COMBO:
            case START_GAME:
                inputEnabled = true;
                break;
            case GAME_OVER:
            case GAME_WIN:
                finish();
                break;
            case ADD_BOOSTER:
                inputEnabled = false;
                break;
        }
    }

    @Override
    public void onTick(long delta) {
        sceneManager.dispatchInput(GameEvent.PLAYER_SWAP);
    }

    @Override
    public void onSwapRequested(Candy candy, Candy target) {
        // The candies arrive in the order animate got them: the dragged tile first, then its
        // neighbour. On a rule match, input stays disabled while the timer runs.
        if (trySwap(candy, target)) {
            rule.start();
        } else {
            // Without a rule, any match on the board still accepts the swap. Both candies are
            // flagged and PLAYER_SWAP is sent at once, and input stays off until a game event
            // turns it back on.
            BoardLogic.markMatches(tiles, rows, columns);
            if (BoardLogic.hasMatchedTiles(tiles, rows, columns)) {
                candy.setMatched(true);
                target.setMatched(true);
                sceneManager.dispatchInput(GameEvent.PLAYER_SWAP);
                // Otherwise instruct the animator to perform the back swap
            } else {
                // With no match at all, the array swap is undone and animated back, and input
                // reopens while the swap-back is still playing.
                BoardLogic.swapTiles(tiles, candy, target);
                revert.animate(candy, target);
                inputEnabled = true;
            }
        }
    }

}
