/*
 * Builds the current session's candy grid by reading the layout string in row-major order, one
 * character per cell. Cells are filled top to bottom and left to right, so the factory's fruit
 * picking only reads cells that are already placed.
 */
package candy.game;

import grid.BaseBoard;
import scene.SceneManager;
import app.session.GameStateRegistry;

public class Board
        extends BaseBoard {

    private final Candy[][] candies;

    public Board(SceneManager scene) {
        super(scene);
        this.candies = new Candy[rows][cols];
        // The array must exist before this call, because the factory reads earlier cells through
        // getCandyAt.
        buildFromLayout(GameStateRegistry.CurrentSession.layoutString().toCharArray());
    }

    private void buildFromLayout(char[] boardLayout) {
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                // With cols 9, row 2 col 3 reads character 21, so the layout needs at least
                // rows*cols characters.
                char tileChar = boardLayout[(row * cols) + col];
                Candy candy = CandyFactory.createCandy(this, scene, row, col, tileChar);
                candy.setPosition(row, col);
                // Empty cells are stored in the grid but never initialised.
                if (tileChar != 'e') {
                    candy.init();
                }
                candies[row][col] = candy;
            }
        }
    }

    public Candy[][] getCandies() {
        return candies;
    }

    public Candy getCandyAt(int row, int col) {
        return candies[row][col];
    }
}
