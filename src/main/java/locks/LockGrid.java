package locks;

import board.BaseGrid;
import scene.SceneManager;
import app.session.GameStateRegistry;

public class LockGrid extends BaseGrid {
    private final LockCell[][] cells;
    
    public LockGrid(SceneManager sceneManager) {
        super(sceneManager);
        // Indexed [x][y]. Slots marked 'e' stay null, so getCell can return null.
        this.cells = new LockCell[this.rows][this.columns];
        loadLayout(GameStateRegistry.CurrentSession.getLocks().toCharArray());
    }
    
    private void loadLayout(char[] cArr) {
        for (int i = 0; i < this.rows; i++) {
            for (int i2 = 0; i2 < this.columns; i2++) {
                // The layout is read column by column: with height 5, cell (2,3) reads character
                // 13. It needs at least width*height characters.
                char c = cArr[(this.columns * i) + i2];
                // 'e' marks an empty slot
                if (c != 'e') {
                    // Any character other than 'e' or 'X' throws IllegalArgumentException here.
                    LockType fromChar = LockTypes.fromChar(c);
                    LockCell lockCell = new LockCell(this.sceneManager, fromChar.getTexture(), fromChar);
                    lockCell.setPosition(i, i2);
                    lockCell.init();
                    this.cells[i][i2] = lockCell;
                }
            }
        }
    }
    
    public LockCell getCell(int i, int i2) {
        return this.cells[i][i2];
    }
}
