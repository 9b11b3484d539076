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

import app.animation.tween.ScaleXTween;
import camera.FixedCamera;
import scene.SceneManager;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PieceSpriteTest {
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
        Bitmap screen = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        return screen.getPixel(x, y);
    }

    @Test
    public void activatedSpriteIsDrawnAtItsPosition() {
        new PieceSprite(scene, 50, 60, red).activate();
        assertEquals(Color.RED, pixel(55, 65));
        assertEquals(0, pixel(45, 55));
        assertEquals(0, pixel(75, 65));
    }

    @Test
    public void tweenMovesTheSpriteOverTimeAndFinishesItWhenFlagged() {
        PieceSprite sprite = new PieceSprite(scene, red);
        sprite.activate();
        ScaleXTween move = new ScaleXTween(100, 0);
        move.setRange(0, 100);
        move.setReverse(true);
        move.start(sprite);
        move.update(sprite, 50);
        assertEquals(50f, sprite.getX(), 0.01f);
        assertTrue(sprite.isRunning());
        move.update(sprite, 60);
        assertEquals(100f, sprite.getX(), 0.01f);
        assertFalse(sprite.isRunning());
        assertEquals(0, pixel(110, 10));
    }
}
