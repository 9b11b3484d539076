/*
 * Cell sprite for an entry arrow that shifts 150 units right when started and then bobs: it waits
 * 300 ms, moves right 50 units, turns back, and on reaching its start waits again. update
 * accumulates elapsed time and reverses speed at each end.
 */
package app.entry;

import grid.BaseCell;
import scene.SceneManager;
import app.sprites.SpriteImage;

public class ArrowEntry extends BaseCell {

    private final EntryPoint entryPoint;

    private float minX;
    private float maxX;
    private float speed;

    private long elapsed;

    public ArrowEntry(SceneManager sceneManager, SpriteImage texture, EntryPoint entryPoint) {
        super(sceneManager, texture);
        this.entryPoint = entryPoint;
        this.speed = 0.1F;
        setLayer(9);
    }

    @Override
    public void onStart() {
        // minX and maxX are taken after the shift, so the swing spans 150 to 200 units right of
        // the original x.
        x += 150;
        minX = x;
        maxX = minX + 50;
    }

    // after a 300 ms pause, swings between minX and maxX
    @Override
    public void update(long deltaMillis) {
        // At 0.1 units per ms each 50-unit leg takes 500 ms, so one cycle is 300 + 500 + 500 =
        // 1300 ms; a 16 ms frame moves 1.6 units.
        this.elapsed += deltaMillis;
        if (elapsed < 300)
            return;
        x += deltaMillis * speed;
        if (x >= maxX) {
            x = maxX;
            speed *= -1;
        }
        if (x <= minX) {
            x = minX;
            speed *= -1;
            // Resetting elapsed restarts the 300 ms pause at every return to minX.
            elapsed = 0;
        }
    }
}
