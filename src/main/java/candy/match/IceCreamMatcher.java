/*
 * Finds straight runs of five same-colored candies and turns the middle one into an ICE_CREAM,
 * upgrading the other four and playing particles, ripples, a spark and a sound. The first pass
 * scans along the second grid index, the second along the first; each create method points the
 * four offsets at the run cells around the middle before upgrading.
 */
package candy.match;

import animation.SingleTileGroup;
import app.game.SpriteBank;
import candy.game.BonusType;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import scene.SceneManager;
import match3.TileColor;
import match3.TileState;

public class IceCreamMatcher extends SpecialCandyMatcher {
    private final SingleTileGroup sparkDrawer;

    public IceCreamMatcher(SceneManager sceneManager) {
        super(sceneManager);
        sparkDrawer = new SingleTileGroup(sceneManager, 3);
    }

    /**
     * The middle candy becomes ICE_CREAM whatever its current special type, and its fruit type is
     * cleared only after the effect has played.
     */
    private void createVerticalIceCream(Candy[][] candies, int row, int col) {
        Candy candy = candies[row][col];
        candy.setSpecialType(SpecialType.ICE_CREAM);
        setRowOffsets(-2, -1, 1, 2);
        setColOffsets(0, 0, 0, 0);
        upgradeMatches(candies, row, col);
        playEffect(candy);
        candy.setFruitType(BonusType.NONE);
    }

    private void createHorizontalIceCream(Candy[][] candies, int row, int col) {
        Candy candy = candies[row][col];
        candy.setSpecialType(SpecialType.ICE_CREAM);
        setRowOffsets(0, 0, 0, 0);
        setColOffsets(-2, -1, 1, 2);
        upgradeMatches(candies, row, col);
        playEffect(candy);
        candy.setFruitType(BonusType.NONE);
    }

    @Override
    public void findMatches(Candy[][] candies, int countX, int countY) {
        // Ending at count-4 keeps index+4 in range. A run of six gives two windows, so both middle
        // candies become ICE_CREAM: six at y = 0..5 yields centers y = 2 and y = 3.
        int endY = countY - 4;
        int endX = countX - 4;

        for(int x = 0; x < countX; ++x) {
            for(int y = 0; y < endY; ++y) {
                if (candies[x][y].isActive()) {
                    TileColor startColor = candies[x][y].getColor();
                    if (startColor == candies[x][y + 1].getColor() && startColor == candies[x][y + 2].getColor() && startColor == candies[x][y + 3].getColor() && startColor == candies[x][y + 4].getColor()) {
                        createVerticalIceCream(candies, x, y + 2);
                    }
                }
            }
        }

        for(int y = 0; y < countY; ++y) {
            for(int x = 0; x < endX; ++x) {
                // This pass also requires the first candy to be in MATCH state, which the first
                // pass does not.
                if (candies[x][y].isActive() && candies[x][y].getState() == TileState.MATCH) {
                    TileColor startColor = candies[x][y].getColor();
                    if (startColor == candies[x + 1][y].getColor() && startColor == candies[x + 2][y].getColor() && startColor == candies[x + 3][y].getColor() && startColor == candies[x + 4][y].getColor()) {
                        createHorizontalIceCream(candies, x + 2, y);
                    }
                }
            }
        }

    }

    @Override
    protected void playEffect(Candy candy) {
        super.playEffect(candy);
        // Adds a spark tile at the candy and plays iceCreamSound on top of the particle burst and
        // ripples.
        sparkDrawer.moveTile(candy.getCenterX(), candy.getCenterY());
        SpriteBank.iceCreamSound.play();
    }
}
