/*
 * Maps each fruit to its sprites. frame builds a table of the five fruit sheets, one row per fruit
 * in enum order after NONE, and picks a column by frame number. getTexture, effectFrame and
 * waveFrame are fixed columns of that table. NONE has no row, so asking it for any frame throws.
 */
package candy.game;

import app.game.SpriteSheets;
import app.sprites.SpriteImage;
import match3.TileColor;

/**
 * The fruit of a candy, its colour on the board. NONE is a cell without fruit: ice cream, a hole, a
 * blocker. Each fruit has its own sheet: frame X0 the plain fruit, X300 to X900 its specials,
 * X1200 the pop and X1500 the ripple.
 */
public enum BonusType implements TileColor {
    NONE,
    CHERRY,
    STRAWBERRY,
    LEMON,
    COCONUT,
    BANANA;

    /**
     * @param frame 0 the plain fruit, 1 to 3 its row striped, column striped and explosive forms,
     *              4 its pop, 5 its ripple
     */
    SpriteImage frame(int frame) {
        // The table is rebuilt on every call, and its rows must stay in the order of the constants
        // after NONE, since ordinal minus one picks the row.
        SpriteImage[][] sheets = {
                {SpriteSheets.sheet3X0, SpriteSheets.sheet3X300, SpriteSheets.sheet3X600, SpriteSheets.sheet3X900, SpriteSheets.sheet3X1200, SpriteSheets.sheet3X1500},
                {SpriteSheets.sheet2X0, SpriteSheets.sheet2X300, SpriteSheets.sheet2X600, SpriteSheets.sheet2X900, SpriteSheets.sheet2X1200, SpriteSheets.sheet2X1500},
                {SpriteSheets.sheet1X0, SpriteSheets.sheet1X300, SpriteSheets.sheet1X600, SpriteSheets.sheet1X900, SpriteSheets.sheet1X1200, SpriteSheets.sheet1X1500},
                {SpriteSheets.sheet4X0, SpriteSheets.sheet4X300, SpriteSheets.sheet4X600, SpriteSheets.sheet4X900, SpriteSheets.sheet4X1200, SpriteSheets.sheet4X1500},
                {SpriteSheets.sheet5X0, SpriteSheets.sheet5X300, SpriteSheets.sheet5X600, SpriteSheets.sheet5X900, SpriteSheets.sheet5X1200, SpriteSheets.sheet5X1500}
        };
        if (this == NONE) {
            throw new IllegalArgumentException("Fruit texture not found!");
        }
        // CHERRY has ordinal 1 and takes row 0; BANANA, ordinal 5, takes row 4. A frame outside 0
        // to 5 throws ArrayIndexOutOfBoundsException.
        return sheets[ordinal() - 1][frame];
    }

    public SpriteImage getTexture() {
        return frame(0);
    }

    /** @return the frame RippleEffect floats up where this fruit pops */
    public SpriteImage effectFrame() {
        return frame(4);
    }

    /** @return the frame RippleWave spreads for this fruit */
    public SpriteImage waveFrame() {
        return frame(5);
    }

    /** @return false only for NONE */
    public boolean isFruit() {
        return this != NONE;
    }
}
