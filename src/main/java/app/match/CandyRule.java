/*
 * Contract for rules that may claim a two-candy swap on the grid.
 */
package app.match;

import candy.game.Candy;

public interface CandyRule {

    boolean tryHandle(
            Candy[][] grid,
            Candy a,
            Candy b,
            int rows,
            int columns
    );
    long getIntervalMillis();
}
