/*
 * Lays sand over the board from the session's shell string, read one character per cell in
 * row-major order, and keeps each cell's EffectRunner in a grid that runnerAt looks up by row and
 * column. The string must hold at least rows times columns characters, or the lookup runs past its
 * end. Sand is cleared cell by cell through triggerEffect, which finishes that runner.
 */
package boardport;

import app.game.SpriteSheets;
import app.session.GameStateRegistry;
import board.BaseGrid;
import grid.BaseCell;
import scene.SceneManager;

/**
 * The sand of the level, built from the session's shell layer: every cell but 'e' starts covered.
 * A runner is running while its cell still has sand.
 */
public class BoardPort extends BaseGrid {
    /**
     * Indexed [row][col]; entries stay null wherever the layout had 'e'.
     */
    private final EffectRunner[][] cells;

    public BoardPort(SceneManager sceneManager) {
        super(sceneManager);
        cells = new EffectRunner[rows][columns];
        char[] layout = GameStateRegistry.CurrentSession.getShells().toCharArray();
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                // Row-major index: with 9 columns, row 2, column 3 reads character 2 * 9 + 3 = 21.
                if (layout[row * columns + col] != 'e') {
                    EffectRunner sand = new EffectRunner(sceneManager);
                    sand.setPosition(row, col);
                    sand.init();
                    cells[row][col] = sand;
                }
            }
        }
    }

    /** Returns null for a cell that never had sand. */
    public EffectRunner runnerAt(int row, int col) {
        return cells[row][col];
    }

    /**
     * Sand on one cell.
     */
    public static class EffectRunner extends BaseCell {
        public EffectRunner(SceneManager sceneManager) {
            super(sceneManager, SpriteSheets.sandLayer);
            setLayer(5);
        }

        /** Clears the sand off this cell. */
        public void triggerEffect() {
            finish();
        }
    }
}
