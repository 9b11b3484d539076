/*
 * Draws sprites, tweens, particles and pooled effects into real bitmaps and checks single pixels.
 * setUp attaches a GameView to a fresh SceneManager, sets a camera over 200 x 200 world units, and
 * builds a 20 x 20 solid red sprite image. pixel() draws the whole view into a new transparent
 * bitmap, so 0 means nothing was drawn there. Time moves only through scene.onElapsed or direct
 * tween updates, so each test controls every step.
 */
package app.sprites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.juicy3.natyengine.ui.GameView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import RunnerTypes.Entity;
import animation.SingleTileGroup;
import animation.SpriteLayer;
import app.animation.tween.ScaleXTween;
import app.game.SpriteBank;
import app.game.SpriteSheets;
import app.particles.emitter.SimpleEmitter;
import camera.FixedCamera;
import controller.SceneController;
import scene.SceneListener;
import scene.SceneManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpriteEffectsTest {
    private SceneManager scene;
    private GameView view;
    private SpriteImage red;

    @Before
    public void setUp() {
        scene = new SceneManager();
        view = new GameView(RuntimeEnvironment.getApplication(), null);
        scene.attachView(view);
        // One screen pixel per world unit.
        scene.setCamera(new FixedCamera(200, 200, 200, 200));
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        red = new SpriteImage(bitmap);
    }

    private int pixel(int x, int y) {
        // A fresh transparent bitmap for every read, so a pixel left over from an earlier draw can
        // never show.
        Bitmap screen = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        return screen.getPixel(x, y);
    }

    @Test
    public void activatedSpriteIsDrawnAtItsPosition() {
        // Placed at (50, 60), the 20 x 20 image covers x 50 to 69 and y 60 to 79: (55, 65) is
        // inside, (45, 55) is above and left of it, and (75, 65) is right of it, so the position
        // is the top-left corner.
        new PieceSprite(scene, 50, 60, red).activate();
        assertEquals(Color.RED, pixel(55, 65));
        assertEquals(0, pixel(45, 55));
        assertEquals(0, pixel(75, 65));
    }

    @Test
    public void tweenMovesTheSpriteOverTimeAndFinishesItWhenFlagged() {
        PieceSprite sprite = new PieceSprite(scene, red);
        sprite.activate();
        // The tween is driven by hand through update, not by the scene.
        ScaleXTween move = new ScaleXTween(100, 0);
        move.setRange(0, 100);
        move.setFinishOnComplete(true);
        move.start(sprite);
        // Half of the 100 elapsed puts x halfway along the range 0 to 100, at 50.
        move.update(sprite, 50);
        assertEquals(50f, sprite.getX(), 0.01f);
        assertTrue(sprite.isRunning());
        // 110 ms in total runs past the end: x is clamped at 100, and setFinishOnComplete stops
        // the sprite.
        move.update(sprite, 60);
        assertEquals(100f, sprite.getX(), 0.01f);
        assertFalse(sprite.isRunning());
        // At x 100 and y 0 the image would cover (110, 10), so a stopped sprite is not drawn.
        assertEquals(0, pixel(110, 10));
    }

    @Test
    public void emittedParticleAppearsMovesAndFinishes() {
        SimpleEmitter emitter = new SimpleEmitter(scene, red, 1);
        // A velocity of 1000 units per second moves the particle 50 units in 50 ms, from x 50 to
        // 100; a lifetime of 100 ends it after 110 ms.
        emitter.lifetime(100).addVelocity(1000, 0);
        emitter.emitAt(50, 60, 1);
        assertEquals(Color.RED, pixel(50, 60));
        scene.onElapsed(50);
        assertEquals(0, pixel(50, 60));
        assertEquals(Color.RED, pixel(100, 60));
        scene.onElapsed(60);
        assertEquals(0, pixel(100, 60));
    }

    @Test
    public void pooledEffectGoesBackToItsPoolWhenDone() {
        // Ten red frames replace the shared spark animation, so the effect draws red.
        SpriteSheets.sparkAnimation = new SpriteAnimation(Collections.nCopies(10, red));
        final List<Entity> added = new ArrayList<Entity>();
        // Records every entity added to the scene, so a reused pooled entity shows up as the same
        // object added twice.
        scene.addListener(new SceneListener() {
            @Override
            public void onEntityRemoved(Entity entity) {
            }

            @Override
            public void onEntityAdded(Entity entity) {
                added.add(entity);
            }
        });
        SingleTileGroup sparks = new SingleTileGroup(scene, 1);
        sparks.moveTile(100, 100);
        assertEquals(Color.RED, pixel(100, 100));
        // 600 ms is enough for the spark to finish and go back to its pool.
        scene.onElapsed(600);
        assertEquals(0, pixel(100, 100));
        sparks.moveTile(100, 100);
        assertEquals(2, added.size());
        // The second moveTile takes the pooled entity instead of making a new one.
        assertTrue(added.get(0) == added.get(1));

        // A tile animator shows, fades and goes back to its layer's pool too.
        scene.onElapsed(600);
        SpriteBank.loadSprites(new SceneController(RuntimeEnvironment.getApplication()));
        // Points the animator's image at the red frames, so the pixel checks see red.
        SpriteSheets.inToOutImage = SpriteSheets.sparkAnimation;
        SpriteLayer layer = new SpriteLayer(scene, 1);
        layer.spawnAt(100, 100);
        assertEquals(Color.RED, pixel(105, 105));
        scene.onElapsed(1000);
        assertEquals(0, pixel(105, 105));
        layer.spawnAt(100, 100);
        // Two more adds, again of one and the same pooled object.
        assertEquals(4, added.size());
        assertTrue(added.get(2) == added.get(3));
    }
}
