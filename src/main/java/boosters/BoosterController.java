/*
 * Base of the tap-driven boosters. It keeps the board's candy grid and size, turns a touch-down
 * point into the candy under it and hands that to the subclass's onTap. A subclass calls applied
 * when its effect is done, which ends the booster in a fixed order: consume, post the event,
 * finish.
 */
package boosters;

import android.view.MotionEvent;

import app.game.flow.GameEvent;
import candy.game.Board;
import candy.game.Candy;
import loop.TouchPointSink;
import RunnerTypes.Runner;
import scene.SceneManager;

/**
 * A booster waiting in the scene for a tap on the board. activate starts the wait and finish
 * cancels it. Once the booster is applied, the listener consumes it, PLAYER_USE_BOOSTER starts the
 * turn that clears the marked candies, and the controller leaves the scene.
 */
public abstract class BoosterController extends Runner implements TouchPointSink {

    public interface Listener {
        void consumeBooster();
    }

    protected final Candy[][] tiles;
    protected final int rows;
    protected final int columns;
    private final int offsetX;
    private final int offsetY;
    private Listener listener;

    protected BoosterController(SceneManager scene, Board board) {
        super(scene);
        this.tiles = board.getCandies();
        this.rows = board.getRows();
        this.columns = board.getCols();
        // The same centring of 300-unit cells in the 2760 by 8280 world as BoardController's.
        this.offsetX = (2760 - columns * 300) / 2;
        this.offsetY = (8280 - rows * 300) / 2;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onPoint(int action, float x, float y) {
        // Only a touch down inside the board counts as a tap.
        if (action != MotionEvent.ACTION_DOWN || x < offsetX || y < offsetY || x >= 2760 - offsetX || y >= 8280 - offsetY) return;
        // Each index is the distance past the margin over 300, truncated: x = 330 with a 30 offset
        // gives column 1. The bounds check above keeps both indexes inside the grid.
        onTap(tiles[(int) ((y - offsetY) / 300)][(int) ((x - offsetX) / 300)]);
    }

    /**
     * Called with the tapped candy.
     */
    protected abstract void onTap(Candy candy);

    /**
     * Ends the booster once it has been applied.
     */
    protected void applied() {
        // With no listener set, the booster is not consumed, but the turn still starts.
        if (listener != null) listener.consumeBooster();
        sceneManager.dispatchInput(GameEvent.PLAYER_USE_BOOSTER);
        finish();
    }
}
