/*
 * Loads every SpriteSheets field from its sheet with a SpriteBuilder, then checks the crops. No
 * field is null, chosen crops have the expected sizes and frame counts, neighbouring cells differ,
 * a corner is transparent, and animation2's bands are split from the centre outwards.
 */
package app.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.sprites.SpriteBuilder;
import app.sprites.SpriteImage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpriteSheetsTest {

    @Test
    public void fillsEveryFieldWithTheCropsOfItsSheet() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SpriteSheets.loadSprites(new SpriteBuilder(context), context);
        // Reflection covers every public field, so any field that loadSprites leaves unset fails
        // with its name.
        for (Field field : SpriteSheets.class.getFields()) {
            assertNotNull(field.getName(), field.get(null));
        }
        assertSize(300, 300, SpriteSheets.sheet5X3300);
        assertSize(400, 80, SpriteSheets.sheet8X2400);
        assertSize(200, 120, SpriteSheets.sheet9X700);
        assertSize(900, 900, SpriteSheets.sheet17X1800);
        assertSize(300, 300, SpriteSheets.entryArrow);
        // Frame 4 of animation4 is checked, so frames after the first are cut at this size too.
        assertSize(300, 240, SpriteSheets.animation4.getFrames().get(4));
        assertSize(10, 10, SpriteSheets.roundedWhiteSmall);
        assertEquals(10, SpriteSheets.animation1.size());
        assertEquals(8, SpriteSheets.animation5.size());

        // Each frame cell holds its own shape, so neighbouring crops differ at their centres.
        assertNotEquals(centre(SpriteSheets.sheet1X0), centre(SpriteSheets.sheet1X300));
        // The top-left pixel of the first cell is transparent, so the crop keeps the sheet's
        // alpha.
        assertEquals(Color.TRANSPARENT, SpriteSheets.sheet1X0.getBitmap().getPixel(0, 0));
        // Split from the centre outwards: the first band is the middle, the last the rim.
        Bitmap first = SpriteSheets.animation2.getFrames().get(0).getBitmap();
        Bitmap last = SpriteSheets.animation2.getFrames().get(9).getBitmap();
        // The same two pixels are checked in the first and last frames: the middle shows only in
        // the first, and the corner only in the last.
        assertNotEquals(Color.TRANSPARENT, first.getPixel(150, 150));
        assertEquals(Color.TRANSPARENT, first.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, last.getPixel(150, 150));
        assertNotEquals(Color.TRANSPARENT, last.getPixel(0, 0));
    }

    private static void assertSize(int width, int height, SpriteImage image) {
        assertEquals(width, image.getWidth());
        assertEquals(height, image.getHeight());
    }

    private static int centre(SpriteImage image) {
        return image.getBitmap().getPixel(image.getWidth() / 2, image.getHeight() / 2);
    }
}
