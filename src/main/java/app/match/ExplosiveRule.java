/*
 * Handles an ice cream swapped with an explosive candy: each idle candy of the explosive's color
 * becomes explosive and gets a line blast from the ice cream. Converted candies wait in a list
 * until the rule's timer ticks, and then each is reset and the list is cleared.
 */
package app.match;

import candy.game.Candy;
import candy.game.Candy.SpecialType;
import scene.SceneManager;
import match3.TileColor;
import match3.TileState;
import timer.RuleTimer;
import timer.TimerEvent;

import java.util.ArrayList;
import java.util.List;

public class ExplosiveRule extends LineBlastHandler implements TimerEvent.TimerListener {
    /**
     * Raw list of Candy, filled by triggerExplosion and emptied only by onTick.
     */
    private final List explosions = new ArrayList();
    private final RuleTimer timer;

    public ExplosiveRule(SceneManager sceneManager) {
        super(sceneManager);
        this.timer = new RuleTimer(sceneManager);
        timer.schedule(new TimerEvent(this, 1200L));
    }

    private void triggerExplosion(Candy[][] grid, Candy iceCream, Candy explosive, int rows, int columns) {
        iceCream.setState(TileState.MATCH);
        explosive.setState(TileState.MATCH);
        TileColor targetColor = explosive.getColor();
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                Candy cell = grid[y][x];
                // The pair was set to MATCH just above, so this IDLE test keeps both of them out
                // of the conversion.
                if (cell.getColor() == targetColor && cell.getState() == TileState.IDLE) {
                    cell.setSpecialType(SpecialType.EXPLOSIVE);
                    this.explosions.add(cell);
                    playLineBlast(iceCream, cell);
                }
            }
        }
        onCellMatched(iceCream, explosive);
        // Restarts the timer whose listener is this rule, so onTick later resets the cells
        // converted here.
        this.timer.restart();
    }

    @Override // timer.TimerEvent.TimerListener
    public void onTick(long milis) {
        int count = this.explosions.size();
        for (int i = 0; i < count; i++) {
            ((Candy) this.explosions.get(i)).reset();
        }
        this.explosions.clear();
    }

    @Override // app.match.BaseMatchHandler
    protected void onCellMatched(Candy cell1, Candy cell2) {
        super.onCellMatched(cell1, cell2);
        // Only the second argument, the explosive, is removed; both cells then begin waiting.
        cell2.remove();
        cell1.beginWait();
        cell2.beginWait();
    }

    @Override // app.match.CandyRule
    public boolean tryHandle(Candy[][] grid, Candy candy1, Candy candy2, int rows, int columns) {
        if (candy1.getSpecialType() == SpecialType.ICE_CREAM && candy2.getSpecialType() == SpecialType.EXPLOSIVE) {
            triggerExplosion(grid, candy1, candy2, rows, columns);
            return true;
        } else if (candy2.getSpecialType() != SpecialType.ICE_CREAM || candy1.getSpecialType() != SpecialType.EXPLOSIVE) {
            return false;
        } else {
            triggerExplosion(grid, candy2, candy1, rows, columns);
            return true;
        }
    }

    @Override // app.match.CandyRule
    public long getIntervalMillis() {
        return 1200;
    }
}
