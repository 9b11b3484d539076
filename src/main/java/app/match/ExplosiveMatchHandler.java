/*
 * Handles the swap of an explosive candy with a striped one in two phases. tryHandle marks both
 * candies MATCH, and queueAffectedCells collects the three rows and three columns around the
 * explosive, plays the immediate effects and starts a timer. When the timer fires, onTick resets
 * the collected cells, sweeps effects along the bands, bursts an explosion at the centre and
 * empties the lists for the next swap. The three lists are the only state carried between the
 * phases.
 */
package app.match;

import app.effects2.LaneSpawner;
import app.effects2.Pulser;
import app.game.SpriteBank;
import app.game.SpriteSheets;
import app.particles.emitter.EmitterBuilder;
import app.particles.emitter.SimpleEmitter;
import timer.RuleTimer;
import timer.TimerEvent;
import animation.HorizontalPairGroup;
import animation.VerticalPairGroup;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import match3.TileState;
import scene.SceneManager;

import java.util.ArrayList;
import java.util.List;

public class ExplosiveMatchHandler extends BaseMatchHandler implements TimerEvent.TimerListener {

    /**
     * Filled in queueAffectedCells and drained in onTick; cells where a row band crosses a column
     * band are added twice, so onTick resets them twice.
     */
    private final List cellsToClear = new ArrayList();
    /**
     * Up to three cells of the sender's column, one per band row, and up to three of its row; each
     * in-range neighbour is taken whatever its state.
     */
    private final List columnCells = new ArrayList();
    private final List rowCells = new ArrayList();
    private final HorizontalPairGroup rowEffect;
    private final VerticalPairGroup columnEffect;
    private final Pulser pulser;
    private final LaneSpawner laneSpawner;
    private final EmitterBuilder explosionEffect;
    private final EmitterBuilder stripeEffect;
    private final RuleTimer delayTimer;

    public ExplosiveMatchHandler(final SceneManager session) {
        super(session);
        rowEffect = new HorizontalPairGroup(session, 3);
        columnEffect = new VerticalPairGroup(session, 3);
        pulser = new Pulser(session, SpriteSheets.sheet1X0);
        laneSpawner = new LaneSpawner(session, 2);
        explosionEffect = new SimpleEmitter(session,
                SpriteSheets.explosionImage, 1)
                .lifetime(500)
                .addTimedEmissionAt(0, 10)
                .addEmissionAt(255, 55)
                .setCount(10);
        stripeEffect = new SimpleEmitter(session,
                SpriteSheets.wholeImage13, 1)
                .lifetime(900)
                .addEmission(255, 0, 500)
                .addTimedEmissionAt(4, 4)
                .setCount(10);

        delayTimer = new RuleTimer(session);
        // Scheduled once here with the same 600 ms that getIntervalMillis reports. queueAffectedCells
        // only starts it.
        delayTimer.schedule(new TimerEvent(this, 600));
    }

    private void queueAffectedCells(final Candy[][] grid, final Candy sender,
            final Candy target, final int rows, final int columns) {

        // grid is indexed [row][col]. The three-wide bands are clamped at the edges, so a candy on an
        // edge covers only two rows or columns.
        final int row = sender.getRow();
        final int col = sender.getCol();
        Candy cellToClear;
        // Example: a sender at row 0 in a 9-column grid skips row -1, so rows 0 and 1 queue up to
        // 18 idle cells.
        for (int i = row - 1; i <= row + 1; i++) {
            if (i < 0 || i > rows - 1) {
                continue;
            }
            for (int j = 0; j < columns; j++) {
                cellToClear = grid[i][j];
                if (cellToClear.getState() == TileState.IDLE) {
                    cellsToClear.add(cellToClear);
                }
            }
        }
        for (int i = col - 1; i <= col + 1; i++) {
            if (i < 0 || i > columns - 1) {
                continue;
            }
            for (int j = 0; j < rows; j++) {
                cellToClear = grid[j][i];
                if (cellToClear.getState() == TileState.IDLE) {
                    cellsToClear.add(cellToClear);
                }
            }
        }
        Candy cand;
        for (int i = -1; i <= 1; i++) {
            final int idx = row + i;
            if (idx < 0 || idx > rows - 1) {
                continue;
            }
            cand = grid[idx][col];
            columnCells.add(cand);
        }
        for (int i = -1; i <= 1; i++) {
            final int idx = col + i;
            if (idx < 0 || idx > columns - 1) {
                continue;
            }
            cand = grid[row][idx];
            rowCells.add(cand);
        }
        // Effects play now, but clearing waits until the timer's 600 ms event reaches onTick.
        onCellMatched(sender, target);
        delayTimer.start();
    }

    @Override
    public void onTick(final long ms) {
        int size = cellsToClear.size();
        for (int i = 0; i < size; i++) {
            ((Candy) cellsToClear.get(i)).reset();
        }
        size = columnCells.size();
        Candy cand;
        // Column cells drive the horizontal group and row cells the vertical one, so each band row
        // and band column gets its own sweep.
        for (int i = 0; i < size; i++) {
            cand = (Candy) columnCells.get(i);
            rowEffect.moveHorizontal(cand.getCenterX(), cand.getCenterY());
        }

        size = rowCells.size();
        for (int i = 0; i < size; i++) {
            cand = (Candy) rowCells.get(i);
            columnEffect.moveVertical(cand.getCenterX(), cand.getCenterY());
        }

        // The cell in both lists is the centre of the blast.
        columnCells.retainAll(rowCells);
        // The sender's cell is always in range, so the intersection holds exactly that one cell
        // and index 0 exists.
        cand = (Candy) columnCells.get(0);
        explosionEffect.emitAt(cand.getCenterX(), cand.getCenterY(), 1);

        // Without this, the next blast would reset and sweep these old cells again.
        cellsToClear.clear();
        columnCells.clear();
        rowCells.clear();
    }

    /**
     * Runs right away from queueAffectedCells: base burst, stripe burst, a pulse showing the
     * sender's piece, lanes and a sound, all at the explosive's centre.
     */
    @Override
    protected void onCellMatched(final Candy a, final Candy b) {
        super.onCellMatched(a, b);
        stripeEffect.emitAt(a.getCenterX(), a.getCenterY(), 1);
        pulser.show(a.getCenterX(), a.getCenterY(), a.getPiece());
        laneSpawner.spawn(a.getCenterX(), a.getCenterY());
        SpriteBank.stripedExplosiveSound.play();
    }

    // The explosive candy is always passed on as the centre of the blast.
    @Override
    public boolean tryHandle(final Candy[][] grid, final Candy a, final Candy b,
            final int rows, final int columns) {
        // Each branch checks one ordering of the pair, so the swap is caught either way round; two
        // stripes or two explosives return false.
        if ((b.getSpecialType() == SpecialType.ROW_STRIPED
                || b.getSpecialType() == SpecialType.COLUMN_STRIPED)
                && a.getSpecialType() == SpecialType.EXPLOSIVE) {
            a.setState(TileState.MATCH);
            b.setState(TileState.MATCH);
            queueAffectedCells(grid, a, b, rows, columns);
            return true;
        }
        if ((a.getSpecialType() == SpecialType.ROW_STRIPED
                || a.getSpecialType() == SpecialType.COLUMN_STRIPED)
                && b.getSpecialType() == SpecialType.EXPLOSIVE) {
            a.setState(TileState.MATCH);
            b.setState(TileState.MATCH);
            queueAffectedCells(grid, b, a, rows, columns);
            return true;
        }
        return false;
    }

    /**
     * Matches the 600 ms event scheduled in the constructor.
     */
    @Override
    public long getIntervalMillis() {
        return 600;
    }
}
