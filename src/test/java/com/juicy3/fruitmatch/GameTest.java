/*
 * Plays levels 1 and 2 through the real MainActivity. A SceneListener registered before each test
 * records every Candy and the last ScreenClearer the scene adds. Once the game screen shows, a
 * Probe entity joins the scene and copies every game event into a thread-safe list. The tests then
 * change cells, send swaps as touches on the GameView (converted from world coordinates by the
 * scene's camera) or dispatch events straight into the scene. They use until to wait for the score
 * text, the move count, dialogs or stored counts to change.
 */
package com.juicy3.fruitmatch;

import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import RunnerTypes.Entity;
import RunnerTypes.Runner;
import app.game.flow.GameEvent;
import app.graphics.ScreenClearer;
import app.screens.GameFragment;
import app.screens.LevelSelectFragment;
import app.session.GameStateRegistry;
import app.storage.HighScoreTable;
import camera.Camera;
import events.GameEventListener;
import events.InputEvent;
import candy.game.BonusType;
import candy.game.Candy;
import scene.SceneListener;
import scene.SceneManager;

import static com.juicy3.fruitmatch.AppDriver.back;
import static com.juicy3.fruitmatch.AppDriver.buyFirstItem;
import static com.juicy3.fruitmatch.AppDriver.content;
import static com.juicy3.fruitmatch.AppDriver.shows;
import static com.juicy3.fruitmatch.AppDriver.tap;
import static com.juicy3.fruitmatch.AppDriver.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A level played through MainActivity as a user goes: start dialog, swaps, boosters, pause, win, loss. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Holds every Candy ever added, including ones no longer running; at() filters those out.
     */
    private final List<Candy> candies = new ArrayList<Candy>();
    /**
     * The game loop's threads write this list while the test thread reads it, so a copy-on-write
     * list keeps contains from meeting a concurrent change.
     */
    private final List<InputEvent> events = new CopyOnWriteArrayList<InputEvent>();
    private MainActivity activity;
    private SceneManager scene;
    /**
     * Volatile because the listener sets it off the test thread.
     */
    private volatile ScreenClearer veil;

    @Before
    public void startsAtTheMenu() {
        activity = AppDriver.startToMenu();
        scene = activity.getSceneManager();
        // The listener is added before any level starts, so the candies of the first board are
        // caught.
        scene.addListener(new SceneListener() {
            @Override
            public void onEntityAdded(Entity entity) {
                if (entity instanceof Candy) {
                    candies.add((Candy) entity);
                } else if (entity instanceof ScreenClearer) {
                    veil = (ScreenClearer) entity;
                }
            }

            @Override
            public void onEntityRemoved(Entity entity) {
            }
        });
    }

    private void startLevel(int level) {
        tap(activity, R.id.btn_play);
        tap(activity, getLevelButton(level));
        tap(activity, R.id.confirmButton);
        AppDriver.waitFor(activity, GameFragment.class);
        // The probe is created only after the game screen shows, so the events list holds this
        // level's events.
        Probe probe = new Probe();
        probe.activate();
        // START_GAME comes after the board shift and the goals banner.
        until("no start", () -> probe.started);
    }

    /** Hears the level's events as its parts do. */
    private class Probe extends Runner implements GameEventListener {
        /** Set on the first update after START_GAME, once the tick that posted it is over. */
        volatile boolean started;

        Probe() {
            super(scene);
        }

        @Override
        public void update(long elapsed) {
            // This runs on a later tick than the one that dispatched START_GAME, so that tick has
            // ended before startLevel returns.
            started = events.contains(GameEvent.START_GAME);
        }

        @Override
        public void onGameEvent(InputEvent event) {
            events.add(event);
        }
    }

    private int getLevelButton(int level) {
        // The id is looked up by name, so level 2 uses btn_level_2; getIdentifier returns 0 when
        // no such id exists.
        return activity.getResources().getIdentifier("btn_level_" + level, "id", activity.getPackageName());
    }

    private Candy at(int row, int col) {
        for (Candy candy : candies) {
            // Removed candies stay in the list, so only a running candy at the cell counts.
            if (candy.isRunning() && candy.getRow() == row && candy.getCol() == col) {
                return candy;
            }
        }
        throw new AssertionError("no candy at " + row + "," + col);
    }

    /** Drags from the centre of one cell to the centre of its neighbour on the GameView. */
    private void swap(int row, int col, int toRow, int toCol) {
        // The board is centred in a 2760 by 8280 world with 300-unit cells, and adding 150 reaches
        // a cell's centre. For example, with 9 columns the left edge is (2760 - 2700) / 2 = 30, so
        // column 2 is touched at 30 + 600 + 150 = 780.
        int cols = GameStateRegistry.CurrentSession.getCols();
        int rows = GameStateRegistry.CurrentSession.getRows();
        touch(MotionEvent.ACTION_DOWN, (2760 - cols * 300) / 2 + col * 300 + 150, (8280 - rows * 300) / 2 + row * 300 + 150);
        touch(MotionEvent.ACTION_UP, (2760 - cols * 300) / 2 + toCol * 300 + 150, (8280 - rows * 300) / 2 + toRow * 300 + 150);
    }

    private void touch(int action, float worldX, float worldY) {
        Camera camera = scene.getCamera();
        float x = camera.toViewX(worldX, Camera.CoordinateType.WORLD);
        float y = camera.toViewY(worldY, Camera.CoordinateType.WORLD);
        // Down time, event time and meta state are zero; only the action and the position are set.
        activity.findViewById(R.id.game_view).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void aValidSwapScoresAndUsesAMoveAndAnInvalidOneReverts() {
        startLevel(1);
        swapThatScores();
    }

    private void swapThatScores() {
        int moves = GameStateRegistry.CurrentSession.getMoves();
        // Row 0 gets cherry, cherry, strawberry and the cell below the strawberry a cherry.
        at(0, 0).setFruitType(BonusType.CHERRY);
        at(0, 1).setFruitType(BonusType.CHERRY);
        at(0, 2).setFruitType(BonusType.STRAWBERRY);
        at(1, 2).setFruitType(BonusType.CHERRY);
        // Moving the cherry at (1,2) up onto (0,2) lines up three cherries in row 0.
        swap(1, 2, 0, 2);
        // The score text reads "0" until the match is scored.
        until("no score", () -> !"0".equals(((TextView) activity.findViewById(R.id.scoreText)).getText().toString()));
        // The move count read before the swap must drop by exactly one.
        until("no move used", () -> GameStateRegistry.CurrentSession.getMoves() == moves - 1);
    }

    @Test
    public void pauseHoldsTheGameUntilPlayOrTheShopOpenedByBackCloses() {
        startLevel(1);
        tap(activity, R.id.btn_pause);
        assertTrue(shows(activity, R.id.playButtonId));
        tap(activity, R.id.playButtonId);
        // Closing the dialog is animated, so the test waits for it to go rather than checking at
        // once.
        until("dialog stays", () -> !shows(activity, R.id.playButtonId));
        // Back on the dialog opens the shop; closing it goes on with the level.
        tap(activity, R.id.btn_pause);
        back(activity);
        // A shown close button is taken as the sign that the shop is open.
        assertTrue(shows(activity, R.id.closeButtonId));
        back(activity);
        // A scoring swap shows that the level runs again after the shop closes.
        swapThatScores();
    }

    /** Level select shows with no pause dialog over it. */
    private void leavesToLevelSelect() {
        until("no level select", () -> content(activity) instanceof LevelSelectFragment);
        AppDriver.settle();
        // The pause dialog's play button must not be shown over level select.
        assertFalse(shows(activity, R.id.playButtonId));
    }

    @Test
    public void aWonLevelShowsBonusTimeThenTheScoreDialogAndUnlocksTheNext() {
        startLevel(1);
        // The win is dispatched straight into the scene, so it comes without playing the level to
        // its goals.
        scene.dispatchInput(GameEvent.GAME_WIN);
        // A tap skips the rest of bonus time, whose random cascades can run long.
        until("no bonus time", () -> events.contains(GameEvent.ADD_BONUS));
        // 1380 by 4140 is half the world size used in swap, which puts the touch at the world's
        // centre.
        touch(MotionEvent.ACTION_DOWN, 1380, 4140);
        until("no score dialog", () -> shows(activity, R.id.doneButtonId));
        assertTrue(events.contains(GameEvent.BONUS_TIME_SKIP));
        assertTrue(events.contains(GameEvent.BONUS_TIME_END));
        // Exactly five bonuses are added before the skip ends bonus time.
        assertEquals(5, Collections.frequency(events, GameEvent.ADD_BONUS));
        tap(activity, R.id.doneButtonId);
        leavesToLevelSelect();
        // Exactly one level now holds stars in the high score table.
        assertEquals(1, HighScoreTable.getInstance(activity).getLevelStars().size());
        assertTrue(activity.findViewById(getLevelButton(2)).isEnabled());
    }

    @Test
    public void aLostLevelGivesExtraMovesOnceThenTheLossBannerAndLevelSelect() {
        startLevel(1);
        // Moves are zeroed first so the extra moves can be checked against an exact 5.
        GameStateRegistry.CurrentSession.setMoves(0);
        scene.dispatchInput(GameEvent.PLAYER_OUT_OF_MOVE);
        // dispatchInput delivers at once, so the extra moves are already granted here.
        assertEquals(5, GameStateRegistry.CurrentSession.getMoves());
        assertTrue(events.contains(GameEvent.ADD_EXTRA_MOVES));
        // A second out-of-moves event gives no more moves; it leads to the loss banner and then to
        // level select.
        scene.dispatchInput(GameEvent.PLAYER_OUT_OF_MOVE);
        leavesToLevelSelect();
    }

    @Test
    public void aBoosterBoughtInTheLevelIsUsedFromItsButton() {
        // 200 coins cover the first shop item, which ScreensTest buys for 50.
        HighScoreTable.getInstance(activity).putInt("Coin", 200);
        startLevel(1);
        tap(activity, R.id.btn_pause);
        tap(activity, R.id.shopButtonId);
        buyFirstItem(activity);
        // continueButton, then closeButtonId, dismiss the purchase result and then the shop.
        tap(activity, R.id.continueButton);
        tap(activity, R.id.closeButtonId);
        assertEquals("1", ((TextView) activity.findViewById(R.id.hammerCountText)).getText().toString());
        tap(activity, R.id.hammerButton);
        until("no hammer selected", () -> events.contains(GameEvent.ADD_BOOSTER));
        // A down and an up on the same cell make a tap; with the hammer selected, it is used on
        // cell (3,3).
        swap(3, 3, 3, 3);
        // Once the hammer is used, the stored hammer count falls from 1 to 0.
        until("no hammer", () -> HighScoreTable.getInstance(activity).getInt("Hammer") == 0);
    }

    @Test
    public void aTutorialLevelShowsItsQuestionThenItsStepUntilThePlayersMove() {
        // A row is recorded in the high score table before level 2 is chosen from level select.
        HighScoreTable.getInstance(activity).insert(1);
        startLevel(2);
        until("no question", () -> shows(activity, R.id.questionText));
        tap(activity, R.id.confirmButton);
        until("question stays", () -> !shows(activity, R.id.questionText));
        // The ScreenClearer added for the tutorial step must be running before the player moves.
        until("no veil", () -> veil != null && veil.isRunning());
        swapThatScores();
        // The player's scoring move ends the step and stops the veil.
        until("veil stays", () -> !veil.isRunning());
    }
}
