/*
 * Fits a display of fixed aspect ratio inside the screen. Both size methods share one test, so the
 * width and height they return always come from the same case. The limiting side takes the
 * screen's size, and the other side is scaled by the display's ratio with integer division, so it
 * rounds down.
 */
package BitmapUtils;

/**
 * Pixel size of the display area fitted into the screen, keeping the display's aspect ratio. For
 * example, a 2760 by 8280 display on a 1080 by 2340 screen is limited by the height: 780 by 2340.
 */
public final class ViewportSizing {
    private ViewportSizing() {
    }

    public static int computeViewWidth(int screenWidth, int screenHeight, int displayWidth, int displayHeight) {
        if (widthLimited(screenWidth, screenHeight, displayWidth, displayHeight)) {
            return screenWidth;
        }
        return (int) ((long) screenHeight * displayWidth / displayHeight);
    }

    public static int computeViewHeight(int screenWidth, int screenHeight, int displayWidth, int displayHeight) {
        if (widthLimited(screenWidth, screenHeight, displayWidth, displayHeight)) {
            return (int) ((long) screenWidth * displayHeight / displayWidth);
        }
        return screenHeight;
    }

    private static boolean widthLimited(int screenWidth, int screenHeight, int displayWidth, int displayHeight) {
        // The ratios are compared by cross-multiplying in long, so large sizes don't overflow int.
        // A tie counts as width limited, and then both methods return the screen's own size.
        return (long) screenWidth * displayHeight <= (long) screenHeight * displayWidth;
    }
}
