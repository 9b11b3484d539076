/*
 * Adds a shared four-cell offset pattern that subclasses fill before marking a special candy:
 * upgradeMatches turns matched plain candies at those cells into UPGRADE, and playEffect starts a
 * ripple from each cell toward the special candy. The offsets are instance state, so setRowOffsets
 * and setColOffsets must both run before either method for the current match.
 */
package candy.match;

import candy.game.BonusType;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import ripple.RippleLayer;
import scene.SceneManager;
import match3.TileState;

public abstract class SpecialCandyMatcher extends EffectMatcher {
    private final int[] rowOffsets = new int[4];
    private final int[] colOffsets = new int[4];
    private final RippleLayer rippleLayer;

    protected SpecialCandyMatcher(SceneManager sceneManager) {
        super(sceneManager);
        rippleLayer = new RippleLayer(sceneManager, 12);
    }

    protected void setRowOffsets(int row1, int row2, int row3, int row4) {
        this.rowOffsets[0] = row1;
        this.rowOffsets[1] = row2;
        this.rowOffsets[2] = row3;
        this.rowOffsets[3] = row4;
    }

    /**
     * colOffsets shift the first index and rowOffsets the second, with no bounds check, so callers
     * must keep every target inside the grid. Only candies still NONE and in MATCH state are
     * upgraded.
     */
    protected void upgradeMatches(Candy[][] candies, int row, int col) {
        int tx;
        int ty;
        Candy candy;

        for(int i = 0; i < 4; i++) {
            tx = row + this.colOffsets[i];
            ty = col + this.rowOffsets[i];
            candy = candies[tx][ty];
            if (candy.getSpecialType() == SpecialType.NONE && candy.getState() == TileState.MATCH) {
                candy.setSpecialType(SpecialType.UPGRADE);
            }
        }

    }

    protected void setColOffsets(int col1, int col2, int col3, int col4) {
        this.colOffsets[0] = col1;
        this.colOffsets[1] = col2;
        this.colOffsets[2] = col3;
        this.colOffsets[3] = col4;
    }

    @Override
    protected void playEffect(Candy candy) {
        super.playEffect(candy);
        float x = candy.getCenterX();
        float y = candy.getCenterY();

        for(int i = 0; i < 4; ++i) {
            float xPos = x + this.rowOffsets[i] * candy.cellWidth();
            float yPos = y + this.colOffsets[i] * candy.cellHeight();
            rippleLayer.startRipple(xPos, yPos, x, y, (BonusType)candy.getColor());
        }

    }
}
