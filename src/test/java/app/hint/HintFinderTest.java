/*
 * Checks that HintFinderChain.findHint returns the candies of the best move on a board, or null
 * when there is none, and that BoardLogic.reshuffle leaves a board that has a move. Each case
 * repaints the fixture's level-1 board into its moveless pattern and drops a few fruits into place
 * with hint(). The returned list is then compared with candies taken straight from the grid, so
 * the order of the hint list matters wherever assertEquals is used.
 */
package app.hint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

import candy.game.BoardFixture;
import candy.game.BonusType;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import match3.BoardLogic;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HintFinderTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh level-1 board.
     */
    private final BoardFixture f = new BoardFixture(1);
    private final HintFinderChain finder = new HintFinderChain();

    /** Paints the board, gives the cells {row, col} the fruit, and returns the hint found. */
    private List hint(int fruit, int[]... cells) {
        // Repainting first overwrites the previous case's fruits, so only the listed cells differ
        // from the moveless pattern.
        f.paint();
        for (int[] cell : cells) {
            f.set(cell[0], cell[1], fruit, SpecialType.NONE);
        }
        return finder.findHint(f.grid, f.rows, f.cols);
    }

    /**
     * Collects the grid's candies in the given order, so List equality against a hint compares
     * element by element, in order.
     */
    private List candies(int[]... cells) {
        Candy[] list = new Candy[cells.length];
        for (int i = 0; i < cells.length; i++) {
            list[i] = f.grid[cells[i][0]][cells[i][1]];
        }
        return Arrays.asList(list);
    }

    @Test
    public void findsTheBestMoveAndNoneOnABoardWithoutOne() {
        // With no cells added, the painted board alone has no move.
        assertNull(hint(0));
        // Three: (1, 2) moves down beside the pair (or the pair's column mate does).
        List three = hint(1, new int[] {2, 0}, new int[] {2, 1}, new int[] {1, 2});
        // Only the size and membership are checked, because either of two swaps makes the three.
        assertEquals(3, three.size());
        assertTrue(three.contains(f.grid[1][2]));
        // Four: (3, 6) moves down into the gap of the line.
        assertEquals(candies(new int[] {4, 4}, new int[] {4, 5}, new int[] {3, 6}, new int[] {4, 7}),
                hint(2, new int[] {4, 4}, new int[] {4, 5}, new int[] {4, 7}, new int[] {3, 6}));
        // Five: (6, 2) moves down between the two pairs.
        assertEquals(candies(new int[] {7, 0}, new int[] {7, 1}, new int[] {6, 2}, new int[] {7, 3}, new int[] {7, 4}),
                hint(2, new int[] {7, 0}, new int[] {7, 1}, new int[] {7, 3}, new int[] {7, 4}, new int[] {6, 2}));
        // Two specials side by side come first.
        hint(2, new int[] {7, 0}, new int[] {7, 1}, new int[] {7, 3}, new int[] {7, 4}, new int[] {6, 2});
        // The board still holds the five-in-a-row move, yet the hint must be this pair, so two
        // adjacent specials outrank a five.
        f.set(5, 5, 0, SpecialType.EXPLOSIVE);
        f.set(5, 6, 1, SpecialType.ROW_STRIPED);
        assertEquals(candies(new int[] {5, 5}, new int[] {5, 6}), finder.findHint(f.grid, f.rows, f.cols));
        // An ice cream swaps with any neighbour.
        f.paint();
        // With its fruit cleared, the corner ice cream's expected partner is the cell below it.
        f.set(0, 0, 0, SpecialType.ICE_CREAM).setFruitType(BonusType.NONE);
        assertEquals(candies(new int[] {0, 0}, new int[] {1, 0}), finder.findHint(f.grid, f.rows, f.cols));
    }

    @Test
    public void reshuffleGivesABoardWithAMove() {
        f.paint();
        // Reshuffles a board that starts with no move; only the presence of some hint is checked.
        BoardLogic.reshuffle(f.grid, f.rows, f.cols);
        assertNotNull(finder.findHint(f.grid, f.rows, f.cols));
    }
}
