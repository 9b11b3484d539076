/*
 * Loads one shared Typeface from a resource id into a static field, which stays null until
 * loadFont runs.
 */
package app.game;

import android.content.Context;
import android.graphics.Typeface;
import app.graphics.BitmapLoader;
import app.resources.ResourceIdsBlock7;

public abstract class Fonts {
    public static Typeface font;

    public static void loadFont(Context ctx) {
        font = BitmapLoader.getFont(ctx, ResourceIdsBlock7.font);
    }
}
