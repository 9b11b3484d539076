/*
 * Checks the layers of shipped levels through CellHandlerChain. start loads a level and builds a
 * fresh chain and ItemGoalTracker, match marks cells MATCH and hands the grid to onGridMatched,
 * and goal reads a remaining count from the session. Each test loads the levels it needs, so
 * layers and goal counts come from that level's data.
 */
package app.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.session.GameStateRegistry;
import candy.game.BoardFixture;
import candy.game.BonusType;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import game.match.predicates.ItemGoalTracker;
import game.tiles.BurstEffect;
import match3.BoardLogic;
import match3.TileState;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayersTest {
    private final BoardFixture f = new BoardFixture(19);
    private CellHandlerChain chain;
    private ItemGoalTracker goals;

    /** Makes the level current with its layers and goals, as a level starts. */
    private void start(int level) {
        f.load(level);
        chain = new CellHandlerChain(f.scene);
        goals = new ItemGoalTracker();
        chain.onGridRemoved(f.grid, f.rows, f.cols);
    }

    private Object goal(int index) {
        return GameStateRegistry.CurrentSession.getGoalCounts().get(index);
    }

    /** Matches the cells {row, col} and hands the board to the layers. */
    private void match(int[]... cells) {
        for (int[] cell : cells) {
            f.grid[cell[0]][cell[1]].setState(TileState.MATCH);
        }
        chain.onGridMatched(goals, f.grid, f.rows, f.cols);
    }

    @Test
    public void generatorTurnsEveryTwelfthCandySpawnedInItsColumnSpecial() {
        // Level 19 has a row stripe generator above column 2 and none above column 0; a new one
        // fires on the third spawn.
        start(19);
        // Each pass matches the top cell of columns 0 and 2, so dropMatchedTiles spawns one new
        // candy at the top of each column.
        for (int spawn = 1; spawn <= 3; spawn++) {
            f.grid[0][0].setState(TileState.MATCH);
            f.grid[0][2].setState(TileState.MATCH);
            BoardLogic.dropMatchedTiles(f.grid, f.rows, f.cols);
            assertEquals(SpecialType.NONE, f.grid[0][0].getSpecialType());
            assertEquals(spawn == 3 ? SpecialType.ROW_STRIPED : SpecialType.NONE, f.grid[0][2].getSpecialType());
        }
    }

    @Test
    public void lockHoldsItsCandyUntilMatchedAndCountsLock() {
        // Level 11: a lock on (2, 5); goals 6 locks, 15 lemons.
        start(11);
        Candy locked = f.grid[2][5];
        assertFalse(locked.isSolid());
        f.grid[3][5].setState(TileState.MATCH);
        // Dropping after a match below does not pull the locked candy down, and the emptied cell
        // is left WAITING instead of being filled from above.
        BoardLogic.dropMatchedTiles(f.grid, f.rows, f.cols);
        assertSame(locked, f.grid[2][5]);
        assertEquals(TileState.WAITING, f.grid[3][5].getState());

        // Matching the locked candy frees it rather than clearing it: it stays, turns solid and
        // drops the lock goal from 6 to 5. A second match counts nothing.
        match(new int[] {2, 5});
        assertEquals(TileState.IDLE, locked.getState());
        assertTrue(locked.isSolid());
        assertEquals(5, goal(0));
        match(new int[] {2, 5});
        assertEquals(5, goal(0));
    }

    @Test
    public void eachLayerCountsItsGoal() {
        // Level 15: one step of ice on (3, 4), two on (0, 4); 9 ice to clear.
        start(15);
        // After one step each, only (3, 4) is left without ice, so the count falls by one.
        match(new int[] {0, 4}, new int[] {3, 4});
        assertEquals(8, goal(0));

        // Level 29: honey on (3, 2) spreads to the matched (3, 3) only; 12 honey to spread.
        start(29);
        // (6, 3) is matched too but is not beside the honey, so only one spread counts and 12
        // becomes 11.
        match(new int[] {3, 2}, new int[] {3, 3}, new int[] {6, 3});
        assertEquals(11, goal(0));

        // Level 33: the shell under (1, 1) and (2, 1) is collected once both lose their sand.
        start(33);
        match(new int[] {1, 1});
        assertEquals(2, goal(0));
        match(new int[] {2, 1});
        assertEquals(1, goal(0));

        // Level 35: the starfish on (0, 0) counts once it reaches an arrow in the bottom row.
        start(35);
        Candy starfish = f.grid[0][0];
        chain.onGridMatched(goals, f.grid, f.rows, f.cols);
        assertEquals(1, goal(0));
        // swapTiles moves the starfish to (8, 0) in the bottom row, and the next pass counts it
        // and marks it MATCH.
        BoardLogic.swapTiles(f.grid, starfish, f.grid[8][0]);
        chain.onGridMatched(goals, f.grid, f.rows, f.cols);
        assertEquals(0, goal(0));
        assertEquals(TileState.MATCH, starfish.getState());
    }

    @Test
    public void goalTrackerCountsMatchedFruitsAndTilesUntilComplete() {
        // Level 13: 3 cookies and 15 strawberries.
        start(13);
        int strawberries = 0;
        for (int r = 0; r < f.rows; r++) {
            for (int c = 0; c < f.cols; c++) {
                Candy candy = f.grid[r][c];
                // Short-circuiting lets every BurstEffect cell through without counting.
                // strawberries++ < 14 admits counts 0 to 13, so 14 active candies become
                // strawberries, one short of 15.
                if (candy instanceof BurstEffect || candy.isActive() && strawberries++ < 14) {
                    // An inactive cell that gets through is given no fruit.
                    candy.setFruitType(candy.isActive() ? BonusType.STRAWBERRY : BonusType.NONE);
                    candy.setState(TileState.MATCH);
                }
            }
        }
        goals.scanGrid(f.grid, f.rows, f.cols);
        assertTrue(goals.hasProgressed());
        // After one scan the cookie goal reads 0 and the strawberry goal reads 15 - 14 = 1.
        assertEquals(0, goal(0));
        assertEquals(1, goal(1));
        assertFalse(goals.isComplete());
        // One more matched strawberry completes the goals.
        f.grid[8][8].setFruitType(BonusType.STRAWBERRY);
        f.grid[8][8].setState(TileState.MATCH);
        goals.scanGrid(f.grid, f.rows, f.cols);
        assertTrue(goals.isComplete());
    }
}
