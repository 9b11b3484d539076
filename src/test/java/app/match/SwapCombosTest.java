/*
 * Runs each swap of two special candies through MatchHandlerChain and checks exactly which cells
 * end up matched. swap() repaints a moveless board, places the pair at (4, 3) and (4, 4), and asks
 * the chain for the rule for that pair. It then advances the fixture's scene in 50 ms steps past
 * the rule's interval, so the delayed clearing has run before the assertions read the tile states.
 * A plain pair gets no rule.
 */
package app.match;

import static candy.game.BoardRulesTest.assertMatched;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import candy.game.BoardFixture;
import candy.game.BonusType;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import match3.TileState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SwapCombosTest {
    private final BoardFixture f = new BoardFixture(1);
    /**
     * Built on the fixture's scene, so the rules' effects advance on the same onElapsed clock that
     * swap() drives.
     */
    private final MatchHandlerChain chain = new MatchHandlerChain(f.scene);

    /** Paints the board, puts the pair at (4, 3) and (4, 4), swaps them and lets the rule's delay pass. */
    private void swap(SpecialType first, SpecialType second) {
        f.paint();
        Candy a = special(4, 3, first);
        Candy b = special(4, 4, second);
        CandyRule rule = chain.findHandler(f.grid, a, b, f.rows, f.cols);
        // t runs from 0 through the interval inclusive, so an interval of 300 gives 7 steps, 350
        // ms, always one step past it.
        for (long t = 0; t <= rule.getIntervalMillis(); t += 50) {
            f.scene.onElapsed(50);
        }
    }

    private Candy special(int r, int c, SpecialType type) {
        Candy candy = f.set(r, c, 0, type);
        // Clears the fruit, matching an ice cream made on the board, which has no fruit of its
        // own.
        if (type == SpecialType.ICE_CREAM) {
            candy.setFruitType(BonusType.NONE);
        }
        return candy;
    }

    /**
     * Counts MATCH tiles whose colour is cherry (true) or anything else (false); the fixture
     * paints fruit 0 as cherry.
     */
    private int matched(boolean cherries) {
        int count = 0;
        for (int r = 0; r < f.rows; r++) {
            for (int c = 0; c < f.cols; c++) {
                if (f.grid[r][c].getState() == TileState.MATCH && (f.grid[r][c].getColor() == BonusType.CHERRY) == cherries) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void eachSwapOfSpecialsDoesItsClearing() {
        swap(SpecialType.ROW_STRIPED, SpecialType.COLUMN_STRIPED);
        // Two stripes clear all of row 4 and all of column 3.
        assertMatched(f, 4, 4, 0, f.cols - 1, 0, f.rows - 1, 3, 3);
        swap(SpecialType.ROW_STRIPED, SpecialType.EXPLOSIVE);
        // Striped with explosive clears three full rows, 3 to 5, and three full columns, 3 to 5.
        assertMatched(f, 3, 5, 0, f.cols - 1, 0, f.rows - 1, 3, 5);
        swap(SpecialType.EXPLOSIVE, SpecialType.EXPLOSIVE);
        // Two explosives clear the 5 x 5 block of rows 2 to 6 and columns 1 to 5.
        assertMatched(f, 2, 6, 1, 5);
        swap(SpecialType.ICE_CREAM, SpecialType.ICE_CREAM);
        // Two ice creams clear the whole board.
        assertMatched(f, 0, f.rows - 1, 0, f.cols - 1);

        // The painted board then holds 20 cherries. An ice cream with a plain cherry clears them
        // and nothing else.
        swap(SpecialType.ICE_CREAM, SpecialType.NONE);
        assertEquals(20, matched(true));
        // The one non-cherry match is the ice cream, whose colour is not cherry.
        assertEquals(1, matched(false));
        // With an explosive or striped cherry, every other cherry turns into one and fires; the
        // pair is used up and waits without fruit.
        swap(SpecialType.ICE_CREAM, SpecialType.EXPLOSIVE);
        assertEquals(19, matched(true));
        // (0, 0) paints to (0 / 2 + 0 / 2 * 2) % 4 = 0, a cherry, so it is one of the converted
        // cherries.
        assertEquals(SpecialType.EXPLOSIVE, f.grid[0][0].getSpecialType());
        swap(SpecialType.ICE_CREAM, SpecialType.ROW_STRIPED);
        assertEquals(19, matched(true));
        // Only checks that some special was given, so either stripe direction passes.
        assertNotEquals(SpecialType.NONE, f.grid[0][0].getSpecialType());

        f.paint();
        // A plain painted pair has no handler.
        assertNull(chain.findHandler(f.grid, f.grid[4][3], f.grid[4][4], f.rows, f.cols));
    }
}
