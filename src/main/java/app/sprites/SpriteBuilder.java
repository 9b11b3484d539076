/*
 * Owns the bitmaps a screen's sprites draw. Each added bitmap is recorded, then wrapped in a new
 * SpriteImage. release recycles every recorded bitmap at once, so all SpriteImages and
 * SpriteAnimations built here stop being drawable together.
 */
package app.sprites;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import app.graphics.BitmapLoader;

/**
 * The activity's image cache: every bitmap added here is wrapped once and recycled on release.
 */
public class SpriteBuilder {
    private final Context context;
    /**
     * Raw list of every bitmap passed to add, in the order added. Only release clears it.
     */
    private final List bitmaps = new ArrayList();

    public SpriteBuilder(Context context) {
        this.context = context;
    }

    public SpriteImage add(Bitmap bitmap) {
        bitmaps.add(bitmap);
        // Every call wraps the bitmap in a new SpriteImage, even when the same bitmap was added
        // before.
        return new SpriteImage(bitmap);
    }

    /**
     * Loads the whole drawable, uncut.
     */
    public SpriteImage addResource(int resId) {
        return add(BitmapLoader.loadBitmap(context, resId));
    }

    public SpriteAnimation addAnimation(Bitmap[] frames) {
        List<SpriteImage> images = new ArrayList<SpriteImage>();
        for (Bitmap frame : frames) {
            // Frames keep their array order, and each frame is recorded for release like any other
            // bitmap.
            images.add(add(frame));
        }
        return new SpriteAnimation(images);
    }

    public void release() {
        // After recycle, a bitmap cannot be drawn, so release must come after the last draw of any
        // sprite built here.
        for (Object bitmap : bitmaps) {
            ((Bitmap) bitmap).recycle();
        }
        bitmaps.clear();
    }
}
