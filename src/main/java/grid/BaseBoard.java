/*
 * Base for board-sized grids: it reads the current session's row and column counts once, at
 * construction. GameStateRegistry.CurrentSession must therefore already hold the level, which
 * SelectedLevel.save sets, and a later session change is not seen.
 */
package grid;

import app.session.GameStateRegistry;
import scene.SceneManager;

/**
 * A grid the size of the current level's board.
 */
public abstract class BaseBoard {
    protected final SceneManager scene;
    protected final int rows;
    protected final int cols;

    protected BaseBoard(SceneManager scene) {
        this.scene = scene;
        this.rows = GameStateRegistry.CurrentSession.getRows();
        this.cols = GameStateRegistry.CurrentSession.getCols();
    }

    public int getRows() {
        return rows;
    }

    public int getCols() {
        return cols;
    }
}
