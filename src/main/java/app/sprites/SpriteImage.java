/*
 * Wraps one bitmap and reports its size. The bitmap is shared, not copied, so it is recycled with
 * the SpriteBuilder that made it.
 */
package app.sprites;

import android.graphics.Bitmap;

/**
 * One image a sprite draws. SpriteBuilder makes them and recycles their bitmaps on release.
 */
public class SpriteImage {
    private final Bitmap bitmap;

    public SpriteImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getWidth() {
        // Reads the size from the bitmap on each call.
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
