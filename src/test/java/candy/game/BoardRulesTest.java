/*
 * Checks the board rules on the shipped level data. Every level from 1 to 100 must build its empty
 * cells and preplaced specials from its layout string, and a column under holes must refill by
 * diagonal slides during a full turn. Each shape of run must make its special at the expected
 * cell, and a matched special must clear its row, column or square and set off the specials it
 * reaches. assertMatched is also used by SwapCombosTest to compare the exact set of MATCH tiles.
 */
package candy.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.effects.CellHandlerChain;
import app.session.GameStateRegistry;
import candy.game.Candy.SpecialType;
import candy.match.CandyMatchers;
import game.tiles.EmptyActor;
import match3.BoardLogic;
import match3.TileState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardRulesTest {
    /**
     * Indexed by the position of a layout character in "RCEI", so the two must stay in the same
     * order.
     */
    private static final SpecialType[] MADE = {SpecialType.ROW_STRIPED, SpecialType.COLUMN_STRIPED, SpecialType.EXPLOSIVE, SpecialType.ICE_CREAM};

    @Test
    public void everyLevelBuildsItsBoardAndLayersFromTheLevelData() {
        // One fixture is reloaded for every level, so the assets load only once.
        BoardFixture f = new BoardFixture(1);
        for (int level = 1; level <= 100; level++) {
            f.load(level);
            // Built for every level, so any failure building that level's layers from its data
            // shows up here.
            new CellHandlerChain(f.scene);
            String layout = GameStateRegistry.CurrentSession.layoutString();
            for (int r = 0; r < f.rows; r++) {
                for (int c = 0; c < f.cols; c++) {
                    // The layout is row-major: with 9 columns, (2, 3) is character 2 * 9 + 3 = 21.
                    char tile = layout.charAt(r * f.cols + c);
                    Candy candy = f.grid[r][c];
                    // Checked both ways: 'e' exactly when the cell is a stopped EmptyActor.
                    assertEquals(r + "," + c, tile == 'e', candy.getClass() == EmptyActor.class && !candy.isRunning());
                    // Any other character gives -1, which means no special.
                    int made = "RCEI".indexOf(tile);
                    assertEquals(made < 0 ? SpecialType.NONE : MADE[made], candy.getSpecialType());
                }
            }
        }
    }

    @Test
    public void cellUnderAHoleIsRefilledByDiagonalSlides() {
        // Level 9 has holes at rows 0 and 1 of column 8 and at row 0 of column 7.
        BoardFixture f = new BoardFixture(9);
        f.paint();
        // Cherries across row 2, columns 6 to 8, make a run whose clearing leaves cells below the
        // holes to be refilled.
        for (int c = 6; c <= 8; c++) {
            f.set(2, c, 0, SpecialType.NONE);
        }
        f.resolve();
        for (int r = 0; r < f.rows; r++) {
            for (int c = 0; c < f.cols; c++) {
                Candy candy = f.grid[r][c];
                // After the turn every cell has come to rest.
                assertEquals(TileState.IDLE, candy.getState());
                // A refill that cascades into a run of five leaves an ice cream, which has no fruit.
                assertTrue(candy instanceof EmptyActor || candy.getColor() != BonusType.NONE
                        || candy.getSpecialType() == SpecialType.ICE_CREAM);
            }
        }
        // The candy now in the cell reports the column it moved into.
        assertEquals(8, f.grid[2][8].getCol());
        // Expected y: 2 * 300 plus half of what 8280 leaves after nine 300s, 600 + (8280 - 2700) /
        // 2 = 3390.
        assertEquals(2 * 300 + (8280 - 9 * 300) / 2, f.grid[2][8].getY(), 0);
    }

    @Test
    public void eachShapeOfRunMakesItsSpecial() {
        BoardFixture f = new BoardFixture(1);
        // Each shape as its cells {row, col}, its fruit, and where its special appears.
        int[][][] shapes = {
                {{0, 1}, {0, 2}, {0, 3}, {0, 4}, {0, 5}},
                {{1, 2}, {2, 1}, {2, 2}, {2, 3}, {3, 2}},
                {{2, 1}, {2, 2}, {2, 3}, {3, 2}, {4, 2}},
                {{1, 2}, {2, 2}, {3, 2}, {3, 3}, {3, 4}},
                {{0, 2}, {1, 2}, {2, 2}, {3, 2}},
                {{0, 1}, {0, 2}, {0, 3}, {0, 4}}};
        // fruits, made and types line up with shapes by index.
        int[] fruits = {1, 3, 3, 3, 2, 1};
        int[][] made = {{0, 3}, {2, 2}, {2, 2}, {3, 2}, {1, 2}, {0, 2}};
        SpecialType[] types = {SpecialType.ICE_CREAM, SpecialType.EXPLOSIVE, SpecialType.EXPLOSIVE,
                SpecialType.EXPLOSIVE, SpecialType.ROW_STRIPED, SpecialType.COLUMN_STRIPED};
        // Runs in reverse so shape 0, the five whose ice cream appears at (0, 3), is checked last,
        // and the final colour check reads its result.
        for (int i = shapes.length - 1; i >= 0; i--) {
            f.paint();
            for (int[] cell : shapes[i]) {
                f.set(cell[0], cell[1], fruits[i], SpecialType.NONE);
            }
            // Runs are marked first; matchAll then turns each marked run into its special.
            BoardLogic.markMatches(f.grid, f.rows, f.cols);
            new CandyMatchers(f.scene).matchAll(f.grid, f.rows, f.cols);
            for (int[] cell : shapes[i]) {
                Candy candy = f.grid[cell[0]][cell[1]];
                // Exactly one cell of each shape is the special's cell.
                boolean special = cell[0] == made[i][0] && cell[1] == made[i][1];
                // The special stays on the board; the rest of its run is absorbed.
                assertEquals("shape " + i, special ? types[i] : SpecialType.UPGRADE, candy.getSpecialType());
                assertEquals("shape " + i, special ? TileState.IDLE : TileState.MATCH, candy.getState());
            }
        }
        // The ice cream has no fruit of its own.
        assertEquals(BonusType.NONE, f.grid[0][3].getColor());
    }

    @Test
    public void matchedSpecialClearsItsRowColumnOrSquareAndChains() {
        BoardFixture f = new BoardFixture(1);
        f.paint();
        f.set(4, 3, 0, SpecialType.ROW_STRIPED).markMatched();
        // A striped candy matched alone clears all of its row.
        assertMatched(f, 4, 4, 0, f.cols - 1);

        f.paint();
        f.set(4, 3, 0, SpecialType.COLUMN_STRIPED).markMatched();
        assertMatched(f, 0, f.rows - 1, 3, 3);

        f.paint();
        f.set(0, 0, 0, SpecialType.EXPLOSIVE).markMatched();
        // At the corner the square shrinks to rows 0 to 1 and columns 0 to 1, as a 3 x 3 around
        // (0, 0) cut off by the edges.
        assertMatched(f, 0, 1, 0, 1);

        // An explosive in the row of a striped candy fires in turn.
        f.paint();
        f.set(4, 6, 0, SpecialType.EXPLOSIVE);
        f.set(4, 0, 0, SpecialType.ROW_STRIPED).markMatched();
        // (3, 7) and (5, 5) are opposite corners of the 3 x 3 around the explosive at (4, 6), so
        // it fired.
        assertEquals(TileState.MATCH, f.grid[3][7].getState());
        assertEquals(TileState.MATCH, f.grid[5][5].getState());
        // (3, 4) lies just outside both the stripe's row and the explosion's square.
        assertEquals(TileState.IDLE, f.grid[3][4].getState());
    }

    /** Exactly the cells inside the rectangles {first row, last row, first col, last col, ...} are matched. */
    public static void assertMatched(BoardFixture f, int... rects) {
        for (int r = 0; r < f.rows; r++) {
            for (int c = 0; c < f.cols; c++) {
                boolean inside = false;
                // The rectangles come in groups of four numbers and their union counts; a cell
                // inside any of them is expected to match.
                for (int i = 0; i < rects.length; i += 4) {
                    inside |= r >= rects[i] && r <= rects[i + 1] && c >= rects[i + 2] && c <= rects[i + 3];
                }
                assertEquals(r + "," + c, inside ? TileState.MATCH : TileState.IDLE, f.grid[r][c].getState());
            }
        }
    }
}
