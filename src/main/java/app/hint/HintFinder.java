package app.hint;

import candy.game.Candy;

import java.util.List;

/**
 * One way of finding a move on the board, for HintFinderChain.
 */
public interface HintFinder {
    /**
     * @return the candies of one move that makes a match, or an empty list when there is none;
     * rows and cols give the extent of candies
     */
    List findHint(Candy[][] candies, int rows, int cols);
}
