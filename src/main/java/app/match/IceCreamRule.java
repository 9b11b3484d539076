/*
 * Handles two ice cream candies swapped together. Both are marked MATCH, and every other IDLE
 * candy on the board, whatever its color, is queued. A burst of visual and particle effects is
 * spawned at the pair's midpoint. When the rule's timer ticks, the screen shakes, a shake event is
 * dispatched, a sound plays and each queued candy is reset.
 */
package app.match;

import app.game.DimenValues;
import app.game.SpriteBank;
import app.game.SpriteSheets;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import app.effects2.BurstSpawner;
import app.effects2.ShotSpawner;
import app.effects2.SweepEmitter;
import app.game.flow.GameEvent;
import app.particles.emitter.EmitterBuilder;
import app.particles.emitter.SimpleEmitter;
import scene.SceneManager;
import shake.Shaker;
import match3.TileState;
import timer.RuleTimer;
import timer.TimerEvent;

import java.util.ArrayList;
import java.util.List;

public class IceCreamRule extends BaseMatchHandler implements TimerEvent.TimerListener {
    private final BurstSpawner burstSpawner;
    private final RuleTimer timer;
    /**
     * Raw list of Candy, gathered by collectIdle and emptied after the reset in onTick.
     */
    private final List pending = new ArrayList();
    private final EmitterBuilder sparkEmitter;
    private final EmitterBuilder glowEmitter;
    private final EmitterBuilder puffEmitter;
    private final ShotSpawner shotSpawner;
    private final SweepEmitter sweepEmitter;
    private final Shaker shaker;

    public IceCreamRule(SceneManager sceneManager) {
        super(sceneManager);
        this.sweepEmitter = new SweepEmitter(sceneManager, 1);

        // Generator for burst effects
        this.burstSpawner = new BurstSpawner(
                sceneManager,
                10
        );

        // Generator for shot effects
        this.shotSpawner = new ShotSpawner(
                sceneManager,
                3
        );

        // Generator for spark particles
        this.sparkEmitter = new SimpleEmitter(
                sceneManager,
                SpriteSheets.wholeImage14,
                1
        )
                .lifetime(2000)
                .addVelocity(4f, 2f)
                .setCount(10);

        // Generator for glow particles
        this.glowEmitter = new SimpleEmitter(
                sceneManager,
                SpriteSheets.wholeImage13,
                1
        )
                .lifetime(2000)
                .addVelocity(2f, 1f)
                .setCount(12);

        // Generator for puff particles
        this.puffEmitter = new SimpleEmitter(
                sceneManager,
                SpriteSheets.wholeImage15,
                1
        )
                .lifetime(2600)
                .rotateBetween(0f, 30f, 2000)
                .addEmission(255f, 55f, 2000)
                .setCount(10);

        this.shaker = new Shaker(sceneManager, DimenValues.dimColor);
        this.shaker.setIntensity(10);

        this.timer = new RuleTimer(sceneManager);
        // The scheduled delay of 2000 ms equals the value getIntervalMillis reports.
        this.timer.schedule(new TimerEvent(this, 2000L));
    }

    /**
     * Scans the full rows-by-columns grid, so grid must be at least that size; a and b are not
     * inspected here, only passed on to onCellMatched.
     */
    private void collectIdle(Candy[][] grid, Candy a, Candy b, int rows, int columns) {
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < columns; x++) {
                Candy cell = grid[y][x];
                if (cell.getState() == TileState.IDLE) {
                    this.pending.add(cell);
                }
            }
        }

        onCellMatched(a, b);
        // Restarts the timer that drives onTick, which resets the cells just queued.
        this.timer.restart();
    }

    /**
     * Runs on the rule's timer: the shake comes first, then the event and the sound, and finally
     * the queued candies are reset.
     */
    @Override
    public void onTick(long deltaMillis) {
        // Trigger shake effect
        this.shaker.trigger();

        session.dispatchInput(GameEvent.SHAKE_GAME);

        SpriteBank.doubleIceCreamBlastSound.play();

        // The size is read once before the loop, and the list is cleared only after every queued
        // candy has been reset.
        int count = this.pending.size();
        for (int i = 0; i < count; i++) {
            Candy candy = (Candy) this.pending.get(i);
            candy.reset();
        }

        // Clear pending list
        this.pending.clear();
    }


    @Override
    protected void onCellMatched(Candy cell1, Candy cell2) {

        // The shaker is cancelled on each new match; it is triggered again only in onTick.
        this.shaker.cancel();
        super.onCellMatched(cell1, cell2);

        // Midpoint of the two cells, e.g. centers (100, 40) and (160, 40) give (130, 40); every
        // effect below is spawned there.
        float centerX = (cell1.getCenterX() + cell2.getCenterX()) / 2f;
        float centerY = (cell1.getCenterY() + cell2.getCenterY()) / 2f;


        // Spawn visual effects
        this.burstSpawner.spawn(centerX, centerY);
        this.shotSpawner.spawn(centerX, centerY);

        // Spawn particle effects at the midpoint of the two cells
        this.sparkEmitter.emitAt(centerX, centerY, 1);
        this.glowEmitter.emitAt(centerX, centerY, 1);
        this.puffEmitter.emitAt(centerX, centerY, 1);

        this.sweepEmitter.sweep(centerX, centerY);

        // Both cells begin waiting after the effects but, unlike in the striped and explosive
        // rules, neither is removed.
        cell1.beginWait();
        cell2.beginWait();

    }

    @Override
    public boolean tryHandle(Candy[][] grid, Candy a, Candy b, int rows, int columns) {

        // Check if both cells are Ice Cream special candies
        if (a.getSpecialType() == SpecialType.ICE_CREAM && b.getSpecialType() == SpecialType.ICE_CREAM) {

            // Set both cells to MATCH state
            a.setState(TileState.MATCH);
            // Marking both before collectIdle keeps the pair out of the queue, since only IDLE
            // cells are gathered.
            b.setState(TileState.MATCH);

            // Collect all idle cells
            collectIdle(grid, a, b, rows, columns);
            return true;
        }
        // Any other pairing leaves both cells untouched; the test is symmetric, so argument order
        // does not matter here.
        return false;
    }

    @Override
    public long getIntervalMillis() {
        return 2000L;
    }
}
