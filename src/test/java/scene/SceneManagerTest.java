/*
 * Drives SceneManager by hand through a GameView and a FixedCamera. Each onElapsed call runs one
 * tick: it passes the elapsed time to every active entity, delivers recorded touches to
 * TouchPointSink runners and advances RuleTimers. dispatchInput sends an event to each
 * GameEventListener at once. start, pause, resume and stop run the ticks on the scene's own
 * threads, which the pause test watches through a volatile counter.
 */
package scene;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.juicy3.natyengine.ui.GameView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import RunnerTypes.Node;
import RunnerTypes.Runner;
import app.game.flow.GameEvent;
import camera.Camera;
import camera.FixedCamera;
import events.GameEventListener;
import events.InputEvent;
import loop.TouchPointSink;
import loop.TouchRecorder;
import timer.RuleTimer;
import timer.TimerEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SceneManagerTest {
    /**
     * The sink, the listeners and the timer all append here in order of arrival, so each assertion
     * checks both content and order.
     */
    private final List<Object> seen = new ArrayList<Object>();
    private SceneManager scene;
    private GameView view;

    @Before
    public void setUp() {
        scene = new SceneManager();
        view = new GameView(RuntimeEnvironment.getApplication(), null);
        scene.attachView(view);
        // A 2760 by 8280 world on a 1380 by 4140 screen: half a pixel per world unit.
        scene.setCamera(new FixedCamera(1380, 4140, 2760, 8280));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void entityIsUpdatedWithElapsedTimeAndDrawnOnTheView() {
        Probe probe = new Probe(scene);
        probe.activate();
        scene.onElapsed(16);
        scene.onElapsed(20);
        // Elapsed times add up: 16 + 20 = 36.
        assertEquals(36, probe.elapsed);

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // At half a pixel per world unit, the 100-unit square covers view pixels 0 to 50. So
        // (20,20) is red and (80,80) stays transparent.
        assertEquals(Color.RED, bitmap.getPixel(20, 20));
        assertEquals(0, bitmap.getPixel(80, 80));
    }

    @Test
    public void touchReachesSinkAsDownThenUpInWorldUnits() {
        TouchRecorder recorder = new TouchRecorder(view);
        scene.setTouchSource(recorder);
        recorder.start();
        new Sink(scene).activate();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        // A second finger's down is not recorded.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN
                | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 150, 250, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 400, 0));
        // Recorded touches reach the sink only on this tick.
        scene.onElapsed(16);
        // Action 0 is down and 1 is up. View points (100,200) and (300,400) double to world units
        // at half a pixel per unit.
        assertEquals(Arrays.<Object>asList("0 200 400", "1 600 800"), seen);
    }

    @Test
    public void pauseStopsUpdatesAndResumeRestartsThem() throws InterruptedException {
        Probe probe = new Probe(scene);
        probe.activate();
        scene.start();
        try {
            // Waits until the threads have made at least one update.
            waitForUpdatesAfter(probe, 0);
            scene.pause();
            // The first sleep lets a tick already in progress finish before the count is sampled.
            Thread.sleep(100);
            long updates = probe.updates;
            Thread.sleep(200);
            // No update in 200 ms means the pause holds.
            assertEquals(updates, probe.updates);
            scene.resume();
            waitForUpdatesAfter(probe, updates);
        } finally {
            scene.stop();
        }
    }

    @Test
    public void postedEventReachesEveryListeningEntity() {
        new Listener(scene).activate();
        new Listener(scene).activate();
        // A Probe is a Node that does not implement GameEventListener, so only the two listeners
        // record the event.
        new Probe(scene).activate();
        scene.dispatchInput(GameEvent.START_GAME);
        // Both events are in the list as soon as dispatchInput returns.
        assertEquals(Arrays.<Object>asList(GameEvent.START_GAME, GameEvent.START_GAME), seen);
    }

    @Test
    public void ruleTimerFiresItsStepOnceAfterItsDelayAndNotAfterCancel() {
        RuleTimer timer = new RuleTimer(scene);
        timer.schedule(new TimerEvent(new TimerEvent.TimerListener() {
            @Override
            public void onTick(long delay) {
                seen.add(delay);
            }
        }, 300));
        timer.start();
        // 200 is short of the 300 delay, so nothing fires.
        scene.onElapsed(200);
        assertTrue(seen.isEmpty());
        // 350 passes the delay, so the step fires once and is handed its delay of 300. The later
        // 500 does not fire it again.
        scene.onElapsed(150);
        scene.onElapsed(500);
        assertEquals(Arrays.<Object>asList(300L), seen);
        // The timer stops itself after its only step.
        assertFalse(timer.isRunning());

        timer.start();
        scene.onElapsed(100);
        // Cancelled after 100 of its 300, the timer never fires, even after 500 more.
        timer.cancel();
        scene.onElapsed(500);
        assertEquals(Arrays.<Object>asList(300L), seen);
    }

    private static void waitForUpdatesAfter(Probe probe, long updates) throws InterruptedException {
        // Polls up to 500 times at 10 ms each, about five seconds, before asserting.
        for (int i = 0; i < 500 && probe.updates <= updates; i++) {
            Thread.sleep(10);
        }
        assertTrue(probe.updates > updates);
    }

    /** Counts its updates and draws a red 100 by 100 world-unit square at the world origin. */
    private static class Probe extends Node {
        private final Paint paint = new Paint();
        /**
         * Volatile because the scene's threads write these fields and the test thread reads them.
         */
        volatile long elapsed;
        volatile long updates;

        Probe(SceneManager scene) {
            super(scene);
            paint.setColor(Color.RED);
        }

        @Override
        public void update(long elapsed) {
            this.elapsed += elapsed;
            updates++;
        }

        @Override
        protected void drawTransformed(Canvas canvas, Camera camera) {
            canvas.drawRect(camera.toViewX(0, Camera.CoordinateType.WORLD), camera.toViewY(0, Camera.CoordinateType.WORLD),
                    camera.toViewX(100, Camera.CoordinateType.WORLD), camera.toViewY(100, Camera.CoordinateType.WORLD), paint);
        }
    }

    private class Sink extends Runner implements TouchPointSink {
        Sink(SceneManager scene) {
            super(scene);
        }

        @Override
        public void onPoint(int action, float x, float y) {
            // The float world coordinates are rounded so they compare as whole numbers.
            seen.add(action + " " + Math.round(x) + " " + Math.round(y));
        }
    }

    private class Listener extends Runner implements GameEventListener {
        Listener(SceneManager scene) {
            super(scene);
        }

        @Override
        public void onGameEvent(InputEvent event) {
            seen.add(event);
        }
    }
}
