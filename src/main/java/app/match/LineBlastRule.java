/*
 * Handles the swap of an ice cream with a plain, active fruit, whichever of the two was moved.
 * Both swapped candies go to MATCH. Every idle candy of the fruit's colour gets a line blast from
 * the ice cream and is remembered in blasted. The timer scheduled in the constructor then calls
 * onTick, which resets every remembered candy and empties the list.
 */
package app.match;

import candy.game.Candy;
import candy.game.Candy.SpecialType;
import match3.TileColor;
import match3.TileState;
import scene.SceneManager;
import timer.RuleTimer;
import timer.TimerEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * An ice cream swapped with a plain fruit sends a line blast to every idle candy of that fruit and
 * clears them all after 1200 ms, the delay of the other ice cream rules.
 */
public class LineBlastRule extends LineBlastHandler implements TimerEvent.TimerListener {
    /**
     * Candies of the fruit hit by the last combination; the next tick resets them.
     */
    private final List blasted = new ArrayList();
    /**
     * Set up once in the constructor with this rule as the listener. blastColor restarts it after
     * each combination.
     */
    private final RuleTimer timer;

    public LineBlastRule(SceneManager sceneManager) {
        super(sceneManager);
        timer = new RuleTimer(sceneManager);
        // Matches getIntervalMillis; change both together.
        timer.schedule(new TimerEvent(this, 1200L));
    }

    /**
     * The grid is indexed [row][column], and rows and columns bound the scan. A candy of the
     * colour that is already out of IDLE, for example one another rule has matched, is neither
     * blasted nor reset.
     */
    private void blastColor(Candy[][] grid, Candy iceCream, Candy fruit, int rows, int columns) {
        // Both swapped cells leave IDLE first, so the fruit itself is not blasted again.
        iceCream.setState(TileState.MATCH);
        fruit.setState(TileState.MATCH);
        // The colour is read before the scan, so every cell is compared with the fruit that was
        // swapped in, not with the ice cream.
        TileColor targetColor = fruit.getColor();
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                Candy cell = grid[y][x];
                // For example, if three other idle lemons are on the board when a lemon is
                // swapped, those three go into blasted and get three blasts; the swapped lemon is
                // already MATCH and is skipped.
                if (cell.getColor() == targetColor && cell.getState() == TileState.IDLE) {
                    blasted.add(cell);
                    playLineBlast(iceCream, cell);
                }
            }
        }
        // Runs after the scan, so the blasts of every cell of the colour have been started first.
        onCellMatched(iceCream, fruit);
        // The list is complete before the timer is restarted, so the following tick resets every
        // cell this combination blasted.
        timer.restart();
    }

    @Override
    public void onTick(long millis) {
        // The list holds raw Objects, so each entry is cast back to Candy. Blasts that come before
        // a tick all land in the same list and are reset together.
        for (int i = 0; i < blasted.size(); i++) {
            ((Candy) blasted.get(i)).reset();
        }
        blasted.clear();
    }

    /**
     * Takes the pair in either order; the other rules of the chain have already taken an ice cream
     * with a special.
     */
    @Override
    public boolean tryHandle(Candy[][] grid, Candy candy1, Candy candy2, int rows, int columns) {
        // Both orders are tried, so it does not matter which candy was dragged. A pair of two ice
        // creams fails both checks, because neither has special type NONE, and false passes it on.
        if (candy1.getSpecialType() == SpecialType.ICE_CREAM && candy2.getSpecialType() == SpecialType.NONE && candy2.isActive()) {
            blastColor(grid, candy1, candy2, rows, columns);
            return true;
        }
        if (candy2.getSpecialType() == SpecialType.ICE_CREAM && candy1.getSpecialType() == SpecialType.NONE && candy1.isActive()) {
            blastColor(grid, candy2, candy1, rows, columns);
            return true;
        }
        return false;
    }

    @Override
    public long getIntervalMillis() {
        // Must stay equal to the 1200L given to the TimerEvent in the constructor.
        return 1200;
    }
}
