/*
 * Places shells from the session's shell string, the same string BoardPort reads for sand, one
 * character per cell in row-major order. A 'Q', 'H' or 'V' puts a ShapeRunner with the matching
 * Shape on that cell. Any other character leaves the cell empty, and so do a shell's other covered
 * cells. Since only 'e' cells lack sand, every shell's top left cell also has sand over it.
 */
package colorhost;

import app.game.SpriteSheets;
import app.session.GameStateRegistry;
import app.sprites.SpriteImage;
import board.BaseGrid;
import grid.BaseCell;
import scene.SceneManager;

/**
 * The shells of the level under the sand, built from the session's shell layer: 'Q', 'H' or 'V' on
 * the top left cell of a shell. A runner is running until its shell is collected.
 */
public class ColorProvider extends BaseGrid {
    /**
     * Indexed [row][col]; only a shell's top left cell holds its runner.
     */
    private final ShapeRunner[][] cells;

    public ColorProvider(SceneManager sceneManager) {
        super(sceneManager);
        cells = new ShapeRunner[rows][columns];
        char[] layout = GameStateRegistry.CurrentSession.getShells().toCharArray();
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                char kind = layout[row * columns + col];
                // Any character but the three shell letters gives null, so no shell is made there.
                Shape shape = kind == 'Q' ? Shape.QUAD : kind == 'H' ? Shape.HORIZONTAL : kind == 'V' ? Shape.VERTICAL : null;
                if (shape != null) {
                    ShapeRunner shell = new ShapeRunner(sceneManager, shape);
                    shell.setPosition(row, col);
                    shell.init();
                    cells[row][col] = shell;
                }
            }
        }
    }

    /** Returns null for a cell that is not the top left of a shell. */
    public ShapeRunner runnerAt(int row, int col) {
        return cells[row][col];
    }

    /**
     * The cells a shell covers, down and right from its top left cell.
     */
    public enum Shape {
        /**
         * QUAD at (1, 1) covers (1, 1), (1, 2), (2, 1) and (2, 2); HORIZONTAL there covers (1, 1)
         * and (1, 2); VERTICAL covers (1, 1) and (2, 1).
         */
        QUAD(2, 2),
        HORIZONTAL(1, 2),
        VERTICAL(2, 1);

        private final int rows;
        private final int cols;

        Shape(int rows, int cols) {
            this.rows = rows;
            this.cols = cols;
        }

        public int getRows() {
            return rows;
        }

        public int getCols() {
            return cols;
        }

        SpriteImage getTexture() {
            // Any Shape that is not QUAD or HORIZONTAL falls through to the vertical image.
            return this == QUAD ? SpriteSheets.shellQuad : this == HORIZONTAL ? SpriteSheets.shellHorizontal : SpriteSheets.shellVertical;
        }
    }

    /**
     * One shell under the sand.
     */
    public static class ShapeRunner extends BaseCell {
        private final Shape shape;

        public ShapeRunner(SceneManager sceneManager, Shape shape) {
            super(sceneManager, shape.getTexture());
            this.shape = shape;
            setLayer(4);
        }

        /** @return the cells the shell covers */
        public Shape getShape() {
            return shape;
        }

        /** Collects the shell once no sand is left over it. */
        public void markDone() {
            finish();
        }
    }
}
