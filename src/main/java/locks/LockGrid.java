/*
 * Builds the level's locks from the session's lock layout string at construction. It makes one
 * LockCell per character other than 'e', placed on its cell and activated. getCell then returns
 * them by position.
 */
package locks;

import board.BaseGrid;
import scene.SceneManager;
import app.session.GameStateRegistry;

public class LockGrid extends BaseGrid {
    private final LockCell[][] cells;
    
    public LockGrid(SceneManager sceneManager) {
        super(sceneManager);
        // Indexed [row][col]. Slots marked 'e' stay null, so getCell can return null.
        this.cells = new LockCell[this.rows][this.columns];
        loadLayout(GameStateRegistry.CurrentSession.getLocks().toCharArray());
    }
    
    private void loadLayout(char[] cArr) {
        for (int row = 0; row < this.rows; row++) {
            for (int col = 0; col < this.columns; col++) {
                // The layout is read row by row: with 5 columns, cell (2,3) reads character
                // 13. It needs at least width*height characters.
                char c = cArr[(this.columns * row) + col];
                // 'e' marks an empty slot
                if (c != 'e') {
                    // Any character other than 'e' or 'X' throws IllegalArgumentException here.
                    LockType fromChar = LockTypes.fromChar(c);
                    LockCell lockCell = new LockCell(this.sceneManager, fromChar.getTexture(), fromChar);
                    lockCell.setPosition(row, col);
                    lockCell.init();
                    this.cells[row][col] = lockCell;
                }
            }
        }
    }
    
    /**
     * Null where the layout had 'e'; indexes outside the grid throw
     * ArrayIndexOutOfBoundsException.
     */
    public LockCell getCell(int row, int col) {
        return this.cells[row][col];
    }
}
