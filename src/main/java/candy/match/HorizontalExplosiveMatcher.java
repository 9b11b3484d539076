package candy.match;

import candy.game.Candy;
import match3.TileColor;
import scene.SceneManager;

/**
 * Finds a horizontal triple whose middle candy is also the centre of a vertical triple (a plus
 * shape) and transforms it into a special explosive.
 */
public class HorizontalExplosiveMatcher extends SpecialCandyMatcher {

    public HorizontalExplosiveMatcher(SceneManager sceneManager) {
        super(sceneManager);
    }

    /**
     * Checks for a vertical group of three centred on the given candy.
     *
     * @param candies array of candies
     * @param startRow row to search from
     * @param column column to search from
     */
    private void explodeVerticalTriple(Candy[][] candies, int startRow, int column) {
        final TileColor tileColor = candies[startRow][column].getColor();

        if (tileColor != candies[startRow - 1][column].getColor()) {
            return;
        }
        if (tileColor != candies[startRow + 1][column].getColor()) {
            return;
        }

        final Candy candy = candies[startRow][column];
        // Already a special.
        if (candy.getSpecialType() != Candy.SpecialType.NONE) {
            return;
        }

        candy.setSpecialType(Candy.SpecialType.EXPLOSIVE);

        // Neighbours one step away horizontally and vertically.
        setRowOffsets(0, 0, -1, 1);
        setColOffsets(-1, 1, 0, 0);
        // Offsets pair by index as (row, column): centre (3, 4) gives (3, 3), (3, 5), (2, 4) and
        // (4, 4).
        upgradeMatches(candies, startRow, column);
        playEffect(candy);
    }

    @Override
    public void findMatches(Candy[][] candies, int rows, int columns) {
        for (int i = 0; i < rows; i++) {
            // Stops two short of the row end so j + 2 stays in range; only the first candy's
            // active flag is checked.
            for (int j = 0; j < columns - 2; j++) {
                if (!candies[i][j].isActive()) {
                    continue;
                }

                // Found three horizontal matches.
                final TileColor tileColor = candies[i][j].getColor();
                if (tileColor != candies[i][j + 1].getColor()
                        || tileColor != candies[i][j + 2].getColor()) {
                    continue;
                }

                // Check if the middle is the centre of a vertical triple.
                if (i > 0 && i < rows - 1) {
                    // The vertical test reads startRow - 1 and startRow + 1 unchecked, so it runs
                    // only on rows with a neighbour on both sides.
                    explodeVerticalTriple(candies, i, j + 1);
                }
            }
        }
    }
}
