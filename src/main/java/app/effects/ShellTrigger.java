/*
 * Handles shell goals in two steps. Each matched cell with a colour or special type triggers its
 * grid runner if that runner is running. After the whole grid is matched, every cell is tried as
 * the top-left corner of a shell shape. A shell is marked done and counted once none of the grid
 * runners its area covers is still running.
 */
package app.effects;

import app.state.CellLock;
import boardport.BoardPort;
import candy.game.BonusType;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import colorhost.ColorProvider;
import game.match.predicates.ItemGoalTracker;
import match3.TileState;

public class ShellTrigger extends BaseGridHandler {

    private final BoardPort grid;
    private final ColorProvider colorProvider;

    public ShellTrigger(BoardPort grid, ColorProvider colorProvider) {
        this.grid = grid;
        this.colorProvider = colorProvider;
    }

    private void stopRunner(Candy candy) {
        BoardPort.EffectRunner runner = grid.runnerAt(candy.getRow(), candy.getCol());
        if (runner != null && runner.isRunning() &&
                (candy.getColor() != BonusType.NONE || candy.getSpecialType() != SpecialType.NONE)) {
            runner.triggerEffect();
        }
    }

    // A shell is done once no cell under its area still has a running runner.
    private void detectShell(ItemGoalTracker tracker, Candy candy) {
        int row = candy.getRow(), col = candy.getCol();
        // The candy's position is used as the top-left corner of the shell's area.
        ColorProvider.ShapeRunner shellRunner = colorProvider.runnerAt(row, col);
        if (shellRunner == null || !shellRunner.isRunning()) return;

        int width = shellRunner.getShape().getCols();
        int height = shellRunner.getShape().getRows();
        // Scans height by width cells down and to the right; a 2x2 shape at (3,4) checks (3,4),
        // (3,5), (4,4) and (4,5). The first running runner found ends the check and leaves the
        // shell as it is.
        for (int r = 0; r < height; r++)
            for (int c = 0; c < width; c++) {
                RunnerTypes.Runner sand = grid.runnerAt(row + r, col + c);
                if (sand != null && sand.isRunning()) {
                    return;
                }
            }

        // Reached only when no covered runner is running, so one SHELL goal is removed per
        // completed shell.
        shellRunner.markDone();
        tracker.decrementGoal(CellLock.SHELL);
    }

    @Override
    protected void onCellMatched(Candy candy, ItemGoalTracker tracker,
                                 Candy[][] cells, int rows, int cols) {
        if (candy.getState() != TileState.MATCH) return;
        stopRunner(candy);
    }

    @Override
    protected void onCellAdded(Candy candy) {
    }

    @Override
    protected void onCellRemoved(Candy candy) {
    }

    @Override
    public void onGridMatched(ItemGoalTracker tracker, Candy[][] cells, int rows, int cols) {
        // The base class's grid handling runs before the shell scan.
        super.onGridMatched(tracker, cells, rows, cols);
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                Candy candy = cells[row][col];
                detectShell(tracker, candy);
            }
        }
    }
}
