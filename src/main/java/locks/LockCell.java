package locks;

import app.game.SpriteBank;
import app.game.SpriteSheets;
import app.sprites.SpriteImage;
import grid.BaseCell;
import effects.CellRenderer;
import scene.SceneManager;

/**
 * Grid cell holding one lock type, with its own renderer drawing from a separate sprite sheet.
 */
public class LockCell extends BaseCell {
    private final LockType lockType;
    private final CellRenderer renderer;

    public LockCell(SceneManager sceneManager, SpriteImage texture, LockType lockType) {
        super(sceneManager, texture);
        this.lockType = lockType;
        this.renderer = new CellRenderer(sceneManager, SpriteSheets.sheet10X300, 4);
        setLayer(7);
    }

    /**
     * Spawns the renderer's pieces at the cell's position and plays its sound, then takes the lock
     * out of the scene.
     */
    public void unlock() {
        this.renderer.spawn(getX(), getY(), 4);
        SpriteBank.lockBreakSound.play();
        finish();
    }
}
