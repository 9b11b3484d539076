/*
 * Finds runs of four same-colored candies along the first grid index and turns one inner candy
 * ROW_STRIPED, with the inherited neighbor upgrade and effect. markStriped acts only on a candy
 * whose special type is still NONE.
 */
package candy.match;

import candy.game.Candy;
import candy.game.Candy.SpecialType;
import scene.SceneManager;
import match3.TileColor;

public class StripedMatcher extends BaseSpecialCandyMatcher {
    public StripedMatcher(SceneManager sceneManager) {
        super(sceneManager);
    }

    private void markStriped(Candy[][] candies, int row, int col) {
        Candy candy = candies[row][col];
        SpecialType specialType = candy.getSpecialType();
        if (specialType == SpecialType.NONE) {
            candy.setSpecialType(SpecialType.ROW_STRIPED);
            this.upgradeNeighbors(candies, row, col);
            this.playEffect(candy);
        }
    }

    @Override
    public void findMatches(Candy[][] candies, int countX, int countY) {
        // Ending at countX-3 keeps x+3 in range. The striped cell is x+2 when that candy is
        // already matched, else x+1; each offset triple is the distance to the other three run
        // cells, e.g. from x+2 it is -2, -1, 1.
        int endX = countX - 3;

        for(int y = 0; y < countY; ++y) {
            for(int x = 0; x < endX; ++x) {
                if (candies[x][y].isActive()) {
                    TileColor startColor = candies[x][y].getColor();
                    if (startColor == candies[x + 1][y].getColor() && startColor == candies[x + 2][y].getColor() && startColor == candies[x + 3][y].getColor()) {
                        if (candies[x + 2][y].isMatched()) {
                            this.setYOffsets(-2, -1, 1);
                            this.markStriped(candies, x + 2, y);
                        } else {
                            this.setYOffsets(-1, 1, 2);
                            this.markStriped(candies, x + 1, y);
                        }
                    }
                }
            }
        }

    }
}
