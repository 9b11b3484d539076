/*
 * Runs a scene of entities driven by two loop threads and a view. The update thread calls
 * onElapsed, which feeds touch points and updates entities, the camera and listeners, then applies
 * queued additions and removals. The frame thread calls onFrame to request a redraw, and the view
 * calls draw to paint visible drawables in layer order. While the update thread runs, add and
 * remove only queue their changes, so the entity lists stay fixed during a tick. start requires a
 * view and a camera, and stop ends the threads and the touch source.
 */
package scene;

import loop.ItemPosition;
import loop.TouchPointSink;
import loop.TouchSource;

import task.ElapsedForwarder;
import task.FrameThread;

import RunnerTypes.Displayable;
import RunnerTypes.Entity;
import RunnerTypes.UpdatableEntity;

import camera.Camera;

import events.GameEventListener;
import events.InputEvent;

import lifecycle.Lifecycle;

import timing.FrameTimer;

import exceptions.CoordinateTypeException;

import android.graphics.Canvas;

import com.juicy3.natyengine.ui.GameView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SceneManager implements ElapsedForwarder.ElapsedListener, FrameThread.FrameListener, GameView.Listener {
    private final Lifecycle lifecycle = new Lifecycle();
    private final LayerComparator layerComparator = new LayerComparator();
    private final FrameTimer frameTimer = new FrameTimer();

    /**
     * Every entity in the scene; drawables holds the Displayable subset of it, and both lists are
     * changed together.
     */
    private final List entities = new ArrayList<>();
    private final List drawables = new ArrayList<>();
    /**
     * Changes requested while locked; drained at the end of onElapsed.
     */
    private final List pendingAdds = new ArrayList<>();
    private final List pendingRemovals = new ArrayList<>();
    private final List listeners = new ArrayList<>();

    private ElapsedForwarder elapsedForwarder;
    private FrameThread frameForwarder;

    private TouchSource touchSource;
    private GameView gameView;
    private Camera camera;

    /**
     * Only set by setPaused and read by isPaused; pause and resume do not touch it.
     */
    private boolean paused = false;

    /**
     * Forwards pending touch points to touch-aware entities, converted through the camera.
     */
    private void dispatchTouchPoints() {
        if (touchSource == null) return;
        // Each touch-aware entity receives every drained point, mapped from view coordinates into
        // the space it reports through getSpace.
        List points = touchSource.drainPoints();
        if (points.isEmpty()) return;
        int itemSize = entities.size();
        for (int i = 0; i < itemSize; i++) {
            Entity entity = (Entity) entities.get(i);
            if (entity instanceof TouchPointSink) {
                TouchPointSink touchSink = (TouchPointSink) entity;
                int touchSize = points.size();
                for (int j = 0; j < touchSize; j++) {
                    ItemPosition pos = (ItemPosition) points.get(j);
                    // Relies on camera being set, which start checks.
                    touchSink.onPoint(pos.getAction(), camera.fromViewX(pos.getX(), touchSink.getSpace()),
                            camera.fromViewY(pos.getY(), touchSink.getSpace()));
                }
            }
        }
    }

    /**
     * Removes entity.
     */
    private void removeEntity(Entity entity) {
        entities.remove(entity);
        if (entity instanceof Displayable) {
            drawables.remove(entity);
        }

        // Listeners hear of the removal only after the entity is gone from both lists.
        int listenerSize = listeners.size();
        for (int i = 0; i < listenerSize; i++) {
            ((SceneListener) listeners.get(i)).onEntityRemoved(entity);
        }
    }

    /**
     * Adds entity.
     */
    private void addEntity(Entity entity) {
        entities.add(entity);
        if (entity instanceof Displayable) {
            drawables.add(entity);
        }
        int listenerSize = listeners.size();
        for (int i = 0; i < listenerSize; i++) {
            ((SceneListener) listeners.get(i)).onEntityAdded(entity);
        }
    }

    /**
     * Starts Engine.
     */
    public void start() {
        // Both checks throw before any thread is created, so a failed start leaves nothing
        // running.
        if (gameView == null) {
            throw new CoordinateTypeException("GameView not found!");
        } else if (camera == null) {
            throw new CoordinateTypeException("Camera not found!");
        }
        lifecycle.start();
        if (touchSource != null) {
            touchSource.start();
        }
        // Each call creates fresh threads. Because stop nulls them, the scene can be started again
        // after stop, though the touch source must be set again first.
        elapsedForwarder = new ElapsedForwarder();
        elapsedForwarder.setListener(this);
        frameForwarder = new FrameThread();
        frameForwarder.setListener(this);
        elapsedForwarder.launch();
        frameForwarder.launch();
    }

    /**
     * Sets the paused flag.
     */
    public void setPaused(boolean state) {
        this.paused = state;
    }

    /**
     * Removes entity from engine.
     */
    public void remove(Entity entity) {
        if (!entity.isRunning()) {
            throw new CoordinateTypeException("'" + entity.getName() + "' is not in the engine!");
        }
        // Cleared at once so onElapsed skips the entity even while its removal is still queued.
        entity.setRunning(false);
        if (isLocked()) {
            // An entity still waiting to be added is just dropped from the queue, so it is never
            // added and listeners never hear of it.
            if (pendingAdds.contains(entity)) {
                pendingAdds.remove(entity);
            } else {
                pendingRemovals.add(entity);
            }
        } else {
            removeEntity(entity);
        }
    }

    /**
     * Pauses the scene, its loop threads and the touch source.
     */
    public void pause() {
        lifecycle.pause();
        if (elapsedForwarder != null) {
            elapsedForwarder.pause();
        }
        if (frameForwarder != null) {
            frameForwarder.pause();
        }
        if (touchSource != null) {
            touchSource.pause();
        }
    }

    /**
     * Resumes scene.
     */
    public void resume() {
        lifecycle.resume();
        if (elapsedForwarder != null) {
            elapsedForwarder.unpause();
        }
        if (frameForwarder != null) {
            frameForwarder.unpause();
        }
        if (touchSource != null) {
            touchSource.onFrame();
        }
    }

    /**
     * Sets the touch source.
     */
    public void setTouchSource(TouchSource touchSource) {
        this.touchSource = touchSource;
    }

    /**
     * Attaches view.
     */
    public void attachView(GameView view) {
        this.gameView = view;
        view.setListener(this);
    }

    /**
     * Stops the engine completely.
     */
    public void stop() {
        lifecycle.stop();
        if (elapsedForwarder != null) {
            elapsedForwarder.requestStop();
            // Clearing the reference also makes isLocked false, so later add and remove calls
            // apply at once.
            elapsedForwarder = null;
        }
        if (frameForwarder != null) {
            frameForwarder.requestStop();
            frameForwarder = null;
        }
        if (touchSource != null) {
            touchSource.stop();
            touchSource = null;
        }
    }

    /**
     * Determines if engine is paused or not.
     */
    public boolean isPaused() {
        return paused;
    }

    /**
     * Dispatches an input event to input-handling entities.
     * @param event input event to route to handlers
     * */
    public void dispatchInput(InputEvent event) {
        // Holds the drawables lock, which onElapsed also takes while applying queued changes to
        // both lists.
        synchronized (drawables) {
            int entitySize = entities.size();
            for (int i = 0; i < entitySize; i++) {
                Entity entity = (Entity) entities.get(i);
                if (entity instanceof GameEventListener) {
                    ((GameEventListener) entity).onGameEvent(event);
                }
            }
        }
    }

    /**
     * Gets camera object.
     */
    public Camera getCamera() {
        return camera;
    }

    /**
     * Asks the game view to redraw.
     */
    @Override
    public void onFrame() {
        if (gameView != null) {
            gameView.requestRedraw();
        }
    }

    /**
     * Whether the update loop is running, in which case entity changes are deferred.
     * */
    public boolean isLocked() {
        // While true, add and remove queue their changes, which are applied at the end of onElapsed.
        return elapsedForwarder != null && elapsedForwarder.isRunning();
    }

    /**
     * Sets camera object.
     */
    public void setCamera(Camera cam) {
        this.camera = cam;
    }

    /**
     * Draws visible drawables sorted by layer, then notifies listeners.
     */
    @Override
    public void draw(Canvas canvas) {
        synchronized (drawables) {
            // Sorted every frame, and the sort is stable, so drawables on the same layer keep the
            // order they were added in while higher layers paint over lower ones.
            Collections.sort(drawables, layerComparator);
            int drawSize = drawables.size();
            for (int i = 0; i < drawSize; i++) {
                Displayable draw = (Displayable) drawables.get(i);
                if (draw.isVisible()) {
                    // Hidden and off-screen drawables are skipped; off-screen is judged against
                    // the canvas and the camera.
                    if (!draw.isOffScreen(canvas, camera)) {
                        draw.draw(canvas, camera);
                    }
                }
            }
        }
        // Listeners draw after all entities, and so on top of them, outside the lock.
        int listenerSize = listeners.size();
        for (int i = 0; i < listenerSize; i++) {
            ((SceneListener) listeners.get(i)).onDraw(canvas, camera);
        }
    }

    /**
     * Adds an entity to the engine.
     */
    public void add(Entity entity) {
        if (entity.isRunning()) {
            throw new CoordinateTypeException("'" + entity.getName() + "' is already in the engine!");
        }
        // Marked running before any queueing, so a second add in the same tick throws instead of
        // queuing a duplicate.
        entity.setRunning(true);
        if (isLocked()) {
            pendingAdds.add(entity);
        } else {
            addEntity(entity);
        }
    }

    /**
     * Prepares every entity for cleanup and destroys updatable entities that are still alive.
     */
    public void cleanupEntities() {
        synchronized (entities) {
            synchronized (drawables) {
                // Only calls entity methods; both lists keep their contents.
                for (int i = entities.size() - 1; i >= 0; i--) {
                    Entity entity = (Entity) entities.get(i);
                    entity.prepareCleanup();
                    if (entity instanceof UpdatableEntity) {
                        UpdatableEntity updatable = (UpdatableEntity) entity;
                        // Entities already dead are not destroyed again, but they still get
                        // prepareCleanup.
                        if (!updatable.isDead()) {
                            updatable.destroy();
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds scene listener to look for updates/draws.
     */
    public void addListener(SceneListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns whether the update loop thread reports itself paused.
     */
    public boolean isLoopPaused() {
        return elapsedForwarder != null && elapsedForwarder.isPaused();
    }

    /**
     * Called on game loop update; updates all entities and listeners.
     */
    @Override
    public void onElapsed(long elapsed) {
        dispatchTouchPoints();
        synchronized (entities) {
            // The size can be cached because add and remove only queue changes while the update
            // thread runs.
            int entitySize = entities.size();
            for (int i = 0; i < entitySize; i++) {
                Entity entity = (Entity) entities.get(i);
                // The running check skips entities removed earlier in this tick whose removal is
                // still queued.
                if (entity.isUpdatable() && entity.isRunning()) {
                    entity.update(elapsed);
                }
            }
        }

        // The camera updates after the entities, so listeners' onUpdate sees both already
        // advanced.
        camera.update(elapsed);

        int listenerSize = listeners.size();
        for (int i = 0; i < listenerSize; i++) {
            ((SceneListener) listeners.get(i)).onUpdate(elapsed);
        }

        synchronized (drawables) {
            // Removals go first. If an entity is removed and then added in the same tick, both its
            // removal and its addition are queued, and this order leaves it in the lists once,
            // with listeners told of the removal before the addition.
            while (!pendingRemovals.isEmpty()) {
                removeEntity((Entity) pendingRemovals.remove(0));
            }
            while (!pendingAdds.isEmpty()) {
                addEntity((Entity) pendingAdds.remove(0));
            }
        }
    }

    /**
     * Gets the frame timer.
     */
    public FrameTimer getFrameTimer() {
        return frameTimer;
    }

    /**
     * Orders drawables by layer.
     * */
    private static class LayerComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareLayers((Displayable) o1, (Displayable) o2);
        }

        public int compareLayers(Displayable obj1, Displayable obj2) {
            // Integer.compare orders by ascending layer without the overflow risk of subtraction;
            // layers 2 and 5 give a negative result, so layer 2 is drawn first.
            return Integer.compare(obj1.getLayer(), obj2.getLayer());
        }
    }
}
