/*
 * Finds L shapes: a run of three same-colored candies along the second grid index whose first or
 * last cell also has two more of that color along the first index, and turns that corner
 * EXPLOSIVE. findMatches finds each run and tries all four corners; each check marks only a corner
 * still NONE, loads the other four cells into the inherited offsets, upgrades them and plays the
 * effect.
 */
package candy.match;

import candy.game.Candy;
import candy.game.Candy.SpecialType;
import scene.SceneManager;
import match3.TileColor;

public class ExplosiveMatcher extends SpecialCandyMatcher {
    public ExplosiveMatcher(SceneManager sceneManager) {
        super(sceneManager);
    }

    /**
     * Corner at the run's start (x, y), arm toward lower x; colOffsets shift the first index and
     * rowOffsets the second, so the upgraded cells are (x-2,y), (x-1,y), (x,y+1), (x,y+2).
     */
    private void checkPrecedingExplosive(Candy[][] candies, int row, int col) {
        TileColor startColor = candies[row][col].getColor();
        if (startColor == candies[row - 1][col].getColor() && startColor == candies[row - 2][col].getColor()) {
            Candy candy = candies[row][col];
            SpecialType specialType = candy.getSpecialType();
            if (specialType == SpecialType.NONE) {
                candy.setSpecialType(SpecialType.EXPLOSIVE);
                setRowOffsets(0, 0, 1, 2);
                setColOffsets(-2, -1, 0, 0);
                upgradeMatches(candies, row, col);
                playEffect(candy);
            }
        }

    }

    /**
     * Corner at the run's end (x, y+2), arm toward higher x; upgrades (x,y), (x,y+1), (x+1,y+2),
     * (x+2,y+2).
     */
    private void checkFollowingExplosive(Candy[][] candies, int row, int col) {
        TileColor startColor = candies[row][col].getColor();
        if (startColor == candies[row + 1][col].getColor() && startColor == candies[row + 2][col].getColor()) {
            Candy candy = candies[row][col];
            SpecialType specialType = candy.getSpecialType();
            if (specialType == SpecialType.NONE) {
                candy.setSpecialType(SpecialType.EXPLOSIVE);
                setRowOffsets(-2, -1, 0, 0);
                setColOffsets(0, 0, 1, 2);
                upgradeMatches(candies, row, col);
                playEffect(candy);
            }
        }

    }

    /**
     * Corner at the run's start, arm toward higher x; upgrades (x+1,y), (x+2,y), (x,y+1), (x,y+2).
     */
    private void checkFollowingExplosiveAlt(Candy[][] candies, int row, int col) {
        TileColor startColor = candies[row][col].getColor();
        if (startColor == candies[row + 1][col].getColor() && startColor == candies[row + 2][col].getColor()) {
            Candy candy = candies[row][col];
            SpecialType specialType = candy.getSpecialType();
            if (specialType == SpecialType.NONE) {
                candy.setSpecialType(SpecialType.EXPLOSIVE);
                setRowOffsets(0, 0, 1, 2);
                setColOffsets(1, 2, 0, 0);
                upgradeMatches(candies, row, col);
                playEffect(candy);
            }
        }

    }

    /**
     * Corner at the run's end, arm toward lower x; upgrades (x,y), (x,y+1), (x-2,y+2), (x-1,y+2).
     */
    private void checkPrecedingExplosiveAlt(Candy[][] candies, int row, int col) {
        TileColor startColor = candies[row][col].getColor();
        if (startColor == candies[row - 1][col].getColor() && startColor == candies[row - 2][col].getColor()) {
            Candy candy = candies[row][col];
            SpecialType specialType = candy.getSpecialType();
            if (specialType == SpecialType.NONE) {
                candy.setSpecialType(SpecialType.EXPLOSIVE);
                setRowOffsets(-2, -1, 0, 0);
                setColOffsets(0, 0, -2, -1);
                upgradeMatches(candies, row, col);
                playEffect(candy);
            }
        }
    }

    @Override
    public void findMatches(Candy[][] candies, int countX, int countY) {
        // Stopping y at countY-2 keeps y+2 inside the grid; only the run's first candy is checked
        // for isActive.
        int endY = countY - 2;
        int endX = countX - 2;

        for(int x = 0; x < countX; ++x) {
            for(int y = 0; y < endY; ++y) {
                if (candies[x][y].isActive()) {
                    TileColor startColor = candies[x][y].getColor();
                    if (startColor == candies[x][y + 1].getColor() && startColor == candies[x][y + 2].getColor()) {
                        // x > 1 keeps x-2 a valid index, and x < countX-2 keeps x+2 valid; with
                        // countX = 8, a run at x = 1 tries only the higher-x corners.
                        if (x > 1) {
                            checkPrecedingExplosive(candies, x, y);
                            checkPrecedingExplosiveAlt(candies, x, y + 2);
                        }

                        if (x < endX) {
                            checkFollowingExplosiveAlt(candies, x, y);
                            checkFollowingExplosive(candies, x, y + 2);
                        }
                    }
                }
            }
        }

    }
}
