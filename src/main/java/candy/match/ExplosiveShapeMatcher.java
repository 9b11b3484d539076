package candy.match;

import candy.game.Candy;
import match3.TileColor;
import scene.SceneManager;

/**
 * Finds horizontal triples crossed by a vertical triple (T shapes) and transforms them into
 * explosives.
 */
public class ExplosiveShapeMatcher extends SpecialCandyMatcher {
    public ExplosiveShapeMatcher(SceneManager sceneManager) {
        super(sceneManager);
    }

    /**
     * Checks for a vertical group of three centred on the left end of a horizontal triple.
     *
     * @param candies->array of candies
     * @param startRow row to search from
     * @param column column to search from
     */
    private void markVerticalTriplet(Candy[][] candies, int startRow, int column) {
        // Caller must keep startRow between 1 and rows - 2, as both neighbouring rows are read
        // unchecked.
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

        // Offsets are shared state that every mark method overwrites, so each sets its own right
        // before upgradeMatches; they pair by index as (row, column).
        setRowOffsets(0, 0, 1, 2);
        setColOffsets(-1, 1, 0, 0);
        upgradeMatches(candies, startRow, column);
        playEffect(candy);
    }

    /**
     * Checks for a vertical group of three centred on the right end of a horizontal triple.
     *
     * @param candies->array of candies
     * @param startRow row to search from
     * @param column column to search from
     */
    private void markVerticalTripletAlt(Candy[][] candies, int startRow, int column) {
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

        setRowOffsets(-2, -1, 0, 0);
        setColOffsets(0, 0, -1, 1);
        upgradeMatches(candies, startRow, column);
        playEffect(candy);
    }

    /**
     * Checks for a downward group of three.
     *
     * @param candies->array of candies
     * @param startRow row to search from
     * @param column column to search from
     */
    private void markDownwardTriplet(Candy[][] candies, int startRow, int column) {
        // Reads two rows below unchecked; the caller keeps startRow below rows - 2.
        final TileColor tileColor = candies[startRow][column].getColor();

        if (tileColor != candies[startRow + 1][column].getColor()) {
            return;
        }
        if (tileColor != candies[startRow + 2][column].getColor()) {
            return;
        }

        final Candy candy = candies[startRow][column];
        // Already a special.
        if (candy.getSpecialType() != Candy.SpecialType.NONE) {
            return;
        }

        candy.setSpecialType(Candy.SpecialType.EXPLOSIVE);

        setRowOffsets(-1, 1, 0, 0);
        setColOffsets(0, 0, 1, 2);
        upgradeMatches(candies, startRow, column);
        playEffect(candy);
    }

    /**
     * Checks for a upward group of three.
     *
     * @param candies->array of candies
     * @param startRow row to search from
     * @param column column to search from
     */
    private void markUpwardTriplet(Candy[][] candies, int startRow, int column) {
        // Reads two rows above unchecked; the caller keeps startRow above 1.
        final TileColor tileColor = candies[startRow][column].getColor();

        if (tileColor != candies[startRow - 1][column].getColor()) {
            return;
        }
        if (tileColor != candies[startRow - 2][column].getColor()) {
            return;
        }

        final Candy candy = candies[startRow][column];
        // Already a special.
        if (candy.getSpecialType() != Candy.SpecialType.NONE) {
            return;
        }

        candy.setSpecialType(Candy.SpecialType.EXPLOSIVE);

        setRowOffsets(-1, 1, 0, 0);
        setColOffsets(0, 0, -1, -2);
        upgradeMatches(candies, startRow, column);
        playEffect(candy);
    }

    /**
     * Finds and marks matches found inside the array of candies.
     *
     * @param candies-> array of candies
     * @param rows->number of rows
     * @param columns->number of columns
     */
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

                // Check upward triplet.
                if (i > 1) {
                    // Upward and downward checks both target the middle candy and each returns
                    // early on a special, so when both match only the upward one marks it. i > 1
                    // keeps startRow - 2 in range.
                    markUpwardTriplet(candies, i, j + 1);
                }

                // Check downward triplet.
                if (i < rows - 2) {
                    // i < rows - 2 keeps startRow + 2 in range.
                    markDownwardTriplet(candies, i, j + 1);
                }

                // Check for vertical triplets.
                if (i > 0 && i < rows - 1) {
                    // The ends are different candies, so one horizontal triple can give an
                    // explosive at each end; both read the rows above and below.
                    markVerticalTriplet(candies, i, j);
                    markVerticalTripletAlt(candies, i, j + 2);
                }
            }
        }
    }
}
