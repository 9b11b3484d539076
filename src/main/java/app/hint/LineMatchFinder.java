/*
 * Scans the grid and stops at the first five-in-line move: rows first, then columns, and at each
 * start cell it tries a mover on one side of the gap, then on the other. isLine both tests and
 * records, so matches holds only the five candies of that one hit, ordered first, second, mover,
 * fourth, fifth. The grid is indexed candies[row][col], and the loop bounds keep every access
 * inside rows by cols.
 */
package app.hint;

import candy.game.Candy;
import match3.TileColor;

import java.util.ArrayList;
import java.util.List;

/**
 * Hint finder for five-in-line matches, the run that makes an ice cream: two pairs of a colour
 * with a gap between them that a candy of the same colour beside the gap can be swapped into.
 */
public class LineMatchFinder implements HintFinder {
    /**
     * Returned directly and reused, so each call overwrites the previous result.
     */
    private final List matches = new ArrayList();

    /**
     * @return the two pairs and the candy to move, or an empty list
     */
    @Override
    public List findHint(final Candy[][] candies, final int rows, final int cols) {
        // Cleared first, so a call that finds no move returns an empty list rather than the
        // previous hint.
        matches.clear();
        // Across: the gap at (r, c + 2) is filled from the row above or below.
        for (int r = 0; r < rows; r++) {
            // c stops at cols - 5, so c + 4 stays inside the row; with fewer than five columns the
            // across pass finds nothing.
            for (int c = 0; c < cols - 4; c++) {
                // r > 0 keeps the row above inside the grid, and r < rows - 1 below does the same
                // for the row beneath.
                if (r > 0 && isLine(candies[r][c], candies[r][c + 1], candies[r][c + 3], candies[r][c + 4],
                        candies[r - 1][c + 2], candies[r][c + 2])) {
                    return matches;
                }
                if (r < rows - 1 && isLine(candies[r][c], candies[r][c + 1], candies[r][c + 3], candies[r][c + 4],
                        candies[r + 1][c + 2], candies[r][c + 2])) {
                    return matches;
                }
            }
        }
        // Down: the gap at (r + 2, c) is filled from the column left or right.
        for (int r = 0; r < rows - 4; r++) {
            for (int c = 0; c < cols; c++) {
                // c > 0 and c < cols - 1 keep the left and right movers inside the grid.
                if (c > 0 && isLine(candies[r][c], candies[r + 1][c], candies[r + 3][c], candies[r + 4][c],
                        candies[r + 2][c - 1], candies[r + 2][c])) {
                    return matches;
                }
                if (c < cols - 1 && isLine(candies[r][c], candies[r + 1][c], candies[r + 3][c], candies[r + 4][c],
                        candies[r + 2][c + 1], candies[r + 2][c])) {
                    return matches;
                }
            }
        }
        // Always empty here, since every hit returns early.
        return matches;
    }

    /**
     * Adds the pairs and the mover when all five share the first candy's colour and the mover and
     * the gap cell can be swapped.
     */
    private boolean isLine(Candy first, Candy second, Candy fourth, Candy fifth, Candy mover, Candy gap) {
        TileColor color = first.getColor();
        // The gap's colour is not compared, it only has to be solid. For example, a row R R G R R
        // with a solid red above the solid G matches at c = 0 and adds the four reds of the row
        // and the red above.
        if (first.isActive() && color == second.getColor() && color == fourth.getColor()
                && color == fifth.getColor() && color == mover.getColor()
                && mover.isSolid() && gap.isSolid()) {
            matches.add(first);
            matches.add(second);
            matches.add(mover);
            matches.add(fourth);
            matches.add(fifth);
            return true;
        }
        return false;
    }
}
