/*
 * Drives the HUD widgets under Robolectric. A restored MainActivity supplies the views, a
 * BoardFixture built for level 23 supplies the scene and board, and a TouchRecorder on the game
 * view feeds taps into the scene. A local Recorder runner logs every dispatched game event into
 * events, and the tests check that log along with view text, drawables, stored booster counts and
 * candy states. Each input is followed by a 16 ms scene tick so the runners act on it.
 */
package app.booster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.game.flow.GameEvent;
import app.session.GameStateRegistry;
import app.storage.HighScoreTable;
import app.ui.panels.Renderer;
import camera.Camera;
import candy.game.BoardFixture;
import candy.game.Candy;
import com.juicy3.fruitmatch.MainActivity;
import com.juicy3.fruitmatch.R;
import events.GameEventListener;
import events.InputEvent;
import loop.TouchRecorder;
import match3.TileState;
import tutorial.TutorialKind;

import java.util.ArrayList;
import java.util.List;

/**
 * The HUD of a shipped level on the game screen's views: score, stars, boosters and tutorial steps.
 */
@RunWith(RobolectricTestRunner.class)
public class HudTest {
    private MainActivity activity;
    private BoardFixture fixture;
    private TouchRecorder touches;
    private final List<InputEvent> events = new ArrayList<InputEvent>();

    @Before
    public void setUp() {
        // A restored activity shows no loading screen; the game screen's layout gives the HUD views.
        activity = Robolectric.buildActivity(MainActivity.class).create(new Bundle()).get();
        activity.setContentView(R.layout.fragment_game);
        fixture = new BoardFixture(23);
        // The recorder is started and made the scene's touch source, so a MotionEvent passed to
        // onTouch reaches the scene on its next tick.
        touches = new TouchRecorder(activity.findViewById(R.id.game_view));
        touches.start();
        fixture.scene.setTouchSource(touches);
        // Because it is a runner that implements GameEventListener, once activated it hears each
        // event dispatched in the scene and appends it to events.
        class Recorder extends RunnerTypes.Runner implements GameEventListener {
            Recorder() {
                super(fixture.scene);
            }

            @Override
            public void onGameEvent(InputEvent event) {
                events.add(event);
            }
        }
        new Recorder().activate();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A touch down at a world point, delivered on the next tick. */
    private void tap(float x, float y) {
        Camera camera = fixture.scene.getCamera();
        touches.onTouch(null, MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN,
                camera.toViewX(x, Camera.CoordinateType.WORLD), camera.toViewY(y, Camera.CoordinateType.WORLD), 0));
        fixture.scene.onElapsed(16);
    }

    private void tapCell(int row, int col) {
        // Cells are 300 world units square and the grid is centred across 2760 by 8280, and adding
        // 150 aims at the cell's centre. With 9 columns, column 4 lands at 30 + 1200 + 150 = 1380.
        tap((2760 - fixture.cols * 300) / 2 + col * 300 + 150, (8280 - fixture.rows * 300) / 2 + row * 300 + 150);
    }

    @Test
    public void scoreAndStarsFollowPlayerScore() {
        ScoreCounter score = new ScoreCounter(activity, fixture.scene);
        StarMeter stars = new StarMeter(activity, fixture.scene);
        score.activate();
        stars.activate();
        // Each score event adds perEvent to the star meter's drawable level, and events is 2800
        // divided by perEvent, rounded up. If getScoreScale() returned 1, perEvent would be 1000
        // and events would be (2800 + 999) / 1000 = 3, giving a score of 30, a level of 3000 and
        // one filled star.
        int perEvent = 10000 / (GameStateRegistry.CurrentSession.getScoreScale() * 10);
        int events = (2800 + perEvent - 1) / perEvent;
        for (int i = 0; i < events; i++) {
            fixture.scene.dispatchInput(GameEvent.PLAYER_SCORE);
        }
        assertEquals(String.valueOf(10 * events), text(R.id.scoreText));
        assertEquals(10 * events, GameStateRegistry.CurrentSession.getScore());
        assertEquals(1, GameStateRegistry.CurrentSession.getStars());
        assertEquals(perEvent * events, ((ImageView) activity.findViewById(R.id.starMeterFill)).getDrawable().getLevel());
        assertEquals(R.drawable.star_filled, org.robolectric.Shadows.shadowOf(((ImageView) activity.findViewById(R.id.star1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.star_empty, org.robolectric.Shadows.shadowOf(((ImageView) activity.findViewById(R.id.star2)).getDrawable()).getCreatedFromResId());
    }

    private BoosterPanel startPanel() {
        // The counts are stored before the panel is built, so it starts with 2 bombs and 1 pair of
        // gloves.
        HighScoreTable.getInstance(activity).putInt("Bomb", 2);
        HighScoreTable.getInstance(activity).putInt("Gloves", 1);
        BoosterPanel panel = new BoosterPanel(activity, fixture.scene, fixture.board);
        panel.activate();
        fixture.scene.onElapsed(16);
        fixture.scene.dispatchInput(GameEvent.START_GAME);
        return panel;
    }

    private void pick(int button) {
        activity.findViewById(button).performClick();
        fixture.scene.onElapsed(16);
    }

    @Test
    public void hammerOfTheLevelTakesOneCandyAndStaysUnlimited() {
        startPanel();
        // ∞ marks the level's unlimited booster, which here is the hammer.
        assertEquals("∞", text(R.id.hammerCountText));
        pick(R.id.hammerButton);
        assertTrue(events.contains(GameEvent.ADD_BOOSTER));
        // A tap near the world's corner, away from the cells, comes first; the hammer must still
        // be armed for the cell tap that follows.
        tap(10, 10);
        // The candy is taken before the tap, so the check is on this object even if the cell is
        // refilled.
        Candy candy = fixture.grid[4][4];
        tapCell(4, 4);
        assertSame(TileState.MATCH, candy.getState());
        assertSame(TileState.IDLE, fixture.grid[4][5].getState());
        assertTrue(events.contains(GameEvent.PLAYER_USE_BOOSTER));
        assertEquals("∞", text(R.id.hammerCountText));
    }

    @Test
    public void bombTakesThreeByThreeAndItsCountDrops() {
        startPanel();
        pick(R.id.bombButton);
        // Arming the bomb disables the glove button until the bomb has been used.
        assertTrue(!activity.findViewById(R.id.gloveButton).isEnabled());
        tapCell(0, 0);
        // Aimed at the corner, the 3 by 3 area is clipped by the grid's edges, so only rows and
        // columns 0 and 1 are matched and the rest stay idle.
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 3; c++) {
                assertSame(r < 2 && c < 2 ? TileState.MATCH : TileState.IDLE, fixture.grid[r][c].getState());
            }
        }
        // The stored count drops from 2 to 1, and the label follows it.
        assertEquals(1, HighScoreTable.getInstance(activity).getInt("Bomb"));
        assertEquals("1", text(R.id.bombCountText));
        assertTrue(activity.findViewById(R.id.gloveButton).isEnabled());
        assertTrue(events.contains(GameEvent.PLAYER_USE_BOOSTER));
    }

    @Test
    public void gloveSwapsTwoNeighboursWithoutAMatch() {
        startPanel();
        fixture.paint();
        pick(R.id.gloveButton);
        Candy first = fixture.grid[0][0];
        Candy second = fixture.grid[0][1];
        tapCell(0, 0);
        tapCell(0, 1);
        // Waits up to 200 ticks, 3.2 s of scene time, for the swap to complete with
        // PLAYER_USE_BOOSTER.
        for (int i = 0; i < 200 && !events.contains(GameEvent.PLAYER_USE_BOOSTER); i++) {
            fixture.scene.onElapsed(16);
        }
        assertSame(second, fixture.grid[0][0]);
        assertSame(first, fixture.grid[0][1]);
        assertEquals(300f, first.getX() - second.getX(), 0.01f);
        assertTrue(events.contains(GameEvent.PLAYER_USE_BOOSTER));
        assertEquals(0, HighScoreTable.getInstance(activity).getInt("Gloves"));
        assertEquals("0", text(R.id.gloveCountText));
    }

    @Test
    public void tutorialStepsRenderAndClickTheirBooster() {
        startPanel();
        assertSame(TutorialKind.CLICKABLE_OVERLAY, GameStateRegistry.CurrentSession.pendingTutorial());
        for (TutorialKind kind : TutorialKind.values()) {
            Renderer step = kind.create(fixture.scene);
            assertEquals(kind == TutorialKind.NONE, step == null);
        }
        int[] levels = {23, 31, 37};
        for (int level : levels) {
            fixture.load(level);
            events.clear();
            GameStateRegistry.CurrentSession.pendingTutorial().create(fixture.scene).render(activity);
            fixture.scene.onElapsed(16);
            assertTrue(events.contains(GameEvent.ADD_BOOSTER));
            // The click selected the booster the level gives: only its button stays enabled.
            int[] buttons = {R.id.hammerButton, R.id.bombButton, R.id.gloveButton};
            // The button order must follow the booster ordinals (hammer 0, bomb 1, glove 2) for
            // this index check to hold.
            for (int i = 0; i < 3; i++) {
                assertEquals(GameStateRegistry.CurrentSession.getUnlimitedBooster().ordinal() == i,
                        activity.findViewById(buttons[i]).isEnabled());
            }
            // Clicking the selected booster's button again posts REMOVE_BOOSTER.
            pick(buttons[GameStateRegistry.CurrentSession.getUnlimitedBooster().ordinal()]);
            assertTrue(events.contains(GameEvent.REMOVE_BOOSTER));
        }
    }
}
