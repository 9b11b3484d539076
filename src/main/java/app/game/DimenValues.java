package app.game;

import app.resources.GameResources;

public abstract class DimenValues {
    public static int spacing;
    public static int padding;
    public static int margin;
    public static int pageWidth;
    public static int pageHeight;

    /**
     * All five fields stay 0 until this runs. Each one reads the resource id of the same name.
     */
    public static void loadDimens(android.content.Context ctx) {
        padding = BitmapUtils.BitmapLoader.getInt(ctx, GameResources.padding);
        pageHeight = BitmapUtils.BitmapLoader.getInt(ctx, GameResources.pageHeight);
        spacing = BitmapUtils.BitmapLoader.getInt(ctx, GameResources.spacing);
        pageWidth = BitmapUtils.BitmapLoader.getInt(ctx, GameResources.pageWidth);
        margin = BitmapUtils.BitmapLoader.getInt(ctx, GameResources.margin);
    }
}
