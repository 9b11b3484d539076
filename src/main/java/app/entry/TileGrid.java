/*
 * Builds a grid of ArrowEntry cells from the current session's arrow string, read row-major with
 * one character per cell, where 'e' leaves a cell empty. rows and columns come from BaseGrid, and
 * cellAt reads the result.
 */
package app.entry;

import board.BaseGrid;
import app.session.GameStateRegistry;
import scene.SceneManager;

public class TileGrid extends BaseGrid {

    private final ArrowEntry[][] cells;

    public TileGrid(SceneManager sceneManager) {
        super(sceneManager);
        // Cells start null and empty ones stay null, so cellAt returns null for them.
        cells = new ArrowEntry[rows][columns];
        parseLayout(GameStateRegistry.CurrentSession.getArrows().toCharArray());
    }

    private void parseLayout(char[] data) {
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                // Row-major index: with 8 columns, row 2 col 3 reads data[19]. The string needs at
                // least rows * columns characters or this throws ArrayIndexOutOfBoundsException.
                char value = data[row * columns + col];
                // 'e' marks an empty cell
                if (value != 'e') {
                    EntryPoint entryPointEnum = EntryPointParser.fromChar(value);
                    ArrowEntry tile = new ArrowEntry(sceneManager, entryPointEnum.getTexture(), entryPointEnum);
                    tile.setPosition(row, col);
                    tile.init();
                    cells[row][col] = tile;
                }
            }
        }
    }

    public ArrowEntry cellAt(int row, int col) {
        return cells[row][col];
    }
}
