/*
 * Bitmap helpers built on Bitmap.createBitmap and Canvas, each of which allocates new bitmaps.
 * crop and blank make plain bitmaps, and roundedRect paints one shape into a blank square.
 * splitFrames cuts a sheet into count frames: strips use crop, and bands use a copy with a cleared
 * middle.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Cuts and makes the bitmaps SpriteSheets hands to the builder.
 */
public abstract class BitmapUtils {

    /**
     * How splitFrames cuts a sheet into frames: columns from the left, rows from the top, or
     * nested bands from the centre outwards, each band a frame of the full size.
     */
    public enum FrameDirection {
        LEFT_TO_RIGHT, TOP_TO_DOWN, IN_TO_OUT
    }

    public static Bitmap crop(Bitmap source, int x, int y, int width, int height) {
        return Bitmap.createBitmap(source, x, y, width, height);
    }

    /**
     * A fully transparent bitmap.
     */
    public static Bitmap blank(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * A size by size square filled with the paint, its corners rounded by a quarter of the size.
     */
    public static Bitmap roundedRect(int size, Paint paint) {
        Bitmap bitmap = blank(size, size);
        new Canvas(bitmap).drawRoundRect(new RectF(0, 0, size, size), size / 4f, size / 4f, paint);
        return bitmap;
    }

    public static Bitmap[] splitFrames(Bitmap sheet, int count, FrameDirection direction) {
        int width = sheet.getWidth();
        int height = sheet.getHeight();
        // A count of 0 returns an empty array, and a negative count throws
        // NegativeArraySizeException.
        Bitmap[] frames = new Bitmap[count];
        for (int i = 0; i < count; i++) {
            if (direction == FrameDirection.LEFT_TO_RIGHT) {
                // Strips use integer division: a sheet 100 wide cut into 3 frames starts them at
                // 0, 33 and 66, each 33 wide, so the last column of pixels is left out.
                frames[i] = crop(sheet, i * width / count, 0, width / count, height);
            } else if (direction == FrameDirection.TOP_TO_DOWN) {
                frames[i] = crop(sheet, 0, i * height / count, width, height / count);
            } else {
                // Band i lies between the centred rectangles of i and i + 1 count-ths of the size.
                frames[i] = blank(width, height);
                Canvas canvas = new Canvas(frames[i]);
                Rect outer = centred(width, height, i + 1, count);
                // Using the same rect as source and destination copies the outer rectangle's
                // pixels in place and leaves the rest of the frame transparent.
                canvas.drawBitmap(sheet, outer, outer, null);
                Paint clear = new Paint();
                clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                // The CLEAR mode makes the inner rectangle fully transparent, leaving only the
                // band. For i = 0 the inner rectangle shrinks to the centre, so frame 0 keeps the
                // whole innermost rectangle.
                canvas.drawRect(centred(width, height, i, count), clear);
            }
        }
        return frames;
    }

    private static Rect centred(int width, int height, int part, int count) {
        // For width 120, count 4 and part 1: 120 * 1 / 4 = 30, the inset is (120 - 30) / 2 = 45,
        // and the rect runs from 45 to 75. Part 4 gives an inset of 0, the full width.
        int insetX = (width - width * part / count) / 2;
        int insetY = (height - height * part / count) / 2;
        return new Rect(insetX, insetY, width - insetX, height - insetY);
    }
}
