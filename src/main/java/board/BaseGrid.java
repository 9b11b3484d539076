/*
 * Base class of the overlay grids. Each grid takes its size from GameStateRegistry.CurrentSession
 * when it is constructed.
 */
package board;

import app.session.GameStateRegistry;
import scene.SceneManager;

/**
 * An overlay grid the size of the current level's board, built from one of the session's layers.
 */
public abstract class BaseGrid {
    protected final SceneManager sceneManager;
    protected final int rows;
    protected final int columns;

    protected BaseGrid(SceneManager sceneManager) {
        this.sceneManager = sceneManager;
        // Read once at construction. A grid built before CurrentSession holds the chosen level
        // keeps the old size.
        this.rows = GameStateRegistry.CurrentSession.getRows();
        this.columns = GameStateRegistry.CurrentSession.getCols();
    }
}
