/*
 * Handles an ice cream swapped with a row- or column-striped candy: each idle candy of the striped
 * candy's color becomes striped and receives a line blast from the ice cream. Converted candies
 * are kept until the rule's timer ticks, and then each is reset and the list is cleared.
 */
package app.match;

import candy.game.Candy;
import candy.game.Candy.SpecialType;
import scene.SceneManager;
import match3.TileColor;
import match3.TileState;
import timer.RuleTimer;
import timer.TimerEvent;
import util.Random;

import java.util.ArrayList;
import java.util.List;

public class StripedRule extends LineBlastHandler implements TimerEvent.TimerListener {
    /**
     * Raw list of Candy, filled by triggerStriped and emptied by onTick.
     */
    private final List stripedCandies = new ArrayList();
    private final RuleTimer timer;

    public StripedRule(SceneManager sceneManager) {
        super(sceneManager);
        this.timer = new RuleTimer(sceneManager);
        timer.schedule(new TimerEvent(this, 1200L));
    }

    private void triggerStriped(Candy[][] grid, Candy iceCream, Candy striped, int rows, int columns) {
        iceCream.setState(TileState.MATCH);
        striped.setState(TileState.MATCH);
        TileColor targetColor = striped.getColor();
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                Candy cell = grid[y][x];
                // The pair is already MATCH, so only other IDLE cells of the same color qualify,
                // including any that are already striped.
                if (cell.getColor() == targetColor && cell.getState() == TileState.IDLE) {
                    // flip() is evaluated per converted cell, so the orientation is chosen cell
                    // by cell.
                    cell.setSpecialType(Random.flip() ? SpecialType.ROW_STRIPED : SpecialType.COLUMN_STRIPED);
                    this.stripedCandies.add(cell);
                    playLineBlast(iceCream, cell);
                }
            }
        }
        onCellMatched(iceCream, striped);
        // Restarts the timer whose listener is this rule, so onTick later resets the cells
        // converted above.
        this.timer.restart();
    }

    @Override // timer.TimerEvent.TimerListener
    public void onTick(long milis) {
        int count = this.stripedCandies.size();
        for (int i = 0; i < count; i++) {
            ((Candy) this.stripedCandies.get(i)).reset();
        }
        this.stripedCandies.clear();
    }

    @Override // app.match.BaseMatchHandler
    protected void onCellMatched(Candy cell1, Candy cell2) {
        super.onCellMatched(cell1, cell2);
        // Removes only the striped candy; the ice cream stays, and both begin waiting.
        cell2.remove();
        cell1.beginWait();
        cell2.beginWait();
    }

    @Override // app.match.CandyRule
    public boolean tryHandle(Candy[][] grid, Candy candy1, Candy candy2, int rows, int columns) {
        if (candy1.getSpecialType() == SpecialType.ICE_CREAM && (candy2.getSpecialType() == SpecialType.ROW_STRIPED || candy2.getSpecialType() == SpecialType.COLUMN_STRIPED)) {
            triggerStriped(grid, candy1, candy2, rows, columns);
            return true;
        } else if (candy2.getSpecialType() != SpecialType.ICE_CREAM || (candy1.getSpecialType() != SpecialType.ROW_STRIPED && candy1.getSpecialType() != SpecialType.COLUMN_STRIPED)) {
            return false;
        } else {
            triggerStriped(grid, candy2, candy1, rows, columns);
            return true;
        }
    }

    @Override // app.match.CandyRule
    public long getIntervalMillis() {
        // Matches the 1200 ms delay scheduled in the constructor.
        return 1200;
    }
}
