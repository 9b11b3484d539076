/*
 * Looks for one swap that would line up three candies of a single color, and returns those three
 * candies as the hint, or an empty list when there is none. Four passes run in a fixed order:
 * vertical neighbours, vertical pairs with a one-cell gap, horizontal neighbours, then horizontal
 * pairs with a gap. The first pattern found ends the search, so a column pattern anywhere on the
 * grid wins over any row pattern. Every cell inside rows by cols is read through getColor, so the
 * array must be at least that large and hold no nulls.
 */
package app.hint;

import candy.game.Candy;
import java.util.ArrayList;
import java.util.List;
import match3.TileColor;

/**
 * Finds a move where a swap fills the gap next to two candies of the same color.
 */
public class GapMatchFinder implements HintFinder {

    /**
     * Each call clears and returns this same list, so a returned hint stays intact only until the
     * next search.
     */
    private final List matches = new ArrayList();

    @Override
    public List findHint(final Candy[][] candies, final int rows, final int cols) {
        // Clearing first keeps an earlier hint out of this result, including the case where
        // nothing matches and the empty list is returned.
        matches.clear();

        TileColor color;
        // Two vertically adjacent candies with a matching one diagonally above or below
        for (int r = 0; r < rows - 1; r++) {
            for (int c = 0; c < cols; c++) {
                color = candies[r][c].getColor();
                // Only the first cell of each pair is checked with isActive; its partner only has
                // to share the color. The loop bound rows - 1 keeps r + 1 in range.
                if (candies[r][c].isActive() && color == candies[r + 1][c].getColor()) {
                    // Below the pair: a same-colored candy at row r + 2, one column to the side,
                    // can move sideways into (r + 2, c) and complete three in the column. For
                    // example, a pair at (0,2),(1,2) with a match at (2,1) gives the hint
                    // (0,2),(1,2),(2,1). Both the moving candy and the cell it enters must pass
                    // isSolid.
                    if (r < rows - 2) {
                        if (c > 0) {
                            if (color == candies[r + 2][c - 1].getColor() &&
                                    candies[r + 2][c - 1].isSolid() &&
                                    candies[r + 2][c].isSolid()) {
                                matches.add(candies[r][c]);
                                matches.add(candies[r + 1][c]);
                                matches.add(candies[r + 2][c - 1]);
                                return matches;
                            }
                        }
                        if (c < cols - 1) {
                            if (color == candies[r + 2][c + 1].getColor() &&
                                    candies[r + 2][c + 1].isSolid() &&
                                    candies[r + 2][c].isSolid()) {
                                matches.add(candies[r][c]);
                                matches.add(candies[r + 1][c]);
                                matches.add(candies[r + 2][c + 1]);
                                return matches;
                            }
                        }
                    }
                    // Above the pair: the same test mirrored. The diagonal candy in row r - 1
                    // moves sideways into (r - 1, c) to sit on top of the pair.
                    if (r > 0) {
                        if (c > 0) {
                            if (color == candies[r - 1][c - 1].getColor() &&
                                    candies[r - 1][c - 1].isSolid() &&
                                    candies[r - 1][c].isSolid()) {
                                matches.add(candies[r][c]);
                                matches.add(candies[r + 1][c]);
                                matches.add(candies[r - 1][c - 1]);
                                return matches;
                            }
                        }
                        if (c < cols - 1) {
                            if (color == candies[r - 1][c + 1].getColor() &&
                                    candies[r - 1][c + 1].isSolid() &&
                                    candies[r - 1][c].isSolid()) {
                                matches.add(candies[r][c]);
                                matches.add(candies[r + 1][c]);
                                matches.add(candies[r - 1][c + 1]);
                                return matches;
                            }
                        }
                    }
                }
            }
        }
        // Two candies in a column with one cell between them
        for (int r = 0; r < rows - 2; r++) {
            // The bound rows - 2 keeps r + 2 in range, so a grid with fewer than three rows skips
            // this pass.
            for (int c = 0; c < cols; c++) {
                color = candies[r][c].getColor();
                if (candies[r][c].isActive() && color == candies[r + 2][c].getColor()) {
                    // Side fills: a same-colored candy beside the gap at (r + 1, c - 1) or (r + 1,
                    // c + 1) swaps into it. For example, red at (0,3) and (2,3) plus red at (1,4)
                    // gives the hint (0,3),(1,4),(2,3).
                    if (c > 0) {
                        if (color == candies[r + 1][c - 1].getColor() &&
                                candies[r + 1][c - 1].isSolid() &&
                                candies[r + 1][c].isSolid()) {
                            matches.add(candies[r][c]);
                            matches.add(candies[r + 1][c - 1]);
                            matches.add(candies[r + 2][c]);
                            return matches;
                        }
                    }
                    if (c < cols - 1) {
                        if (color == candies[r + 1][c + 1].getColor() &&
                                candies[r + 1][c + 1].isSolid() &&
                                candies[r + 1][c].isSolid()) {
                            matches.add(candies[r][c]);
                            matches.add(candies[r + 1][c + 1]);
                            matches.add(candies[r + 2][c]);
                            return matches;
                        }
                    }
                    // Straight fill from above the gap: with matches at rows r, r + 2 and r + 3,
                    // the candy at r moves down into r + 1. So rows r and r + 1 must pass isSolid,
                    // and the hint lists r, r + 2, r + 3.
                    if (r < rows - 3) {
                        if (color == candies[r + 3][c].getColor() &&
                                candies[r][c].isSolid() &&
                                candies[r + 1][c].isSolid()) {
                            matches.add(candies[r][c]);
                            matches.add(candies[r + 2][c]);
                            matches.add(candies[r + 3][c]);
                            return matches;
                        }
                    }
                    // Straight fill from below the gap: with matches at rows r - 1, r and r + 2,
                    // the candy at r + 2 moves up into r + 1, so rows r + 1 and r + 2 must pass
                    // isSolid.
                    if (r > 0) {
                        if (color == candies[r - 1][c].getColor() &&
                                candies[r + 1][c].isSolid() &&
                                candies[r + 2][c].isSolid()) {
                            matches.add(candies[r - 1][c]);
                            matches.add(candies[r][c]);
                            matches.add(candies[r + 2][c]);
                            return matches;
                        }
                    }
                }
            }
        }
        // Two horizontally adjacent candies with a matching one diagonally left or right
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols - 1; c++) {
                color = candies[r][c].getColor();
                // Mirrors the vertical-neighbour pass with rows and columns exchanged. The bound
                // cols - 1 keeps c + 1 in range, and again only the first cell is checked with
                // isActive.
                if (candies[r][c].isActive() && color == candies[r][c + 1].getColor()) {
                    if (r > 0) {
                        // Right end: a candy one row up or down in column c + 2 moves vertically
                        // into (r, c + 2) to extend the pair. The test c < cols - 2 keeps that
                        // column in range.
                        if (c < cols - 2) {
                            if (color == candies[r - 1][c + 2].getColor() &&
                                    candies[r - 1][c + 2].isSolid() &&
                                    candies[r][c + 2].isSolid()) {
                                matches.add(candies[r][c]);
                                matches.add(candies[r][c + 1]);
                                matches.add(candies[r - 1][c + 2]);
                                return matches;
                            }
                        }
                    }
                    if (r < rows - 1) {
                        if (c < cols - 2) {
                            if (color == candies[r + 1][c + 2].getColor() &&
                                    candies[r + 1][c + 2].isSolid() &&
                                    candies[r][c + 2].isSolid()) {
                                matches.add(candies[r][c]);
                                matches.add(candies[r][c + 1]);
                                matches.add(candies[r + 1][c + 2]);
                                return matches;
                            }
                        }
                    }
                    // Left end: a candy one row up or down in column c - 1 moves vertically into
                    // (r, c - 1). The test c > 0 keeps that column in range.
                    if (r > 0) {
                        if (c > 0) {
                            if (color == candies[r - 1][c - 1].getColor() &&
                                    candies[r - 1][c - 1].isSolid() &&
                                    candies[r][c - 1].isSolid()) {
                                matches.add(candies[r][c]);
                                matches.add(candies[r][c + 1]);
                                matches.add(candies[r - 1][c - 1]);
                                return matches;
                            }
                        }
                    }
                    if (r < rows - 1) {
                        if (c > 0) {
                            if (color == candies[r + 1][c - 1].getColor() &&
                                    candies[r + 1][c - 1].isSolid() &&
                                    candies[r][c - 1].isSolid()) {
                                matches.add(candies[r][c]);
                                matches.add(candies[r][c + 1]);
                                matches.add(candies[r + 1][c - 1]);
                                return matches;
                            }
                        }
                    }
                }
            }
        }
        // Two candies in a row with one cell between them
        for (int r = 0; r < rows; r++) {
            // The bound cols - 2 keeps c + 2 in range, so a grid narrower than three columns skips
            // this pass.
            for (int c = 0; c < cols - 2; c++) {
                color = candies[r][c].getColor();
                if (candies[r][c].isActive() && color == candies[r][c + 2].getColor()) {
                    // Vertical fills: a same-colored candy directly above or below the gap at (r,
                    // c + 1) swaps into it. The gap cell and the moving candy must both pass
                    // isSolid.
                    if (r > 0) {
                        if (color == candies[r - 1][c + 1].getColor() &&
                                candies[r - 1][c + 1].isSolid() &&
                                candies[r][c + 1].isSolid()) {
                            matches.add(candies[r][c]);
                            matches.add(candies[r - 1][c + 1]);
                            matches.add(candies[r][c + 2]);
                            return matches;
                        }
                    }
                    if (r < rows - 1) {
                        if (color == candies[r + 1][c + 1].getColor() &&
                                candies[r + 1][c + 1].isSolid() &&
                                candies[r][c + 1].isSolid()) {
                            matches.add(candies[r][c]);
                            matches.add(candies[r + 1][c + 1]);
                            matches.add(candies[r][c + 2]);
                            return matches;
                        }
                    }
                    // Straight fill from the left: with matches at columns c, c + 2 and c + 3, the
                    // candy at c moves right into c + 1, so columns c and c + 1 must pass isSolid.
                    if (c < cols - 3) {
                        if (color == candies[r][c + 3].getColor() &&
                                candies[r][c].isSolid() &&
                                candies[r][c + 1].isSolid()) {
                            matches.add(candies[r][c]);
                            matches.add(candies[r][c + 2]);
                            matches.add(candies[r][c + 3]);
                            return matches;
                        }
                    }
                    // Straight fill from the right: with matches at columns c - 1, c and c + 2,
                    // the candy at c + 2 moves left into c + 1. The hint lists c, then c + 2, then
                    // c - 1.
                    if (c > 0) {
                        if (color == candies[r][c - 1].getColor() &&
                                candies[r][c + 2].isSolid() &&
                                candies[r][c + 1].isSolid()) {
                            matches.add(candies[r][c]);
                            matches.add(candies[r][c + 2]);
                            matches.add(candies[r][c - 1]);
                            return matches;
                        }
                    }
                }
            }
        }
        // Reached only when no pass matched; nothing has been added since the clear, so the list
        // is empty.
        return matches;
    }
}
