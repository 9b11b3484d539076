/*
 * Grid of ice cells, built once at construction from the session's ice string. rows and columns
 * come from BaseGrid, and getAnimator returns a cell's ice by position.
 */
package stepanimators;

import app.session.GameStateRegistry;
import board.BaseGrid;
import scene.SceneManager;

/**
 * The ice of the level, built from the session's ice layer: '1' to '3' the steps of ice under a
 * cell, 'e' none.
 */
public class StepAnimatorProvider extends BaseGrid {
    private final StepAnimator[][] cells;

    public StepAnimatorProvider(SceneManager sceneManager) {
        super(sceneManager);
        cells = new StepAnimator[rows][columns];
        char[] layout = GameStateRegistry.CurrentSession.getIce().toCharArray();
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                // Read row by row: with 6 columns, cell (1, 2) reads character 8, and the string
                // needs rows x columns characters.
                char steps = layout[row * columns + col];
                if (steps != 'e') {
                    // Subtracting '0' turns the digit into its value: '2' gives 2 steps.
                    StepAnimator ice = new StepAnimator(sceneManager, steps - '0');
                    ice.setPosition(row, col);
                    ice.init();
                    cells[row][col] = ice;
                }
            }
        }
    }

    /** Returns null for a cell without ice. */
    public StepAnimator getAnimator(int row, int col) {
        return cells[row][col];
    }
}
