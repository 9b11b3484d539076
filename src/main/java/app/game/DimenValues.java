/*
 * Holds six shared int values read from resources, kept in static fields so other code can read
 * them after loadDimens has been called once with a Context.
 */
package app.game;

import app.graphics.BitmapLoader;
import app.resources.GameResources;

public abstract class DimenValues {
    public static int spacing;
    public static int glowColor;
    public static int dimColor;
    public static int pageWidth;
    public static int pageHeight;
    public static int highlightColor;

    /**
     * All six fields stay 0 until this runs. Each one reads the resource id of the same name.
     */
    public static void loadDimens(android.content.Context ctx) {
        // Every value, the spacing and page sizes included, is read through getColor; none of the
        // six calls reads another field, so their order does not matter.
        glowColor = BitmapLoader.getColor(ctx, GameResources.glowColor);
        pageHeight = BitmapLoader.getColor(ctx, GameResources.pageHeight);
        spacing = BitmapLoader.getColor(ctx, GameResources.spacing);
        pageWidth = BitmapLoader.getColor(ctx, GameResources.pageWidth);
        dimColor = BitmapLoader.getColor(ctx, GameResources.dimColor);
        highlightColor = BitmapLoader.getColor(ctx, GameResources.highlightColor);
    }
}
