/*
 * Places one sprite on the board. The board's top-left offset is worked out once from the
 * session's size, and the cell is chosen with setPosition or setRow/setCol. Only init turns that
 * cell into world x and y and activates the sprite. Visibility is a flag of its own, read through
 * isVisible.
 */
package grid;

import app.session.GameStateRegistry;
import app.sprites.PieceSprite;
import app.sprites.SpriteImage;
import scene.SceneManager;

/**
 * A sprite on one cell of the level's board. The board's rows x columns cells of 300 are centred
 * in the 2760 x 8280 world, row 0 at the top; offsetX and offsetY are the board's top left.
 * setPosition picks the cell and init puts the sprite there and into the scene, whose onStart
 * hook then runs.
 */
public abstract class BaseCell extends PieceSprite {
    private static final int CELL_SIZE = 300;

    protected int row;
    protected int col;
    protected final float offsetX;
    protected final float offsetY;
    private boolean visible = true;

    protected BaseCell(SceneManager sceneManager, SpriteImage texture) {
        super(sceneManager, texture);
        // Integer halves of the free space: with 9 columns, (2760 - 2700) / 2 = 30, and with 9
        // rows, (8280 - 2700) / 2 = 2790. Ten columns give (2760 - 3000) / 2 = -120, left of the
        // world's edge.
        offsetX = (2760 - GameStateRegistry.CurrentSession.getCols() * CELL_SIZE) / 2;
        offsetY = (8280 - GameStateRegistry.CurrentSession.getRows() * CELL_SIZE) / 2;
    }

    /**
     * Only records the cell; x and y change when init runs, so this comes before init.
     */
    public void setPosition(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public void init() {
        // On a 9 x 9 board, cell (1, 2) lands at x = 2 * 300 + 30 = 630 and y = 1 * 300 + 2790 =
        // 3090.
        x = col * cellWidth() + offsetX;
        y = row * cellHeight() + offsetY;
        activate();
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    /**
     * Like setCol, this changes only the stored cell; x and y stay as they are.
     */
    public void setRow(int row) {
        this.row = row;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public float cellWidth() {
        return CELL_SIZE;
    }

    public float cellHeight() {
        return CELL_SIZE;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }
}
