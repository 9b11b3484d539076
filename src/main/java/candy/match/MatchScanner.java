package candy.match;

import candy.game.Candy;

/** Scans a grid of candies for matches. */
public interface MatchScanner {
    /**
     * Returns nothing; rows and cols give the extent of the grid to scan.
     */
    void findMatches(Candy[][] candies, int rows, int cols);
}
