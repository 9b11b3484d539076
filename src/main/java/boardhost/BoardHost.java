/*
 * Builds the honey grid from the session's honey layer. A cell marked 'H' gets a started
 * EffectRunner. A cell marked 'o' gets an idle one that triggerEffect starts later. A cell marked
 * 'e' gets null.
 */
package boardhost;

import app.game.SpriteSheets;
import app.session.GameStateRegistry;
import board.BaseGrid;
import grid.BaseCell;
import scene.SceneManager;

/**
 * The honey of the level, built from the session's honey layer: 'H' a cell with honey, 'o' a cell
 * honey can spread to, 'e' neither. A runner is running while its cell has honey.
 */
public class BoardHost extends BaseGrid {
    private final EffectRunner[][] cells;

    public BoardHost(SceneManager sceneManager) {
        super(sceneManager);
        cells = new EffectRunner[rows][columns];
        // getHoney is null for a level without a honey layer, so this grid is built only for
        // levels that have one.
        char[] layout = GameStateRegistry.CurrentSession.getHoney().toCharArray();
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                // The layer is row-major. On a 9-column board, row 2, column 3 is character 2 * 9
                // + 3 = 21.
                char kind = layout[row * columns + col];
                if (kind != 'e') {
                    EffectRunner honey = new EffectRunner(sceneManager);
                    honey.setPosition(row, col);
                    if (kind == 'H') {
                        // Only 'H' starts at once. An 'o' runner waits until honey spreads to it.
                        honey.init();
                    }
                    cells[row][col] = honey;
                }
            }
        }
    }

    /** Returns null for a cell honey can never reach. */
    public EffectRunner runnerAt(int row, int col) {
        // Also null for an 'e' cell. Callers check for null before using the runner.
        return cells[row][col];
    }

    /**
     * Honey on one cell.
     */
    public static class EffectRunner extends BaseCell {
        public EffectRunner(SceneManager sceneManager) {
            super(sceneManager, SpriteSheets.honeyLayer);
            setLayer(5);
        }

        /** Spreads the honey onto this cell. */
        public void triggerEffect() {
            // Does what construction does for an 'H' cell, so spread honey looks like honey that
            // was there from the start.
            init();
        }
    }
}
