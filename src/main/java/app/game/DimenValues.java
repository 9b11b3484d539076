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
        glowColor = BitmapLoader.getInt(ctx, GameResources.glowColor);
        pageHeight = BitmapLoader.getInt(ctx, GameResources.pageHeight);
        spacing = BitmapLoader.getInt(ctx, GameResources.spacing);
        pageWidth = BitmapLoader.getInt(ctx, GameResources.pageWidth);
        dimColor = BitmapLoader.getInt(ctx, GameResources.dimColor);
        highlightColor = BitmapLoader.getInt(ctx, GameResources.highlightColor);
    }
}
