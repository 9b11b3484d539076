package candy.match;

import ripple.RippleLayer;
import candy.game.BonusType;
import candy.game.Candy;
import match3.TileState;
import scene.SceneManager;

/**
 * A set of offsets combined with a ripple layer that a subclass can use to upgrade neighbouring
 * candies and trigger a ripple animation between the centre and each offset.
 */
public abstract class BaseSpecialCandyMatcher extends EffectMatcher {
    /**
     * Three offsets per call; yOffsets start at zero, so a subclass that sets only x offsets stays
     * on the centre's row.
     */
    private final int[] xOffsets = new int[3];
    private final int[] yOffsets = new int[3];
    private final RippleLayer rippleLayer;

    protected BaseSpecialCandyMatcher(SceneManager sceneManager) {
        super(sceneManager);
        rippleLayer = new RippleLayer(sceneManager, 9);
    }

    protected void setXOffsets(int first, int second, int third) {
        xOffsets[0] = first;
        xOffsets[1] = second;
        xOffsets[2] = third;
    }

    protected void setYOffsets(int first, int second, int third) {
        yOffsets[0] = first;
        yOffsets[1] = second;
        yOffsets[2] = third;
    }

    /**
     * Convert matched neighbours to an upgrade if they are not special.
     *
     * @param candies Candies to convert in-place.
     * @param startRow Start row (not included).
     * @param startColumn Start column (not included).
     */
    protected void upgradeNeighbors(Candy[][] candies, int startRow, int startColumn) {
        for (int i = 0; i < 3; i++) {
            // No bounds check here: the caller must choose offsets that keep every neighbour
            // inside the grid.
            final Candy candy = candies[startRow + yOffsets[i]][startColumn + xOffsets[i]];

            if (candy.getSpecialType() != Candy.SpecialType.NONE) {
                continue;
            }
            if (candy.getState() != TileState.MATCH) {
                continue;
            }

            candy.setSpecialType(Candy.SpecialType.UPGRADE);
        }
    }

    @Override
    protected void playEffect(Candy candy) {
        super.playEffect(candy);

        final float x = candy.getX();
        final float y = candy.getY();
        for (int i = 0; i < 3; i++) {
            // Grid offsets scaled by candy size give pixel positions; x = 100, width 50, offset -2
            // gives targetX 0.
            final float targetX = x + candy.getWidth() * xOffsets[i];
            final float targetY = y + candy.getHeight() * yOffsets[i];
            // The cast throws ClassCastException unless the colour object is also a BonusType.
            rippleLayer.startRipple(targetX, targetY, x, y, (BonusType)candy.getColor());
        }
    }
}
