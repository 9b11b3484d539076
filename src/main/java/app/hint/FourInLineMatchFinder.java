/*
 * Searches a candy grid for one swap that would line up four candies of one colour, and returns
 * the candies involved as a hint. A vertical pass runs first and a horizontal pass second. Each
 * pass starts from an active candy whose neighbour below or to the right has the same colour. It
 * then tests four layouts, each with one more same-coloured candy one column or row out from a gap
 * cell and a fourth one beyond the gap. The first layout that fits ends the search, and every path
 * returns the same reused list held by the finder.
 */
package app.hint;

import candy.game.Candy;
import match3.TileColor;
import java.util.ArrayList;
import java.util.List;

/**
 * Hint finder for four-in-line matches (both horizontal and vertical).
 * Searches for potential four-tile matches that one swap would complete.
 */
public class FourInLineMatchFinder implements HintFinder {
    /**
     * Reused by every call: findHint clears it and returns this same object, so a hint kept by a
     * caller is emptied by the next call and must be copied first.
     */
    private final List matches = new ArrayList<>();
    
    /**
     * Finds potential four-in-line matches on the board.
     * @param candies The board candies array
     * @param rows Number of rows in the board
     * @param cols Number of columns in the board
     * @return List of the candies forming the first potential four-in-line match found, or an empty list
     */
    @Override
    public List findHint(
            Candy[][] candies, int rows, int cols) {
        // Clearing here drops the previous hint so the result holds only candies found by this
        // search.
        matches.clear();
        // Check for vertical four-in-line matches
        for (int row = 0; row < rows - 1; row++) {
            // The enclosing row loop stops at rows - 2 so that row + 1 is always on the grid;
            // every further offset is guarded by its own bounds test.
            for (int col = 0; col < cols; col++) {
                // The colour is read before the active check, so it is fetched even for cells that
                // are then skipped. Only the starting candy's active state is tested; the other
                // cells are compared by colour, plus the solid checks.
                TileColor color = candies[row][col].getColor();
                // Check if candy is active
                if (candies[row][col].isActive()) {
                    if (color == candies[row + 1][col].getColor()) {
                        // Layout A: the pair sits at row and row + 1, a candy one column left at
                        // row + 2, and another at row + 3 in this column. The candy at [row +
                        // 2][col - 1] is the one to move into the gap at [row + 2][col]. With rows
                        // = 8, row < 5 keeps row + 3 at most 7, and col > 0 keeps col - 1 on the
                        // grid.
                        if (row < rows - 3 && col > 0) {
                            if (color == candies[row + 2][col - 1].getColor()) {
                                if (color == candies[row + 3][col].getColor()) {
                                    // Both the candy to move and the gap cell it would trade
                                    // places with must be solid; otherwise this layout is skipped
                                    // and the next one is tried.
                                    if (candies[row + 2][col - 1].isSolid() &&
                                            candies[row + 2][col].isSolid()) {
                                        // The four core candies are added first, with the candy to
                                        // move third, so indices 0 to 3 always hold the line and
                                        // any extras follow.
                                        matches.add(candies[row][col]);
                                        matches.add(candies[row + 1][col]);
                                        matches.add(candies[row + 2][col - 1]);
                                        matches.add(candies[row + 3][col]);
                                        // Same-coloured candies in the gap row are appended as
                                        // extras, so the hint can grow to seven entries; col > 1
                                        // guards col - 2.
                                        if (col > 1) {
                                            if (color == candies[row + 2][col - 2].getColor()) {
                                                matches.add(candies[row + 2][col - 2]);
                                            }
                                        }
                                        if (col < cols - 1) {
                                            if (color == candies[row + 2][col + 1].getColor()) {
                                                matches.add(candies[row + 2][col + 1]);
                                                // The cell two columns right is checked only when
                                                // the one next to it matched, so only a contiguous
                                                // run to the right is added.
                                                if (col < cols - 2) {
                                                    if (color == candies[row + 2][col + 2].getColor()) {
                                                        matches.add(candies[row + 2][col + 2]);
                                                    }
                                                }
                                            }
                                        }
                                        // Returning here stops both passes at the first fitting
                                        // layout.
                                        return matches;
                                    }
                                }
                            }
                        }

                        // Layout B mirrors A, with the candy to move one column right at row + 2.
                        // Only an extra further right is looked at, at col + 2 when col < cols -
                        // 2.
                        if (row < rows - 3 && col < cols - 1) {
                            if (color == candies[row + 2][col + 1].getColor()) {
                                if (color == candies[row + 3][col].getColor()) {
                                    if (candies[row + 2][col + 1].isSolid() &&
                                            candies[row + 2][col].isSolid()) {
                                        matches.add(candies[row][col]);
                                        matches.add(candies[row + 1][col]);
                                        matches.add(candies[row + 2][col + 1]);
                                        matches.add(candies[row + 3][col]);
                                        if (col < cols - 2) {
                                            if (color == candies[row + 2][col + 2].getColor()) {
                                                matches.add(candies[row + 2][col + 2]);
                                            }
                                        }
                                        return matches;
                                    }
                                }
                            }
                        }

                        // Layouts C and D look upward: the pair is the lower part of the line, the
                        // candy to move sits at row - 1 beside the column, and the fourth candy is
                        // at row - 2. With row = 2, row > 1 allows row - 2 = 0 as the top cell.
                        if (row > 1 && col > 0) {
                            if (color == candies[row - 1][col - 1].getColor()) {
                                if (color == candies[row - 2][col].getColor()) {
                                    if (candies[row - 1][col - 1].isSolid() &&
                                            candies[row - 1][col].isSolid()) {
                                        // The pair is still added first here, so the list runs
                                        // row, row + 1, the candy to move, then row - 2, rather
                                        // than top to bottom.
                                        matches.add(candies[row][col]);
                                        matches.add(candies[row + 1][col]);
                                        matches.add(candies[row - 1][col - 1]);
                                        matches.add(candies[row - 2][col]);
                                        if (col > 1) {
                                            if (color == candies[row - 1][col - 2].getColor()) {
                                                matches.add(candies[row - 1][col - 2]);
                                            }
                                        }
                                        if (col < cols - 1) {
                                            if (color == candies[row - 1][col + 1].getColor()) {
                                                matches.add(candies[row - 1][col + 1]);
                                                if (col < cols - 2) {
                                                    if (color == candies[row - 1][col + 2].getColor()) {
                                                        matches.add(candies[row - 1][col + 2]);
                                                    }
                                                }
                                            }
                                        }
                                        return matches;
                                    }
                                }
                            }
                        }

                        // Layout D is C with the candy to move at col + 1; it adds only a
                        // same-coloured candy at col + 2 as an extra.
                        if (row > 1 && col < cols - 1) {
                            if (color == candies[row - 1][col + 1].getColor()) {
                                if (color == candies[row - 2][col].getColor()) {
                                    if (candies[row - 1][col + 1].isSolid() &&
                                            candies[row - 1][col].isSolid()) {
                                        matches.add(candies[row][col]);
                                        matches.add(candies[row + 1][col]);
                                        matches.add(candies[row - 1][col + 1]);
                                        matches.add(candies[row - 2][col]);
                                        if (col < cols - 2) {
                                            if (color == candies[row - 1][col + 2].getColor()) {
                                                matches.add(candies[row - 1][col + 2]);
                                            }
                                        }
                                        return matches;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Check for horizontal four-in-line matches
        for (int row = 0; row < rows; row++) {
            // The horizontal pass transposes the checks: row covers every row, while col stops at
            // cols - 2 so col + 1 is always valid.
            for (int col = 0; col < cols - 1; col++) {
                TileColor color = candies[row][col].getColor();
                // Check if candy is active
                if (candies[row][col].isActive()) {
                    if (color == candies[row][col + 1].getColor()) {
                        // Layout E: the candy to move is one row up at col + 2 and the fourth
                        // candy is at col + 3. With cols = 8, col < 5 keeps col + 3 within 7, and
                        // row > 0 makes row - 1 valid.
                        if (row > 0 && col < cols - 3) {
                            if (color == candies[row - 1][col + 2].getColor()) {
                                if (color == candies[row][col + 3].getColor()) {
                                    if (candies[row - 1][col + 2].isSolid() &&
                                            candies[row][col + 2].isSolid()) {
                                        matches.add(candies[row][col]);
                                        matches.add(candies[row][col + 1]);
                                        matches.add(candies[row - 1][col + 2]);
                                        matches.add(candies[row][col + 3]);
                                        // Extras are same-coloured candies in column col + 2. One
                                        // is checked above; the two below are added only as a
                                        // contiguous run.
                                        if (row > 1) {
                                            if (color == candies[row - 2][col + 2].getColor()) {
                                                matches.add(candies[row - 2][col + 2]);
                                            }
                                        }
                                        if (row < rows - 1) {
                                            if (color == candies[row + 1][col + 2].getColor()) {
                                                matches.add(candies[row + 1][col + 2]);
                                                if (row < rows - 2) {
                                                    if (color == candies[row + 2][col + 2].getColor()) {
                                                        matches.add(candies[row + 2][col + 2]);
                                                    }
                                                }
                                            }
                                        }
                                        return matches;
                                    }
                                }
                            }
                        }

                        // Layout F takes the candy to move from one row down and looks only
                        // further down, at row + 2, for an extra.
                        if (row < rows - 1 && col < cols - 3) {
                            if (color == candies[row + 1][col + 2].getColor()) {
                                if (color == candies[row][col + 3].getColor()) {
                                    if (candies[row + 1][col + 2].isSolid() &&
                                            candies[row][col + 2].isSolid()) {
                                        matches.add(candies[row][col]);
                                        matches.add(candies[row][col + 1]);
                                        matches.add(candies[row + 1][col + 2]);
                                        matches.add(candies[row][col + 3]);
                                        if (row < rows - 2) {
                                            if (color == candies[row + 2][col + 2].getColor()) {
                                                matches.add(candies[row + 2][col + 2]);
                                            }
                                        }
                                        return matches;
                                    }
                                }
                            }
                        }

                        // Layouts G and H put the pair on the right of the line: the gap is at col
                        // - 1 and the fourth candy at col - 2, so col > 1 is required.
                        if (row > 0 && col > 1) {
                            if (color == candies[row - 1][col - 1].getColor()) {
                                if (color == candies[row][col - 2].getColor()) {
                                    if (candies[row - 1][col - 1].isSolid() &&
                                            candies[row][col - 1].isSolid()) {
                                        matches.add(candies[row][col]);
                                        matches.add(candies[row][col + 1]);
                                        matches.add(candies[row - 1][col - 1]);
                                        matches.add(candies[row][col - 2]);
                                        if (row > 1) {
                                            if (color == candies[row - 2][col - 1].getColor()) {
                                                matches.add(candies[row - 2][col - 1]);
                                            }
                                        }
                                        if (row < rows - 1) {
                                            if (color == candies[row + 1][col - 1].getColor()) {
                                                matches.add(candies[row + 1][col - 1]);
                                                if (row < rows - 2) {
                                                    if (color == candies[row + 2][col - 1].getColor()) {
                                                        matches.add(candies[row + 2][col - 1]);
                                                    }
                                                }
                                            }
                                        }
                                        return matches;
                                    }
                                }
                            }
                        }

                        // Layout H takes the candy to move from row + 1 and adds at most one
                        // extra, at row + 2 in column col - 1.
                        if (row < rows - 1 && col > 1) {
                            if (color == candies[row + 1][col - 1].getColor()) {
                                if (color == candies[row][col - 2].getColor()) {
                                    if (candies[row + 1][col - 1].isSolid() &&
                                            candies[row][col - 1].isSolid()) {
                                        matches.add(candies[row][col]);
                                        matches.add(candies[row][col + 1]);
                                        matches.add(candies[row + 1][col - 1]);
                                        matches.add(candies[row][col - 2]);
                                        if (row < rows - 2) {
                                            if (color == candies[row + 2][col - 1].getColor()) {
                                                matches.add(candies[row + 2][col - 1]);
                                            }
                                        }
                                        return matches;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when no layout fits anywhere; the list is then empty because it was cleared
        // at the start.
        return matches;
    }
}
