/*
 * Scans the grid for the first two neighbouring candies that both pass isSolid and both have a
 * special type other than NONE, and returns them as a two-element hint. Horizontal neighbours are
 * checked row by row before any vertical neighbours, so a pair at (3,4)-(3,5) is reported ahead of
 * a vertical pair at (0,0)-(1,0). When no such pair exists, the list comes back empty.
 */
package app.hint;

import candy.game.Candy;
import candy.game.Candy.SpecialType;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds two neighbouring special candies that can be swapped with each other.
 */
public class AdjacentPairFinder implements HintFinder {

    /**
     * Each call clears and returns this same instance, so a caller that keeps a hint sees it
     * emptied by the next search.
     */
    private final List matches = new ArrayList();

    @Override
    public List findHint(final Candy[][] candies, final int rows, final int cols) {
        matches.clear();

        for (int r = 0; r < rows; ++r) {
            for (int c = 0; c < cols - 1; ++c) {
                final Candy first =
                        candies[r][c];
                final Candy second =
                        candies[r][c + 1];
                if (first.isSolid() && second.isSolid()) {
                    if (first.getSpecialType() != SpecialType.NONE &&
                            second.getSpecialType() != SpecialType.NONE) {
                        matches.add(first);
                        matches.add(second);
                        return matches;
                    }
                }
            }
        }
        // The bound rows - 1 keeps r + 1 in range. On a single-row grid this pass does nothing.
        for (int r = 0; r < rows - 1; ++r) {
            for (int c = 0; c < cols; ++c) {
                final Candy first =
                        candies[r][c];
                final Candy second =
                        candies[r + 1][c];
                if (first.isSolid() && second.isSolid()) {
                    if (first.getSpecialType() != SpecialType.NONE &&
                            second.getSpecialType() != SpecialType.NONE) {
                        matches.add(first);
                        matches.add(second);
                        return matches;
                    }
                }
            }
        }
        return matches;
    }
}
