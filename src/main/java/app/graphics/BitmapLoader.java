/*
 * Static helpers that each pass a Context and a resource id straight to one Android or AndroidX
 * call, so every lookup follows that Context's current configuration. loadBitmap decodes a new
 * bitmap on every call.
 */
package app.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Reads the app's resources: images, colours, the font and strings.
 */
public abstract class BitmapLoader {

    /**
     * The game's images are nodpi drawables, so they load at their pixel size on every screen.
     */
    public static Bitmap loadBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * A colour value, as ARGB.
     */
    public static int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }

    public static Typeface getFont(Context context, int resId) {
        // ResourcesCompat.getFont can return null when the font cannot be loaded.
        return ResourcesCompat.getFont(context, resId);
    }

    /**
     * The string resource with the arguments filled in, in the current locale.
     */
    public static String getFormattedText(Context context, int resId, Object... args) {
        // The arguments fill the string's format specifiers, as in String.format.
        return context.getString(resId, args);
    }
}
