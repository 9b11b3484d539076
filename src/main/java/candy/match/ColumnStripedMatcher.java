package candy.match;

import candy.game.Candy;
import match3.TileColor;
import scene.SceneManager;

/**
 * Turns a horizontal group of four into a column striped candy.
 */
public class ColumnStripedMatcher extends BaseSpecialCandyMatcher {
    public ColumnStripedMatcher(SceneManager sceneManager) {
        super(sceneManager);
    }

    private void markColumnStriped(Candy[][] candies, int startRow, int startColumn) {
        final Candy candy = candies[startRow][startColumn];
        // A longer run is seen by several windows; this stops an already special candy from being
        // marked again.
        if (candy.getSpecialType() != Candy.SpecialType.NONE) {
            return;
        }

        candy.setSpecialType(Candy.SpecialType.COLUMN_STRIPED);
        upgradeNeighbors(candies, startRow, startColumn);
        playEffect(candy);
    }

    /**
     * Finds and marks matches found inside the array of candies.
     *
     * @param candies->array of candies
     * @param rows->number of rows
     * @param columns->number of columns
     */
    @Override
    public void findMatches(Candy[][] candies, int rows, int columns) {
        for (int i = 0; i < rows; i++) {
            // Leaves room for found group of four.
            for (int j = 0; j < columns - 3; j++) {
                if (!candies[i][j].isActive()) {
                    continue;
                }

                // Found four horizontal matches.
                final TileColor tileColor = candies[i][j].getColor();
                if (tileColor != candies[i][j + 1].getColor()
                        || tileColor != candies[i][j + 2].getColor()
                        || tileColor != candies[i][j + 3].getColor()) {
                    continue;
                }

                // Place the striped candy on the third tile if it is already matched,
                // otherwise on the second.
                if (candies[i][j + 2].isMatched()) {
                    // Set before markColumnStriped, whose upgrade and ripple steps read them;
                    // centre j + 2 with -2, -1, 1 reaches j, j + 1 and j + 3.
                    setXOffsets(-2, -1, 1);
                    markColumnStriped(candies, i, j + 2);
                } else {
                    // Centre j + 1 with -1, 1, 2 reaches j, j + 2 and j + 3.
                    setXOffsets(-1, 1, 2);
                    markColumnStriped(candies, i, j + 1);
                }
            }
        }
    }
}
