/*
 * Runs whole level parts on shipped level data. A BoardFixture for level 1 supplies the scene,
 * board and grid. A Recorder runner logs each dispatched event and, at each ADD_BONUS, the number
 * of specials on the board. Time passes only in 16 ms scene ticks, through runWhile, advance and
 * post. The tests assert on the event log, candy positions and alpha, remaining moves and hints.
 */
package app.game.board2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.game.PrefStores;
import app.game.board.BoardController;
import app.game.flow.GameEvent;
import app.hint.HintFinderChain;
import app.session.GameStateRegistry;
import candy.game.BoardFixture;
import candy.game.Candy;
import candy.game.Candy.SpecialType;
import events.GameEventListener;
import events.InputEvent;
import game.board.GameBoardScreen;
import game.tiles.DelayedFadeActor;
import match3.TileState;

/**
 * The parts of a level on the shipped level data: the turn loop, bonus time, swap input and hints.
 * Level 1 is 9 rows by 8 columns.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TurnLoopTest {
    private final BoardFixture f = new BoardFixture(1);
    private final List<InputEvent> events = new ArrayList<>();
    /** Specials on the board each time ADD_BONUS is posted. */
    private final List<Integer> specialsAtBonus = new ArrayList<>();

    /**
     * JUnit builds a new instance for each test, so each test gets its own fixture, log and active
     * recorder.
     */
    public TurnLoopTest() {
        new Recorder().activate();
    }

    private class Recorder extends RunnerTypes.Runner implements GameEventListener {
        Recorder() {
            super(f.scene);
        }

        @Override
        public void onGameEvent(InputEvent event) {
            events.add(event);
            if (event == GameEvent.ADD_BONUS) {
                specialsAtBonus.add(specials());
            }
        }
    }

    private int specials() {
        int n = 0;
        for (int r = 0; r < f.rows; r++) {
            for (int c = 0; c < f.cols; c++) {
                n += f.grid[r][c].getSpecialType() == SpecialType.NONE ? 0 : 1;
            }
        }
        return n;
    }

    /** Advances the scene 16 ms at a time while the runner is in it. */
    private void runWhile(RunnerTypes.Runner runner) {
        // The cap is 5000 ticks, 80 s of scene time, after which the test fails with the runner's
        // name.
        for (int i = 0; i < 5000 && runner.isRunning(); i++) {
            f.scene.onElapsed(16);
        }
        if (runner.isRunning()) {
            fail(runner.getName() + " never ends");
        }
    }

    private void advance(long millis) {
        // Time rounds up to whole ticks: 1000 ms runs 63 ticks, which is 1008 ms.
        for (long t = 0; t < millis; t += 16) {
            f.scene.onElapsed(16);
        }
    }

    /** Posts the event from the loop, as the level's parts do, and advances 16 ms. */
    private void post(final GameEvent event) {
        // Calling finish after one dispatch keeps the event from repeating on later ticks.
        new RunnerTypes.Runner(f.scene) {
            @Override
            public void update(long elapsed) {
                sceneManager.dispatchInput(event);
                finish();
            }
        }.activate();
        f.scene.onElapsed(16);
    }

    /**
     * Sets the listed columns of row r to one fruit with no special.
     */
    private void row(int r, int fruit, int... cols) {
        for (int c : cols) {
            f.set(r, c, fruit, SpecialType.NONE);
        }
    }

    @Test
    public void aTurnResolvesMatchesAndCascadesThenStopsTheCombo() {
        GameStateRegistry.CurrentSession.setMoves(10);
        f.paint();
        // Lemons at (4, 0..2) go; the cherry at (3, 2) falls between the cherries at (4, 3) and (4, 4).
        row(4, 2, 0, 1, 2);
        row(4, 0, 3, 4);
        row(3, 0, 2);
        f.resolve();
        // A cascade gives at least two ADD_COMBO events, and the turn ends with STOP_COMBO last.
        assertTrue(Collections.frequency(events, GameEvent.ADD_COMBO) >= 2);
        assertEquals(GameEvent.STOP_COMBO, events.get(events.size() - 1));
    }

    @Test
    public void theGoalsWinAndNoMovesLeftEndTheGame() {
        GameStateRegistry.CurrentSession.setMoves(0);
        f.paint();
        row(4, 2, 2);
        f.resolve();
        assertEquals(GameEvent.PLAYER_OUT_OF_MOVE, events.get(events.size() - 1));

        // One strawberry is left to collect: a run of strawberries wins, even on no moves.
        GameStateRegistry.CurrentSession.getGoalCounts().set(0, 1);
        f.paint();
        row(1, 1, 0, 1, 2);
        f.resolve();
        assertEquals(GameEvent.GAME_WIN, events.get(events.size() - 1));
        // The log spans both resolves, so neither running out of moves nor winning posted
        // STOP_COMBO.
        assertFalse(events.contains(GameEvent.STOP_COMBO));
    }

    @Test
    public void aTurnLeavesTheStarfishOnTheBoard() {
        f.load(35);
        GameStateRegistry.CurrentSession.setMoves(10);
        f.paint();
        row(4, 2, 4, 5, 6);
        DelayedFadeActor starfish = (DelayedFadeActor) f.grid[0][0];
        f.resolve();
        // The starfish is match-only, and the turn does not mark it MATCH.
        assertTrue(starfish.isMatchOnly());
        assertNotEquals(TileState.MATCH, starfish.getState());
    }

    @Test
    public void bonusTimePlacesFiveSpecials() {
        f.paint();
        TileMatchScene bonus = new TileMatchScene(f.scene, f.board);
        bonus.activate();
        // A tap skips: the label goes and the rest runs faster.
        bonus.onPoint(0, 1380f, 4140f);
        assertEquals(GameEvent.BONUS_TIME_SKIP, events.get(events.size() - 1));
        runWhile(bonus);
        assertEquals(5, Collections.frequency(events, GameEvent.ADD_BONUS));
        // When the fifth ADD_BONUS is posted, there are five specials on the board.
        assertEquals(Integer.valueOf(5), specialsAtBonus.get(4));
        assertEquals(GameEvent.BONUS_TIME_END, events.get(events.size() - 1));
    }

    @Test
    public void anInvalidSwapRevertsAndAValidOneUsesAMove() {
        PrefStores.openPrefs(f.context);
        GameStateRegistry.CurrentSession.setMoves(10);
        f.paint();
        // The board's one move, so that the start finds it and does not rework the board: the
        // strawberry at (1, 2) moves down beside the two at (2, 0) and (2, 1).
        row(2, 1, 0, 1);
        Candy moved = f.set(1, 2, 1, SpecialType.NONE);
        // Confirms that the arranged move can be found before the controller starts.
        assertNotNull(new HintFinderChain().findHint(f.grid, f.rows, f.cols));
        BoardController controller = new BoardController(f.scene, f.board);
        controller.activate();
        new GameBoardScreen(f.scene, f.board).activate();
        post(GameEvent.START_GAME);
        // A touch down on the board's right or bottom edge is outside the board.
        controller.onPoint(0, 2760 - (2760 - f.cols * 300) / 2, 4140);
        controller.onPoint(0, 1380, 8280 - (8280 - f.rows * 300) / 2);

        // A cherry and a lemon side by side make no run: they go back.
        Candy left = f.grid[0][1];
        Candy right = f.grid[0][2];
        float x = left.getX();
        controller.onPoint(0, left.getCenterX(), left.getCenterY());
        // Dragging 50 units past the left candy's right edge lands on its right neighbour at (0,
        // 2).
        controller.onPoint(1, left.getRight() + 50, left.getCenterY());
        advance(1000);
        assertSame(left, f.grid[0][1]);
        assertSame(right, f.grid[0][2]);
        // After 1008 ms both candies are back in their cells, and the left one is at its old x.
        assertEquals(x, left.getX(), 0f);
        assertFalse(events.contains(GameEvent.PLAYER_SWAP));

        controller.onPoint(0, moved.getCenterX(), moved.getCenterY());
        // A drag past the moved candy's bottom swaps it with (2, 2), which makes the run and
        // spends one move, taking 10 to 9.
        controller.onPoint(1, moved.getCenterX(), moved.getBottom() + 50);
        advance(1000);
        assertSame(moved, f.grid[2][2]);
        assertEquals(GameEvent.PLAYER_SWAP, events.get(events.size() - 1));
        assertEquals(9, GameStateRegistry.CurrentSession.getMoves());
    }

    @Test
    public void aHintIsPulsedAndABoardWithNoMoveIsReshuffled() {
        PrefStores.openPrefs(f.context);
        f.paint();
        row(2, 1, 0, 1);
        Candy hinted = f.set(1, 2, 1, SpecialType.NONE);
        // With the hint setting off, the move is found but nothing pulses.
        PrefStores.settingsPrefs.putBoolean("hint", false);
        GameBoardScreen hints = new GameBoardScreen(f.scene, f.board);
        hints.activate();
        post(GameEvent.STOP_COMBO);
        advance(5000);
        // With hints off, the candy still has full alpha, 255, 5 s after STOP_COMBO.
        assertEquals(255, hinted.getClampedAlpha());
        hints.finish();

        PrefStores.settingsPrefs.putBoolean("hint", true);
        hints = new GameBoardScreen(f.scene, f.board);
        hints.activate();
        post(GameEvent.START_GAME);
        // With hints on, there is no pulse yet at 3904 ms (244 ticks), but by 4208 ms (19 more
        // ticks) the hinted candy's alpha has dropped.
        advance(3900);
        assertEquals(255, hinted.getClampedAlpha());
        advance(300);
        assertTrue(hinted.getClampedAlpha() < 255);
        // A swap ends the pulse and restores full alpha.
        post(GameEvent.PLAYER_SWAP);
        assertEquals(255, hinted.getClampedAlpha());

        // No move: the board is reworked at once and one appears.
        f.paint();
        assertNull(new HintFinderChain().findHint(f.grid, f.rows, f.cols));
        post(GameEvent.STOP_COMBO);
        assertNotNull(new HintFinderChain().findHint(f.grid, f.rows, f.cols));

        // The end of the game drops the rework's pending search, and a pending hint.
        post(GameEvent.GAME_WIN);
        hints = new GameBoardScreen(f.scene, f.board);
        hints.activate();
        post(GameEvent.START_GAME);
        // 3904 ms is just short of when the earlier pulse began. GAME_WIN at that point, followed
        // by 2400 ms more, leaves every candy at full alpha.
        advance(3900);
        post(GameEvent.GAME_WIN);
        advance(2400);
        for (Candy[] row : f.grid) {
            for (Candy candy : row) {
                assertEquals(255, candy.getClampedAlpha());
            }
        }
    }
}
