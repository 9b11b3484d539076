package app.hint;

import candy.game.Candy;
import candy.game.Candy.SpecialType;
import java.util.ArrayList;
import java.util.List;

/**
 * Hint finder for ice cream candies.
 * Searches for ice cream candies and suggests matches using adjacent candies.
 */
public class IceCreamHintFinder implements HintFinder {
    /**
     * This list is returned directly and reused, so each call overwrites the previous result.
     */
    private final List matches = new ArrayList<>();
    
    /**
     * Finds ice cream candies and suggests hints by matching with adjacent candies.
     * @param candies The board candies array
     * @param rows Number of rows in the board
     * @param cols Number of columns in the board
     * @return List of the ice cream candy and its neighbour forming a hint, or an empty list
     */
    @Override
    public List findHint(
            Candy[][] candies, int rows, int cols) {
        // Clears the result of the previous call, which shares this list.
        matches.clear();
        // Search for ice cream candies
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Only a solid ice cream can be suggested. Ice creams with no qualifying neighbour
                // are skipped and the scan goes on.
                if (candies[i][j].getSpecialType() == SpecialType.ICE_CREAM && candies[i][j].isSolid()) {
                    // Check for active, solid candies above or below the ice cream
                    if (i > 0 && candies[i - 1][j].isActive() && candies[i - 1][j].isSolid()) {
                        // Neighbours are tried in the order above, below, left, right, and the
                        // first active, solid one wins. No colour comparison is made.
                        matches.add(candies[i][j]);
                        matches.add(candies[i - 1][j]);
                        return matches;
                    } else if (i < rows - 1 && candies[i + 1][j].isActive() && candies[i + 1][j].isSolid()) {
                        matches.add(candies[i][j]);
                        matches.add(candies[i + 1][j]);
                        return matches;
                    }
                    // Check for active, solid candies to the left or right
                    else if (j > 0 && candies[i][j - 1].isActive() && candies[i][j - 1].isSolid()) {
                        matches.add(candies[i][j]);
                        matches.add(candies[i][j - 1]);
                        return matches;
                    } else if (j < cols - 1 && candies[i][j + 1].isActive() && candies[i][j + 1].isSolid()) {
                        matches.add(candies[i][j]);
                        matches.add(candies[i][j + 1]);
                        return matches;
                    }
                }
            }
        }
        // No ice cream with a usable neighbour was found, so the list is returned empty.
        return matches;
    }
}
